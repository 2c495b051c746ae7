/*
 * Carves a sphere out of the terrain and then shoves nearby entities. doExplosionA removes nonzero
 * ids within a radius taken from the HBombExplosiveStrength config, with two ids removed only when
 * EnhancedExplosions is nonzero, and spawns ExplosivesPlusEntityFallingBlocks only for an outer
 * shell. It then changes the motion of entities within 2.5 times explosionSize. The constructor
 * only stores its arguments, and explosionSize is scaled during the entity pass and restored
 * before the method returns.
 */
package com.selletra.explosivesplus;

import java.util.List;
import java.util.Random;

import unnamed.aig;
import unnamed.ajn;
import unnamed.ajs;
import unnamed.ih;
import unnamed.jn;
import unnamed.up;

public class ExplosivesPlusExplosionEnhanced
{

	public ExplosivesPlusExplosionEnhanced(up world, jn explosiveEntity, double x, double y, double z, float size) {
		isFlaming = false;
		ExplosionRNG = new Random();
		worldObj = world;
		exploder = explosiveEntity;
		explosionSize = size;
		explosionX = x;
		explosionY = y;
		explosionZ = z;
	}

	public void doExplosionA() 
	{
		float f = explosionSize;

		// The terrain radius ignores explosionSize. A strength of 50 gives r = (int)(50 / 2.5) =
		// 20, and strengths below 2.5 give r = 0, which skips the terrain loops.
		int r = (int) ((Float)ExplosivesPlusConfigHandler.values.get("HBombExplosiveStrength") / 2.5F);	
		//HANDLE TERRAIN DAMAGE
		for(int x = -r; x < r; x++)
		{
			for(int y = -r; y < r; y++)
			{
				for(int z = -r; z < r; z++)
				{
					//SKIP POSITIONS OUTSIDE THE RADIUS
					double dist = Math.sqrt( x * x + y * y + z * z );
					// The loops stop at r - 1, but this loses nothing, because any offset with a
					// coordinate of ±r already has dist ≥ r.
					if (dist >= r) continue;

					//FETCH BLOCKS
					int i = ih.c(explosionX+x);
					int j = ih.c(explosionY+y);
					int k = ih.c(explosionZ+z);
					int id = worldObj.a(i , j , k);

					if (id == 0) continue; //ID IS AIR - SKIP

					int meta = worldObj.g(i,j,k);		

					if(id ==aig.z.ca || id == aig.ap.ca) //these two blocks only break when EnhancedExplosions is enabled
						if ((Float)ExplosivesPlusConfigHandler.values.get("EnhancedExplosions") == 0)
							continue;

					worldObj.e( i , j , k , 0 ); //DELETE BLOCK

					//SKIP BLOCK SPAWNING
					if(dist < r-2 || dist >= r || y <= -r/2)
						continue;

					//SPAWN BLOCK
					ExplosivesPlusEntityFallingBlocks block = new ExplosivesPlusEntityFallingBlocks(worldObj, exploder, explosionX+x, explosionY+y, explosionZ+z);
					block.setLimitTicks(true);
					block.blockID = id;
					block.meta = meta;	
					worldObj.d(block);

				}
			}
		}


		// DAMAGE ENTITIES
		explosionSize *= 2.5F;
		int k = ih.c((explosionX - (double)explosionSize) - 1.0D);
		int i1 = ih.c((explosionX + (double)explosionSize) + 1.0D);
		int k1 = ih.c((explosionY - (double)explosionSize) - 1.0D);
		int l1 = ih.c((explosionY + (double)explosionSize) + 1.0D);
		int i2 = ih.c((explosionZ - (double)explosionSize) - 1.0D);
		int j2 = ih.c((explosionZ + (double)explosionSize) + 1.0D);
		List list = worldObj.b(exploder, ajn.a(k, k1, i2, i1, l1, j2));
		ajs vec3d = ajs.a().a(explosionX, explosionY, explosionZ);
		for(int k2 = 0; k2 < list.size(); k2++)
		{
			jn entity = (jn)list.get(k2);
			double d4 = entity.f(explosionX, explosionY, explosionZ) / (double)explosionSize;
			if(d4 <= 1.0D)
			{
				double d6 = entity.t - explosionX;
				double d8 = entity.u - explosionY;
				double d10 = entity.v - explosionZ;
				double d11 = ih.a(d6 * d6 + d8 * d8 + d10 * d10);
				d6 /= d11;
				d8 /= d11;
				d10 /= d11;
				double d12 = worldObj.a(vec3d, entity.D);
				double d13 = (1.0D - d4) * d12;
				double d14 = d13;
				// Entities higher than 3 below the centre get the vector added along the
				// centre-to-entity direction, and lower ones get it subtracted. The horizontal
				// parts are multiplied by 4 and the vertical part by 3, with (1 - d4), such as 0.5
				// at d4 = 0.5, scaling d12.
				if (entity.u > explosionY - 3.0){
					entity.w += (d6 * d14) * 4.0;
					entity.x += (d8 * d14) * 3.0;
					entity.y += (d10 * d14) * 4.0;
				}
				else {
					entity.w -= (d6 * d14) * 4.0;
					entity.x -= (d8 * d14) * 3.0;
					entity.y -= (d10 * d14) * 4.0;
				}
			}
		}

		explosionSize = f;   
	}

	public boolean isFlaming;
	private Random ExplosionRNG;
	private up worldObj;
	public double explosionX;
	public double explosionY;
	public double explosionZ;
	public jn exploder;
	public float explosionSize;
}
