package com.selletra.explosivesplus;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Random;

import unnamed.aig;
import unnamed.ih;
import unnamed.jn;
import unnamed.up;
import unnamed.vh;

/**
 * The volcano's first blast: a round explosion of the given size whose broken blocks turn to
 * lava, as ExplosivesPlusExplosionNapalm turns them to its output block. Blocks that resist the
 * blast (bedrock, obsidian) stay.
 */
public class ExplosivesPlusExplosionLava
{
	/** Whether fire is set on the ground around the lava. */
	public boolean isFlaming = false;
	private Random explosionRNG = new Random();
	private up worldObj;
	public double explosionX;
	public double explosionY;
	public double explosionZ;
	public jn exploder;
	public float explosionSize;
	public List affectedBlocks = new ArrayList();

	public ExplosivesPlusExplosionLava(up world, jn entity, double x, double y, double z, float size)
	{
		this.worldObj = world;
		this.exploder = entity;
		this.explosionSize = size;
		this.explosionX = x;
		this.explosionY = y;
		this.explosionZ = z;
	}

	/**
	 * Collects the blocks within explosionSize of the centre whose resistance is below the size;
	 * air is no block and stays air.
	 */
	public void doExplosionA()
	{
		HashSet blocks = new HashSet();
		int radius = (int) explosionSize;
		int centerX = ih.c(explosionX), centerY = ih.c(explosionY), centerZ = ih.c(explosionZ);
		for (int x = -radius; x <= radius; x++)
		{
			for (int y = -radius; y <= radius; y++)
			{
				for (int z = -radius; z <= radius; z++)
				{
					if (Math.sqrt(x * x + y * y + z * z) > explosionSize) continue;
					int blockId = worldObj.a(centerX + x, centerY + y, centerZ + z);
					if (blockId == 0 || aig.m[blockId].getExplosionResistance(exploder, worldObj, centerX + x, centerY + y, centerZ + z, explosionX, explosionY, explosionZ) >= explosionSize) continue;
					blocks.add(new vh(centerX + x, centerY + y, centerZ + z));
				}
			}
		}
		affectedBlocks.addAll(blocks);
	}

	/**
	 * Fills the collected blocks with lava.
	 */
	public void doExplosionB(boolean spawnParticles)
	{
		worldObj.a(explosionX, explosionY, explosionZ, "random.explode", 4.0F, (1.0F + (worldObj.v.nextFloat() - worldObj.v.nextFloat()) * 0.2F) * 0.7F);
		for (Object o : affectedBlocks)
		{
			vh pos = (vh) o;
			int blockId = worldObj.a(pos.a, pos.b, pos.c);
			if (spawnParticles) worldObj.a("lava", pos.a + 0.5D, pos.b + 0.5D, pos.c + 0.5D, 0.0D, 0.0D, 0.0D);
			if (worldObj.d(pos.a, pos.b, pos.c, 10, 0) && blockId > 0) aig.m[blockId].k(worldObj, pos.a, pos.b, pos.c);
		}
		if (isFlaming)
		{
			for (Object o : affectedBlocks)
			{
				vh pos = (vh) o;
				if (worldObj.a(pos.a, pos.b + 1, pos.c) == 0 && explosionRNG.nextInt(3) == 0) worldObj.e(pos.a, pos.b + 1, pos.c, aig.ar.ca);
			}
		}
	}
}
