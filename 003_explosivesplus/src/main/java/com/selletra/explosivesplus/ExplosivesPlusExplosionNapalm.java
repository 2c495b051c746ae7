/*
 * Casts rays from the explosion point toward every surface point of a cube grid, and records the
 * positions each ray reaches while its power lasts. Each ray loses power with every step and with
 * the resistance of each non-zero position it passes. doExplosionA fills affectedBlockPositions
 * and then damages and pushes nearby entities, recording the push for og entities. doExplosionB
 * reads that list, so it has to run after doExplosionA. It plays the sound and effects and changes
 * each recorded position, using the NapalmOutput config value. Only when isFlaming is set does it
 * also place aig.ar.ca on some of the emptied positions.
 */
package com.selletra.explosivesplus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;

import unnamed.aig;
import unnamed.ajn;
import unnamed.ajs;
import unnamed.ih;
import unnamed.je;
import unnamed.jn;
import unnamed.og;
import unnamed.up;
import unnamed.vh;

public class ExplosivesPlusExplosionNapalm {
	/** whether or not the explosion sets fire to blocks around it */
	public boolean isFlaming = false;
	private int gridSize = (int)((Float)ExplosivesPlusConfigHandler.values.get("ExplosiveRadiusNapalm")).floatValue();
	private Random explosionRNG = new Random();
	private up worldObj;
	public double explosionX;
	public double explosionY;
	public double explosionZ;
	/** the entity that caused this explosion, may be null */
	public jn exploder;
	/** the size of the explosion in terms of radius */
	public float explosionSize;
	/** a list of ChunkPositions of blocks affected by this explosion */
	public List affectedBlockPositions = new ArrayList();
	private Map playerKnockbackMap = new HashMap();
	public int Material = 0;


	public ExplosivesPlusExplosionNapalm(up world, jn entity, double x, double y, double z, float size)
	{
		this.worldObj = world;
		this.exploder = entity;
		this.explosionSize = size;
		this.explosionX = x;
		this.explosionY = y;
		this.explosionZ = z;
	}

	/**
	 * Does the first part of the explosion (collect affected blocks, push entities)
	 */
	public void doExplosionA() {
		float f = this.explosionSize;
		HashSet hashset = new HashSet();
		for (int i = 0; i < this.gridSize; ++i) {
			for (int j = 0; j < this.gridSize; ++j) {
				for (int k = 0; k < this.gridSize; ++k) {
					// Only points on the cube's surface start rays: gridSize 16 gives 4096 - 2744
					// = 1352 rays.
					if (i == 0 || i == this.gridSize - 1 || j == 0 || j == this.gridSize - 1 || k == 0 || k == this.gridSize - 1)
					{
						// Maps index 0..gridSize-1 onto -1..1; with gridSize 16, i = 0 gives -1
						// and i = 15 gives 1.
						double d = (double)((float)i / ((float)this.gridSize - 1.0F) * 2.0F - 1.0F);
						double d1 = (double)((float)j / ((float)this.gridSize - 1.0F) * 2.0F - 1.0F);
						double d2 = (double)((float)k / ((float)this.gridSize - 1.0F) * 2.0F - 1.0F);
						// Every surface point has one coordinate of ±1, so d3 is never zero and
						// the division makes a unit vector.
						double d3 = Math.sqrt(d * d + d1 * d1 + d2 * d2);
						d /= d3;
						d1 /= d3;
						d2 /= d3;
						// Each ray's power is the size scaled by 0.7 plus 0.6 times a random draw.
						float f1 = this.explosionSize * (0.7F + this.worldObj.v.nextFloat() * 0.6F);
						double d4 = this.explosionX;
						double d6 = this.explosionY;
						double d8 = this.explosionZ;

						// Each step moves 0.3 and costs 0.225; with power 4 in all-zero positions
						// the ray takes 18 samples and its last one is 5.1 from the centre.
						for(float f2 = 0.3F; f1 > 0.0F; f1 -= f2 * 0.75F) {
							int l = ih.c(d4);
							int i1 = ih.c(d6);
							int j1 = ih.c(d8);
							int k1 = this.worldObj.a(l, i1, j1);
							if(k1 > 0) {
								// A non-zero position costs (resistance + 0.3) * 0.3 before the
								// step's own cost is taken off.
								f1 -= (aig.m[k1].getExplosionResistance(this.exploder, this.worldObj, l, i1, j1, this.explosionX, this.explosionY, this.explosionZ) + 0.3F) * f2;
							}

							// When EnhancedExplosions is exactly 1, every sampled position is kept
							// whatever power is left; otherwise only those reached with power
							// still above zero.
							if(((Float)ExplosivesPlusConfigHandler.values.get("EnhancedExplosions")).floatValue()==1.0F) {
								hashset.add(new vh(l, i1, j1));
							}

							if(f1 > 0.0F) {
								hashset.add(new vh(l, i1, j1));
							}
							
							d4 += d * (double)f2;
							d6 += d1 * (double)f2;
							d8 += d2 * (double)f2;
						}
					}
				}
			}
		}
		
		// Appends the set, so running this method twice adds the positions again.
		this.affectedBlockPositions.addAll(hashset);
		// The entity pass works the same way as in the mega nuke: the size is doubled for the
		// search box and for damage, and f restores it afterwards.
		this.explosionSize *= 2.0F;
		int k3 = ih.c(this.explosionX - (double)this.explosionSize - 1.0D);
		int l5 = ih.c(this.explosionX + (double)this.explosionSize + 1.0D);
		int i3 = ih.c(this.explosionY - (double)this.explosionSize - 1.0D);
		int i6 = ih.c(this.explosionY + (double)this.explosionSize + 1.0D);
		int j3 = ih.c(this.explosionZ - (double)this.explosionSize - 1.0D);
		int j6 = ih.c(this.explosionZ + (double)this.explosionSize + 1.0D);
		List list = this.worldObj.b(this.exploder, ajn.a().a((double)k3, (double)i3, (double)j3, (double)l5, (double)i6, (double)j6));
		ajs vec3 = ajs.a().a(this.explosionX, this.explosionY, this.explosionZ);

		for (int k2 = 0; k2 < list.size(); ++k2) {
			jn entity = (jn)list.get(k2);
			double distanceRatio = entity.f(this.explosionX, this.explosionY, this.explosionZ) / (double)this.explosionSize;

			if (distanceRatio <= 1.0D) {
				double d5 = entity.t - this.explosionX;
				double d7 = entity.u + (double)entity.e() - this.explosionY;
				double d9 = entity.v - this.explosionZ;
				double d14 = (double)ih.a(d5 * d5 + d7 * d7 + d9 * d9);

				if (d14 != 0.0D) {
					d5 /= d14;
					d7 /= d14;
					d9 /= d14;
					double exposure = this.worldObj.a(vec3, entity.D);
					double d10 = (1.0D - distanceRatio) * exposure;
					entity.a(je.k, (int)((d10 * d10 + d10) / 2.0D * 8.0D * (double)this.explosionSize + 1.0D));
					entity.w += d5 * d10;
					entity.x += d7 * d10;
					entity.y += d9 * d10;
					
					if (entity instanceof og)
					{
						this.playerKnockbackMap.put((og)entity, ajs.a().a(d5 * d10, d7 * d10, d9 * d10));
					}
				}
			}
		}
		
		this.explosionSize = f;
	}

