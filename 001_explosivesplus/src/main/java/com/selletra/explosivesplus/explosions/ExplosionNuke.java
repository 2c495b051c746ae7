package com.selletra.explosivesplus.explosions;

import com.selletra.explosivesplus.client.ClientUtility;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.relauncher.Side;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import unnamed.aab;
import unnamed.apa;
import unnamed.aqx;
import unnamed.arc;
import unnamed.kx;
import unnamed.mg;
import unnamed.mp;
import unnamed.zw;

/**
 * The blast behind Utility.createExplosion. It is a zw, so the blocks it clears are told of it as
 * of any explosion.
 */
public class ExplosionNuke extends zw
{
	/**
	 * Cube edge of the ray grid. It must be at least 2, or the direction formula divides by zero.
	 */
	private int gridSize = 16;

	public ExplosionNuke(aab world, mp entity, double x, double y, double z, float size)
	{
		super(world, entity, x, y, z, size);
	}

	/**
	 * Does the first part of the explosion (collect affected blocks, push and damage entities)
	 */
	public void doExplosionA()
	{
		// Saved so the doubling for the entity pass can be undone.
		float originalSize = this.explosionSize;
		Set<Long> affectedBlocks = new HashSet<Long>();
		int i;
		int j;
		int k;
		double x;
		double y;
		double z;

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
						// Each ray gets 0.7 to 1.3 times the size, and loses 0.225 a step of 0.3.
						float strength = this.explosionSize * (0.7F + this.worldObj.s.nextFloat() * 0.6F);
						x = this.explosionX;
						y = this.explosionY;
						z = this.explosionZ;
						float step = 0.3F;

						for (float attenuation = 0.75F; strength > 0.0F; strength -= step * attenuation)
						{
							int blockX = kx.c(x);
							int blockY = kx.c(y);
							int blockZ = kx.c(z);
							int blockId = this.worldObj.a(blockX, blockY, blockZ);

							// A block costs the ray its resistance on top of the step's decay.
							if (blockId > 0)
							{
								strength -= (apa.r[blockId].a(this.exploder) + 0.3F) * step;

								if (strength > 0.0F && affectedBlocks.add((blockX & 0x3ffffffL) << 38 | (blockY & 0xfffL) << 26 | (blockZ & 0x3ffffffL)))
								{
									this.affectedBlockPositions.add(new int[] {blockX, blockY, blockZ});
								}
							}

							x += dirX * step;
							y += dirY * step;
							z += dirZ * step;
						}
					}
				}
			}
		}

		// Entities are searched and scaled against twice the block radius.
		this.explosionSize *= 2.0F;
		i = kx.c(this.explosionX - this.explosionSize - 1.0D);
		j = kx.c(this.explosionX + this.explosionSize + 1.0D);
		k = kx.c(this.explosionY - this.explosionSize - 1.0D);
		int maxY = kx.c(this.explosionY + this.explosionSize + 1.0D);
		int minZ = kx.c(this.explosionZ - this.explosionSize - 1.0D);
		int maxZ = kx.c(this.explosionZ + this.explosionSize + 1.0D);
		List entities = this.worldObj.b(this.exploder, aqx.a(i, k, minZ, j, maxY, maxZ));
		arc center = arc.a(this.explosionX, this.explosionY, this.explosionZ);

		for (int index = 0; index < entities.size(); ++index)
		{
			mp entity = (mp) entities.get(index);
			x = entity.u - this.explosionX;
			y = entity.v - this.explosionY;
			z = entity.w - this.explosionZ;
			double offsetLength = kx.a(x * x + y * y + z * z);
			// A value of 1 or less means the entity is within the doubled size.
			double distance = offsetLength / this.explosionSize;

			// An entity exactly at the centre has no direction and is skipped.
			if (distance <= 1.0D && offsetLength != 0.0D)
			{
				x /= offsetLength;
				y /= offsetLength;
				z /= offsetLength;
				double exposure = this.worldObj.a(center, entity.E);
				double impact = (1.0D - distance) * exposure;
				entity.a(mg.k, (int) ((impact * impact + impact) / 2.0D * 8.0D * this.explosionSize + 1.0D));
				entity.x += x * impact;
				entity.y += y * impact;
				entity.z += z * impact;
			}
		}

		this.explosionSize = originalSize;
	}

	/**
	 * Does the second part of the explosion (sound, particles, block removal)
	 */
	public void doExplosionB(boolean spawnParticles)
	{
		if (FMLCommonHandler.instance().getSide() == Side.CLIENT)
		{
			ClientUtility.playSoundEffect(this.worldObj, this.explosionX, this.explosionY, this.explosionZ, "random.explode", 4.0F, (1.0F + (this.worldObj.s.nextFloat() - this.worldObj.s.nextFloat()) * 0.2F) * 0.7F);
			ClientUtility.spawnParticle(this.worldObj, "hugeexplosion", this.explosionX, this.explosionY, this.explosionZ, 0.0D, 0.0D, 0.0D);
		}

		for (int[] pos : this.affectedBlockPositions)
		{
			int x = pos[0];
			int y = pos[1];
			int z = pos[2];
			// Read before the position is cleared, so the block that stood there is told.
			int blockId = this.worldObj.a(x, y, z);

			if (spawnParticles)
			{
				this.worldObj.a("explode", x + 0.5D, y + 0.5D, z + 0.5D, 0.0D, 0.0D, 0.0D);
			}

			if (blockId > 0)
			{
				this.worldObj.f(x, y, z, 0, 0, 3);
				apa.r[blockId].a(this.worldObj, x, y, z, this);
			}
		}
	}
}
