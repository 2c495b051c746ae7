/*
 * Models a cube-shaped explosion in two phases that must run in order. doExplosionA casts rays
 * outward from the centre, weakening each per step and by each obstacle, and collects the
 * positions they reach into affectedBlockPositions. It then briefly doubles explosionSize to
 * damage and push nearby entities, recording each og's push in playerKnockbackMap. doExplosionB
 * plays client-side effects, then walks the collected positions to spawn particles and act on each
 * non-zero block id, and optionally places fire. Without a prior doExplosionA call, doExplosionB
 * has no positions to process.
 */
package com.selletra.explosivesplus;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Side;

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

public class ExplosivesPlusExplosionNukeCreeper
{
	/**
	 * Read only by doExplosionB; when true, a second pass over the collected positions may place
	 * the aig.ar id on cleared positions.
	 */
	public boolean isFlaming = false;
	/**
	 * Read from config when the object is built; a missing key makes intValue throw
	 * NullPointerException. Rays come from the surface cells of a gridSize-per-side cube.
	 */
	private int gridSize = ((Float) ExplosivesPlusConfigHandler.values.get("ExplosiveRadiusNukeCreeper")).intValue();
	private Random explosionRNG = new Random();
	private up worldObj;
	public double explosionX;
	public double explosionY;
	public double explosionZ;
	public jn exploder;
	public float explosionSize;
	/**
	 * Filled by doExplosionA and read by both passes of doExplosionB.
	 */
	public List affectedBlockPositions = new ArrayList();
	private Map playerKnockbackMap = new HashMap();

	public ExplosivesPlusExplosionNukeCreeper(up world, jn entity, double x, double y, double z, float size)
	{
		this.worldObj = world;
		this.exploder = entity;
		this.explosionSize = size;
		this.explosionX = x;
		this.explosionY = y;
		this.explosionZ = z;
	}

	/**
	 * Does the first part of the explosion (collect affected blocks, push and damage entities)
	 */
	public void doExplosionA() 
	{
		float originalSize = this.explosionSize;
		HashSet affectedBlocks = new HashSet();
		int i;
		int j;
		int k;
		double x;
		double y;
		double z;

		// For gridSize 16, i = 0 maps to direction -1 and i = 15 to +1, so the surface cells span
		// directions from -1 to 1 on each axis before normalising.
		for (i = 0; i < this.gridSize; ++i)
		{
			for (j = 0; j < this.gridSize; ++j)
			{
				for (k = 0; k < this.gridSize; ++k)
				{
					// only cast rays from the surface of the grid cube
					if (i == 0 || i == this.gridSize - 1 || j == 0 || j == this.gridSize - 1 || k == 0 || k == this.gridSize - 1)
					{
						double dirX = ((float) i / ((float) this.gridSize - 1.0F) * 2.0F - 1.0F);
						double dirY = ((float) j / ((float) this.gridSize - 1.0F) * 2.0F - 1.0F);
						double dirZ = ((float) k / ((float) this.gridSize - 1.0F) * 2.0F - 1.0F);
						double length = Math.sqrt(dirX * dirX + dirY * dirY + dirZ * dirZ);
						dirX /= length;
						dirY /= length;
						dirZ /= length;
						// Random strength between 0.7 and 1.3 times explosionSize, e.g. 2.8 to 5.2
						// for size 4.
						float strength = this.explosionSize * (0.7F + this.worldObj.v.nextFloat() * 0.6F);
						x = this.explosionX;
						y = this.explosionY;
						z = this.explosionZ;
						float step = 0.3F;

						// Each step moves 0.3 and costs 0.225. Through open space a strength-4 ray
						// runs 18 steps (4 / 0.225 ≈ 17.8) and reaches about 5.1 units out.
						for (float attenuation = 0.75F; strength > 0.0F; strength -= step * attenuation)
						{
							int blockX = ih.c(x);
							int blockY = ih.c(y);
							int blockZ = ih.c(z);
							int blockId = this.worldObj.a(blockX, blockY, blockZ);

							if (blockId > 0)
							{
								strength -= (aig.m[blockId].getExplosionResistance(this.exploder, this.worldObj, blockX, blockY, blockZ, this.explosionX, this.explosionY, this.explosionZ) + 0.3F) * step;
							}

							// When enabled, the position is added even if this step used up the
							// ray's strength, so the block that stops a ray is included too.
							if(((Float)ExplosivesPlusConfigHandler.values.get("EnhancedExplosions")).floatValue() == 1.0F)
							{
								affectedBlocks.add(new vh(blockX, blockY, blockZ));
							}

							if (strength > 0.0F)
							{
								affectedBlocks.add(new vh(blockX, blockY, blockZ));
							}

							x += dirX * (double) step;
							y += dirY * (double) step;
							z += dirZ * (double) step;
						}
					}
				}
			}
		}

		this.affectedBlockPositions.addAll(affectedBlocks);
		// Doubled only for the entity pass and restored at the end, so particle speeds in
		// doExplosionB use the original size.
		this.explosionSize *= 2.0F;
		// bounding box of the entity search: i/j = min/max X, k = min Y
		i = ih.c(this.explosionX - (double) this.explosionSize - 1.0D);
		j = ih.c(this.explosionX + (double) this.explosionSize + 1.0D);
		k = ih.c(this.explosionY - (double) this.explosionSize - 1.0D);
		int maxY = ih.c(this.explosionY + (double) this.explosionSize + 1.0D);
		int minZ = ih.c(this.explosionZ - (double) this.explosionSize - 1.0D);
		int maxZ = ih.c(this.explosionZ + (double) this.explosionSize + 1.0D);
		List entities = this.worldObj.b(this.exploder, ajn.a().a(i, k, minZ, j, maxY, maxZ));
		ajs center = ajs.a().a(this.explosionX, this.explosionY, this.explosionZ);

		for (int index = 0; index < entities.size(); ++index)
		{
			jn entity = (jn)entities.get(index);
			// The value from f is divided by the doubled size; only entities with a ratio of at
			// most 1 are affected.
			double distance = entity.f(this.explosionX, this.explosionY, this.explosionZ) / (double) this.explosionSize;

			if (distance <= 1.0D)
			{
				x = entity.t - this.explosionX;
				y = entity.u + (double) entity.e() - this.explosionY;
				z = entity.v - this.explosionZ;
				double offsetLength = ih.a(x * x + y * y + z * z);

				// Skips the normalising division when the offset is zero.
				if (offsetLength != 0.0D)
				{
					x /= offsetLength;
					y /= offsetLength;
					z /= offsetLength;
					double exposure = this.worldObj.a(center, entity.D);
					double impact = (1.0D - distance) * exposure;
					// With original size 4 (doubled to 8) and impact 0.5, damage is (0.25 + 0.5) /
					// 2 * 8 * 8 + 1 = 25; at impact 1 it is 65.
					entity.a(je.k, (int) ((impact * impact + impact) / 2.0D * 8.0D * (double) this.explosionSize + 1.0D));
					entity.w += x * impact;
					entity.x += y * impact;
					entity.y += z * impact;

					if (entity instanceof og)
					{
						// The same push vector is kept per og entity and exposed through
						// getPlayerKnockbackMap.
						this.playerKnockbackMap.put((og)entity, ajs.a().a(x * impact, y * impact, z * impact));
					}
				}
			}
		}

		// Restoring here also stops repeated calls from compounding the doubling.
		this.explosionSize = originalSize;
	}