	/**
	 * Does the second part of the explosion (sound, particles, block changes)
	 */
	public void doExplosionB(boolean spawnParticles)
	{
		this.worldObj.a(this.explosionX, this.explosionY, this.explosionZ, "random.explode", 4.0F, (1.0F + (this.worldObj.v.nextFloat() - this.worldObj.v.nextFloat()) * 0.2F) * 0.7F);
		this.worldObj.a("hugeexplosion", this.explosionX, this.explosionY, this.explosionZ, 0.0D, 0.0D, 0.0D);
		Iterator iterator = this.affectedBlockPositions.iterator();

		while (iterator.hasNext())
		{
			vh chunkposition = (vh)iterator.next();
			int i = chunkposition.a;
			int j = chunkposition.b;
			int k = chunkposition.c;
			// Read before any change, so later calls use the value the position had before the
			// explosion.
			int l = this.worldObj.a(i, j, k);

			if (spawnParticles)
			{
				double d0 = (double)((float)i + this.worldObj.v.nextFloat());
				double d1 = (double)((float)j + this.worldObj.v.nextFloat());
				double d2 = (double)((float)k + this.worldObj.v.nextFloat());
				double d3 = d0 - this.explosionX;
				double d4 = d1 - this.explosionY;
				double d5 = d2 - this.explosionZ;
				double d6 = (double)ih.a(d3 * d3 + d4 * d4 + d5 * d5);
				d3 /= d6;
				d4 /= d6;
				d5 /= d6;
				// Particle speed falls off with distance: 5 at the centre and about 0.45 at one
				// explosion size away, then it is scaled by a random factor.
				double d7 = 0.5D / (d6 / (double)this.explosionSize + 0.1D);
				d7 *= (double)(this.worldObj.v.nextFloat() * this.worldObj.v.nextFloat() + 0.3F);
				d3 *= d7;
				d4 *= d7;
				d5 *= d7;
				// The explode particle is placed halfway between the sampled point and the centre.
				this.worldObj.a("explode", (d0 + this.explosionX * 1.0D) / 2.0D, (d1 + this.explosionY * 1.0D) / 2.0D, (d2 + this.explosionZ * 1.0D) / 2.0D, d3, d4, d5);
				this.worldObj.a("smoke", d0, d1, d2, d3, d4, d5);
			}

			if (l > 0)
			{
						// The config value is truncated to an int; h is called only when this call
						// returns true.
						if (this.worldObj.a(i, j, k, (int)((Float)ExplosivesPlusConfigHandler.values.get("NapalmOutput")).floatValue(), 0, this.worldObj.K))
						{
							this.worldObj.h(i, j, k, 0);
						}

				// Called with the value that was read earlier, whether or not the call above
				// succeeded.
				aig.m[l].k(this.worldObj, i, j, k);
			}
		}

		// isFlaming starts false, so this pass runs only if a caller sets it.
		if (this.isFlaming)
		{
			iterator = this.affectedBlockPositions.iterator();

			while (iterator.hasNext())
			{
				vh chunkposition = (vh)iterator.next();
				int i = chunkposition.a;
				int j = chunkposition.b;
				int k = chunkposition.c;
				// Read again, so it reflects the changes made by the first pass.
				int l = this.worldObj.a(i, j, k);
				int i1 = this.worldObj.a(i, j - 1, k);

				// A position gets aig.ar.ca only when it is now zero, the entry in aig.n for the
				// value below it is true, and a one-in-three draw succeeds.
				if (l == 0 && aig.n[i1] && this.explosionRNG.nextInt(3) == 0)
				{
					this.worldObj.e(i, j, k, aig.ar.ca);
				}
			}
		}
	}

	public Map getPlayerKnockbackMap()
	{
		// Returns the live field, so callers see and share later changes.
		return this.playerKnockbackMap;
	}
}
