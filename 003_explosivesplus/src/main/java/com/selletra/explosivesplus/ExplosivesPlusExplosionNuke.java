/*
 * Breaks blocks and shoves entities around a point in two calls that must come in order.
 * doExplosionA casts rays from every shell cell of a gridSize cube, gathers the positions each ray
 * reaches before its strength is spent, and pushes nearby entities. doExplosionB then acts on
 * those positions and may set fires. affectedBlocks is the only state the two share, and gridSize
 * is read once, at construction.
 */
package com.selletra.explosivesplus;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Random;

import unnamed.aig;
import unnamed.ajn;
import unnamed.ajs;
import unnamed.ih;
import unnamed.je;
import unnamed.jn;
import unnamed.up;
import unnamed.vh;

/**
 * The nuke's explosion, and the one ExplosivesPlusUtility.createExplosion makes. Rays cast from
 * the surface of a grid cube whose edge is ExplosiveRadiusNuke break what they can, as in
 * ExplosivesPlusExplosionNukeCreeper.
 */
public class ExplosivesPlusExplosionNuke
{
	public boolean isFlaming = false;
	/** Cube edge of the ray grid, at least 2. */
	private int gridSize = Math.max(2, ((Float) ExplosivesPlusConfigHandler.values.get("ExplosiveRadiusNuke")).intValue());
	private Random explosionRNG = new Random();
	private up worldObj;
	public double explosionX;
	public double explosionY;
	public double explosionZ;
	public jn exploder;
	public float explosionSize;
	/** Filled by doExplosionA, cleared by doExplosionB. */
	public List affectedBlocks = new ArrayList();

	public ExplosivesPlusExplosionNuke(up world, jn entity, double x, double y, double z, float size)
	{
		this.worldObj = world;
		this.exploder = entity;
		this.explosionSize = size;
		this.explosionX = x;
		this.explosionY = y;
		this.explosionZ = z;
	}

