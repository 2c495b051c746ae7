/*
 * Turns every non-zero position inside a sphere of configured radius around the explosion point
 * into the value aig.ar.ca, then damages and pushes the entities near it. The radius comes from
 * the config map when the object is built, not from the size given to the constructor.
 * doExplosionA does both the block and the entity work and records the push given to each og
 * entity in a map that getPlayerKnockbackMap exposes. doExplosionB is marked client-side only and
 * plays one sound and one particle effect.
 */
package com.selletra.explosivesplus;

import cpw.mods.fml.common.Side;
import cpw.mods.fml.common.asm.SideOnly;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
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

public class ExplosivesPlusExplosionMegaNuke {
	/** whether or not the explosion sets fire to blocks around it */
	public boolean isFlaming = false;
	/**
	 * Read once per instance and truncated toward zero, so 20.7 gives 20; a missing key fails when
	 * unboxing null, and a non-Float value fails the cast.
	 */
	private int radius = (int)((Float)ExplosivesPlusConfigHandler.values.get("ExplosiveRadiusMegaNuke")).floatValue();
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

	public ExplosivesPlusExplosionMegaNuke(up world, jn entity, double x, double y, double z, float size)
	{
		this.worldObj = world;
		this.exploder = entity;
		this.explosionSize = size;
		this.explosionX = x;
		this.explosionY = y;
		this.explosionZ = z;
	}

	/**
	 * Does the first part of the explosion (destroy blocks)
	 */
	public void doExplosionA()
	{
		float f = this.explosionSize;
		HashSet hashset = new HashSet();
		int i5 = ih.c(this.explosionX);
		int j5 = ih.c(this.explosionY);
		int k5 = ih.c(this.explosionZ);





		// Offsets run from -radius to radius-1 on each axis, so radius 3 visits -3 to 2.
		for(int i = -radius; i < radius; i++) {
			for(int j = -radius; j < radius; j++) {
				for(int k = -radius; k < radius; k++) {
					double distance = ih.a((double)(i*i+j*j+k*k));
					if(!(distance>=radius)) {
				int l = this.worldObj.a(i5+i, j5+j, k5+k);
							// Zero values are left alone; a value equal to aig.z.ca is replaced
							// only when EnhancedExplosions is non-zero.
							if (l != 0 && (l != aig.z.ca || ((Float)ExplosivesPlusConfigHandler.values.get("EnhancedExplosions")).floatValue()!= 0.0F))
								{
									// blocks on the outer shell are only replaced two times in three
									if(distance>radius-1 && distance<radius){
										if(worldObj.v.nextInt(3)>0) {
											this.worldObj.e(i5+i,j5+j,k5+k, aig.ar.ca);
										}
									} else this.worldObj.e(i5+i,j5+j,k5+k, aig.ar.ca);
								}
						}
					}
				}
			}





		
		// The doubled size only widens the entity search and scales damage; f restores it at the
		// end.
		this.explosionSize *= 2.0F;
		// The block-loop variables are reused here: k5 and i5 become the low and high x bounds,
		// and j5 becomes the low y bound.
		k5 = ih.c(this.explosionX - (double)this.explosionSize - 1.0D);
		i5 = ih.c(this.explosionX + (double)this.explosionSize + 1.0D);
		j5 = ih.c(this.explosionY - (double)this.explosionSize - 1.0D);
		int j1 = ih.c(this.explosionY + (double)this.explosionSize + 1.0D);
		int i2 = ih.c(this.explosionZ - (double)this.explosionSize - 1.0D);
		int j2 = ih.c(this.explosionZ + (double)this.explosionSize + 1.0D);
		List list = this.worldObj.b(this.exploder, ajn.a().a((double)k5, (double)j5, (double)i2, (double)i5, (double)j1, (double)j2));
		ajs vec3 = ajs.a().a(this.explosionX, this.explosionY, this.explosionZ);

		for (int k2 = 0; k2 < list.size(); ++k2)
		{
			jn entity = (jn)list.get(k2);
			// Entities farther than the doubled size give a ratio above 1 and are skipped.
			double distanceRatio = entity.f(this.explosionX, this.explosionY, this.explosionZ) / (double)this.explosionSize;

			if (distanceRatio <= 1.0D)
			{
				double d5 = entity.t - this.explosionX;
				double d7 = entity.u + (double)entity.e() - this.explosionY;
				double d9 = entity.v - this.explosionZ;
				double d14 = (double)ih.a(d5 * d5 + d7 * d7 + d9 * d9);

				// A zero length would make the division below produce NaN, so such entities get
				// nothing.
				if (d14 != 0.0D)
				{
					d5 /= d14;
					d7 /= d14;
					d9 /= d14;
					double exposure = this.worldObj.a(vec3, entity.D);
					double d10 = (1.0D - distanceRatio) * exposure;
					// With d10 = 0.5 and a doubled size of 8, damage is (0.25 + 0.5) / 2 * 8 * 8 +
					// 1 = 25.
					entity.a(je.k, (int)((d10 * d10 + d10) / 2.0D * 8.0D * (double)this.explosionSize + 1.0D));
					entity.w += d5 * d10;
					entity.x += d7 * d10;
					entity.y += d9 * d10;
					

					if (entity instanceof og)
					{
						// The map is keyed by entity, so a second run against the same player
						// replaces its earlier vector.
						this.playerKnockbackMap.put((og)entity, ajs.a().a(d5 * d10, d7 * d10, d9 * d10));
					}
				}
			}
		}

		this.explosionSize = f;
	}

	/**
	 * Does the second part of the explosion (sound, particles)
	 */
	@SideOnly(Side.CLIENT)
	public void doExplosionB(boolean spawnParticles)
	{
		// Volume is 4; pitch is centred on 0.7 and shifted by 0.2 times the difference of two
		// draws.
		this.worldObj.a(this.explosionX, this.explosionY, this.explosionZ, "random.explode", 4.0F, (1.0F + (this.worldObj.v.nextFloat() - this.worldObj.v.nextFloat()) * 0.2F) * 0.7F);
		this.worldObj.a("hugeexplosion", this.explosionX, this.explosionY, this.explosionZ, 0.0D, 0.0D, 0.0D);
	}

	public Map getPlayerKnockbackMap()
	{
		// Returns the live field, so callers see and share later changes.
		return this.playerKnockbackMap;
	}
}
