/*
 * Drives a timed blast from a fixed point. Each onUpdate call counts the fuse down. During the
 * first nine calls it also grows explosionSize and, for each position within 12 blocks whose id
 * from worldObj.a is nonzero, passes 0 to worldObj.e and adds a FauxServerEntityFallingBlocks with
 * that id and meta to the shared ExplosivesPlusCommonProxy.fauxServerEntities list. Every call
 * then changes the motion of each other entity on that list by its distance relative to
 * explosionSize. Once the fuse is spent, the controller marks itself dead and explode() applies
 * one larger push and lets falling blocks land.
 */
package com.selletra.explosivesplus;

import java.util.Iterator;

import unnamed.ih;
import unnamed.up;

public class FauxServerEntityNovaController extends FauxServerEntity
{
	int fuse;
	float explosionSize;
	
	public FauxServerEntityNovaController(up world, double x, double y, double z)
	{
		super(world, x, y, z);
		worldObj = world;
		posX = x;
		posY = y;
		posZ = z;
		ExplosivesPlusConfigHandler config = ExplosivesPlus.config;
		// The stored value must be a Float. It is unboxed and then truncated, so a NovaFuse of
		// 40.7 gives a fuse of 40.
		fuse = (int) (float) (Float)ExplosivesPlusConfigHandler.values.get("NovaFuse");
		explosionSize = (Float)ExplosivesPlusConfigHandler.values.get("NovaInitialExplosiveStrength");
		// Starting at 0 makes the growth phase in onUpdate last a fixed number of calls from
		// creation.
		ticksExisted = 0;
	}
	
	public void onUpdate()
	{
		// This is a post-decrement: with a fuse of 3, explode runs on the fourth call. After that
		// the fuse stays negative, so the test keeps passing. The rest of the method still runs in
		// the same call.
		if(fuse-- <= 0)
		{
			isDead = true;
			System.out.println("Nova Finished");
			explode();
		}

		ticksExisted++;
		
		int blockX = ih.c(posX);
		int blockY = ih.c(posY);
		int blockZ = ih.c(posZ);
		
		// ticksExisted is raised before this test, so only calls 1 to 9 get here. With a
		// multiplier of 1.1, an initial size of 10 grows to about 10 × 1.1^9 ≈ 23.6.
		if(ticksExisted < 10)
		{
			explosionSize *= (Float)ExplosivesPlusConfigHandler.values.get("novaStrengthMultiplier");
            int r = 12;
            int x;
            // Offsets run from -12 to 11 on each axis, 24 values each. Offsets whose ih.a result
            // exceeds r are skipped.
            for(x = -r; x < r; x++)
            {
                int y;
                for(y = -r; y < r; y++)
                {
                    int z;
                    for(z = -r; z < r; z++)
                    {
                        double distance = ih.a((double)(x * x + y * y + z * z));
                        if(distance > (double)r)
                        {
                            continue;
                        }
                        int id = worldObj.a(blockX + x, blockY + y, blockZ + z);
                        int meta = worldObj.g(blockX + x, blockY + y, blockZ + z);
                        if(id != 0)
                        {	
                        	worldObj.e(blockX + x, blockY + y, blockZ + z, 0);
                           
                            // The id and meta are read before worldObj.e is called for the same
                            // position, and they are handed to the new entity.
                            FauxServerEntityFallingBlocks block = new FauxServerEntityFallingBlocks(worldObj, blockX + x, blockY + y, blockZ + z, id, meta);
                            ExplosivesPlusCommonProxy.fauxServerEntities.add(block);
                        }
                    }

                }

            }
            worldObj.d((int)posX + r, (int)posY + r, (int)posZ + r, (int)posX - r, (int)posY - r, (int)posZ - r);
		}
		// This loop runs after the block loop, so blocks added in this call are moved in the same
		// call. pushForce = 0.7 − distance/explosionSize. With explosionSize 10 and distance 3 it
		// is 0.4, so motion changes by −0.2 × dir, against dir, which points from the controller
		// to the entity. Beyond 7 blocks the sign flips.
		for(Iterator iterator = ExplosivesPlusCommonProxy.fauxServerEntities.iterator(); iterator.hasNext();)
		{
			FauxServerEntity entity = (FauxServerEntity)iterator.next();

			// Every controller, this one included, is left out of the push.
			if(entity instanceof FauxServerEntityNovaController)
			{
				continue;
			}
		
			double distanceRatio = entity.getDistance(posX, posY, posZ) / (double)explosionSize;
			double dirX = entity.posX - posX;
			double dirY = entity.posY - posY;
			double dirZ = entity.posZ - posZ;
			double length = (double)ih.a(dirX * dirX + dirY * dirY + dirZ * dirZ);
			dirX /= length;
			dirY /= length;
			dirZ /= length;
			double scale = 1;
			double pushForce = (0.7D - distanceRatio) * scale;
			entity.motionX -= (dirX * pushForce) / 2;
			entity.motionY -= (dirY * pushForce) / 2;
			entity.motionZ -= (dirZ * pushForce) / 2;
		}
	}
	
	/**
	 * Pushes each non-controller entity once, using NovaBlastExplosiveStrength ×
	 * novaStrengthMultiplier as explosionSize. That value is set inside the loop, so if the list
	 * holds no other entities, explosionSize keeps its grown value.
	 */
	public void explode()
	{
		for(Iterator iterator = ExplosivesPlusCommonProxy.fauxServerEntities.iterator(); iterator.hasNext();)
		{
			FauxServerEntity entity = (FauxServerEntity)iterator.next();

			if(entity instanceof FauxServerEntityNovaController)
			{
				continue;
			}
		
			explosionSize = (Float)ExplosivesPlusConfigHandler.values.get("NovaBlastExplosiveStrength");
			explosionSize *= (Float)ExplosivesPlusConfigHandler.values.get("novaStrengthMultiplier");
			
			double distanceRatio = entity.getDistance(posX, posY, posZ) / (double)explosionSize;
			double dirX = entity.posX - posX;
			double dirY = entity.posY - posY;
			double dirZ = entity.posZ - posZ;
			double length = (double)ih.a(dirX * dirX + dirY * dirY + dirZ * dirZ);
			dirX /= length;
			dirY /= length;
			dirZ /= length;
			double scale = 1;
			double pushForce = (0.7D - distanceRatio) * scale;
			// Entities above the controller get +3× horizontally and +2× vertically. Those at or
			// below get −4× and −2×. With pushForce 0.4, an entity above gains 1.2 × dirX.
			if(entity.posY > posY)
			{
				entity.motionX += (dirX * pushForce) * 3D;
				entity.motionY += (dirY * pushForce) * 2D;
				entity.motionZ += (dirZ * pushForce) * 3D;
			} else
			{
				entity.motionX -= (dirX * pushForce) * 4D;
				entity.motionY -= (dirY * pushForce) * 2D;
				entity.motionZ -= (dirZ * pushForce) * 4D;
			}
			if(entity instanceof FauxServerEntityFallingBlocks)
			{
				FauxServerEntityFallingBlocks block = (FauxServerEntityFallingBlocks)entity;
				// canLand is set here when the blast fires, so blocks made during growth can land
				// only afterwards.
				block.canLand = true;
			}
		}
	}
}