	/**
	 * Collects the blocks the rays break, then pushes and hurts the entities in twice the size.
	 */
	public void doExplosionA()
	{
		HashSet blocks = new HashSet();
		for (int i = 0; i < gridSize; ++i)
		{
			for (int j = 0; j < gridSize; ++j)
			{
				for (int k = 0; k < gridSize; ++k)
				{
					// Interior cells are skipped, so only the cube's shell casts rays: with
					// gridSize 16 that is 4096 - 14³ = 1352 rays.
					if (i != 0 && i != gridSize - 1 && j != 0 && j != gridSize - 1 && k != 0 && k != gridSize - 1) continue;
					// Maps index 0..gridSize-1 onto -1..1; with gridSize 16, i = 0 gives -1, i =
					// 15 gives 1 and i = 5 gives -1/3.
					double dirX = i / (gridSize - 1.0F) * 2.0F - 1.0F;
					double dirY = j / (gridSize - 1.0F) * 2.0F - 1.0F;
					double dirZ = k / (gridSize - 1.0F) * 2.0F - 1.0F;
					// Never zero, since every shell cell has one component at exactly -1 or 1.
					double length = Math.sqrt(dirX * dirX + dirY * dirY + dirZ * dirZ);
					double x = explosionX, y = explosionY, z = explosionZ;
					// Each ray starts at 0.7 to 1.3 times explosionSize and loses 0.225 a step;
					// size 10 drawing 0.7 starts at 7, which in open air lasts 32 steps of 0.3,
					// the last about 9.3 blocks out.
					for (float strength = explosionSize * (0.7F + worldObj.v.nextFloat() * 0.6F); strength > 0.0F; strength -= 0.3F * 0.75F)
					{
						int blockX = ih.c(x), blockY = ih.c(y), blockZ = ih.c(z);
						int blockId = worldObj.a(blockX, blockY, blockZ);
						if (blockId > 0)
						{
							// A non-air block costs a further (resistance + 0.3) × 0.3, so a
							// zero-resistance block takes 0.09 on top of the step cost.
							strength -= (aig.m[blockId].getExplosionResistance(exploder, worldObj, blockX, blockY, blockZ, explosionX, explosionY, explosionZ) + 0.3F) * 0.3F;
						}
						// With EnhancedExplosions set to 1, every position a ray passes is kept,
						// air included, even where its strength is spent.
						if (strength > 0.0F || ((Float) ExplosivesPlusConfigHandler.values.get("EnhancedExplosions")).floatValue() == 1.0F)
						{
							blocks.add(new vh(blockX, blockY, blockZ));
						}
						x += dirX / length * 0.3D;
						y += dirY / length * 0.3D;
						z += dirZ / length * 0.3D;
					}
				}
			}
		}
		affectedBlocks.addAll(blocks);

		float reach = explosionSize * 2.0F;
		List entities = worldObj.b(exploder, ajn.a(explosionX - reach - 1.0D, explosionY - reach - 1.0D, explosionZ - reach - 1.0D, explosionX + reach + 1.0D, explosionY + reach + 1.0D, explosionZ + reach + 1.0D));
		ajs center = ajs.a().a(explosionX, explosionY, explosionZ);
		for (int index = 0; index < entities.size(); ++index)
		{
			jn entity = (jn) entities.get(index);
			double distance = entity.f(explosionX, explosionY, explosionZ) / reach;
			double x = entity.t - explosionX, y = entity.u + entity.e() - explosionY, z = entity.v - explosionZ;
			double offsetLength = ih.a(x * x + y * y + z * z);
			// Skips entities past reach and any sitting exactly at the centre, whose zero offset
			// would divide by zero below.
			if (distance > 1.0D || offsetLength == 0.0D) continue;
			double impact = (1.0D - distance) * worldObj.a(center, entity.D);
			// With reach 20 and impact 0.5 this passes (0.25 + 0.5) / 2 × 8 × 20 + 1 = 61.
			entity.a(je.k, (int) ((impact * impact + impact) / 2.0D * 8.0D * reach + 1.0D));
			entity.w += x / offsetLength * impact;
			entity.x += y / offsetLength * impact;
			entity.y += z / offsetLength * impact;
		}
	}

	/**
	 * Breaks the collected blocks, each block told it was blown up, and sets fire where
	 * isFlaming asks for it. With spawnParticles the blast shows its smoke.
	 */
	public void doExplosionB(boolean spawnParticles)
	{
		worldObj.a(explosionX, explosionY, explosionZ, "random.explode", 4.0F, (1.0F + (worldObj.v.nextFloat() - worldObj.v.nextFloat()) * 0.2F) * 0.7F);
		worldObj.a("hugeexplosion", explosionX, explosionY, explosionZ, 0.0D, 0.0D, 0.0D);
		for (Object o : affectedBlocks)
		{
			vh pos = (vh) o;
			int blockId = worldObj.a(pos.a, pos.b, pos.c);
			if (spawnParticles) worldObj.a("smoke", pos.a + 0.5D, pos.b + 0.5D, pos.c + 0.5D, 0.0D, 0.0D, 0.0D);
			if (blockId > 0)
			{
				// blockId was read before this change, so the call below goes to the block that
				// stood here.
				if (worldObj.a(pos.a, pos.b, pos.c, 0, 0, worldObj.K)) worldObj.h(pos.a, pos.b, pos.c, 0);
				aig.m[blockId].k(worldObj, pos.a, pos.b, pos.c);
			}
		}
		if (isFlaming)
		{
			for (Object o : affectedBlocks)
			{
				vh pos = (vh) o;
				if (worldObj.a(pos.a, pos.b, pos.c) == 0 && aig.n[worldObj.a(pos.a, pos.b - 1, pos.c)] && explosionRNG.nextInt(3) == 0)
				{
					worldObj.e(pos.a, pos.b, pos.c, aig.ar.ca);
				}
			}
		}
		affectedBlocks.clear();
	}
}