	/**
	 * Does the second part of the explosion (sound, particles, block removal, fire)
	 */
	public void doExplosionB(boolean spawnParticles)
	{
		if (FMLCommonHandler.instance().getSide() == Side.CLIENT)
		{ 
			// Pitch is (1 + (a - b) * 0.2) * 0.7 with a and b in [0, 1), giving 0.56 to 0.84.
			ExplosivesPlusClientUtility.playSoundEffect(this.worldObj, this.explosionX, this.explosionY, this.explosionZ, "random.explode", 4.0F, (1.0F + (this.worldObj.v.nextFloat() - this.worldObj.v.nextFloat()) * 0.2F) * 0.7F);
			ExplosivesPlusClientUtility.spawnParticle(worldObj, "hugeexplosion", this.explosionX, this.explosionY, this.explosionZ, 0.0D, 0.0D, 0.0D);
		}
		Iterator iterator = this.affectedBlockPositions.iterator();

		while (iterator.hasNext())
		{
			vh pos = (vh)iterator.next();
			int x = pos.a;
			int y = pos.b;
			int z = pos.c;
			// Read before any change so the aig.m entry used below matches the id that was there.
			int blockId = this.worldObj.a(x, y, z);

			if (spawnParticles)
			{
				double px = (double)((float)x + this.worldObj.v.nextFloat());
				double py = (double)((float)y + this.worldObj.v.nextFloat());
				double pz = (double)((float)z + this.worldObj.v.nextFloat());
				//explosion particles
				double vx = px - this.explosionX;
				double vy = py - this.explosionY;
				double vz = pz - this.explosionZ;
				double dist = (double)ih.a(vx * vx + vy * vy + vz * vz);
				vx /= dist;
				vy /= dist;
				vz /= dist;
				// Speed falls from 5 at the centre to about 0.45 at one explosionSize away, then
				// is scaled by a random factor in [0.3, 1.3).
				double speed = 0.5D / (dist / (double)this.explosionSize + 0.1D);
				speed *= (double)(this.worldObj.v.nextFloat() * this.worldObj.v.nextFloat() + 0.3F);
				vx *= speed;
				vy *= speed;
				vz *= speed;
				// The explode particle starts halfway between the position and the centre.
				this.worldObj.a("explode", (px + this.explosionX * 1.0D) / 2.0D, (py + this.explosionY * 1.0D) / 2.0D, (pz + this.explosionZ * 1.0D) / 2.0D, vx, vy, vz);
				this.worldObj.a("smoke", px, py, pz, vx, vy, vz);
			}

			if (blockId > 0)
			{
				if(this.worldObj.a(x, y, z, 0, 0, worldObj.K))
				{
					this.worldObj.h(x, y, z, 0);
				}
				aig.m[blockId].k(this.worldObj, x, y, z);
			}
		}

		if (this.isFlaming)
		{
			iterator = this.affectedBlockPositions.iterator();

			while (iterator.hasNext())
			{
				vh pos = (vh)iterator.next();
				int x = pos.a;
				int y = pos.b;
				int z = pos.c;
				int blockId = this.worldObj.a(x, y, z);
				int belowId = this.worldObj.a(x, y - 1, z);

				// Only positions that now read id 0 and have an aig.n-flagged id below them
				// qualify, each with a one-in-three chance from explosionRNG.
				if (blockId == 0 && aig.n[belowId] && this.explosionRNG.nextInt(3) == 0)
				{
					this.worldObj.e(x, y, z, aig.ar.ca);
				}
			}
		}
	}

	/**
	 * Returns the field itself, so callers share its entries rather than getting a copy.
	 */
	public Map getPlayerKnockbackMap()
	{
		return this.playerKnockbackMap;
	}
}
