/*
 * Drives a nova through the shared CommonProxy.fauxServerEntities list. On the early calls, while
 * ticksExisted stays under 10, it triples explosionSize. On those calls, for each nonzero id
 * within 13 of its cell, it calls worldObj.c with 0 and adds a FauxServerEntityFallingBlocks that
 * carries the id and meta. Every call then nudges all other listed entities according to their
 * distance over explosionSize. Once fuse has run down from 80, explode throws them outward or
 * inward and sets canLand on the falling blocks.
 */
package com.selletra.explosivesplus.entities.faux;

import com.selletra.explosivesplus.CommonProxy;

import unnamed.aab;
import unnamed.kx;

public class FauxServerEntityNovaController extends FauxServerEntity {

	int fuse;
	float explosionSize;
	
	public FauxServerEntityNovaController(aab world, double x, double y, double z) {
		super(world, x, y, z);
		worldObj = world;
		posX = x;
		posY = y;
		posZ = z;
		fuse = 80;
		explosionSize = 7.5F;
		ticksExisted = 0;
	}
	
	@Override
	public void onUpdate() {
		// fuse is tested before it is decremented, so starting from 80, explode runs on the 81st
		// call.
		if (fuse-- <= 0) {
			isDead = true;
			System.out.println("Nova Finished");
			explode();
		}
			
		
		ticksExisted++;
		
		int x = kx.c(posX);
		int y = kx.c(posY);
		int z = kx.c(posZ);
		
		// ticksExisted is raised first, so when it starts at 0 this branch runs on calls 1 to 9.
		// explosionSize is 22.5 after the first of these calls and 147622.5 after the ninth.
		if (ticksExisted < 10) {
			explosionSize *= 3.0f;
			int radius = 13;
			for (int xo = -radius; xo < radius; xo++) {
				for (int yo = -radius; yo < radius; yo++) {
					for (int zo = -radius; zo < radius; zo++) {
						double distance = kx.a((double) (xo*xo + yo*yo + zo*zo));
						// The loops run from -13 to 12, and a cell is skipped when kx.a of its
						// squared offset exceeds 13.
						if (distance > radius)
							continue;
						
						int id = worldObj.a(x + xo, y + yo, z + zo);
						int meta = worldObj.h(x + xo, y + yo, z + zo);
						if (id != 0) {
							worldObj.c(x + xo, y + yo, z + zo, 0);
							FauxServerEntityFallingBlocks block = new FauxServerEntityFallingBlocks(worldObj, x + xo, y + yo, z + zo, id, meta);
							CommonProxy.fauxServerEntities.add(block);
						}	
					}
				}
			}
			
			worldObj.g((int) posX + radius, (int) posY + radius, (int) posZ + radius, (int) posX - radius, (int) posY - radius, (int) posZ
					- radius);
			
		}
		
		// pull the loose blocks towards the centre
		for (Object obj : CommonProxy.fauxServerEntities) {
			FauxServerEntity entity = (FauxServerEntity) obj;
			if (entity instanceof FauxServerEntityNovaController)
				continue;
			
			double realRange = entity.getDistance(posX, posY, posZ);
			// base is 0.7 - range, and the entity moves toward the centre by half of base per
			// component. With explosionSize 22.5, an entity 9 away gets range 0.4, so base is 0.3
			// and the pull is 0.15. An entity more than 15.75 away gets a negative base and is
			// pushed outward instead.
			double range = realRange/explosionSize;

			double xx = entity.posX - posX;
			double yy = entity.posY - posY;
			double zz = entity.posZ - posZ;
			
			double sqrt = kx.a(xx * xx + yy * yy + zz * zz);
			
			xx /= sqrt;
			yy /= sqrt;
			zz /= sqrt;
			
			double base = 1.0D;
			double ret = (.7D - range) * base;
			base = ret;

			entity.motionX -= xx * base / 2D;
			entity.motionY -= yy * base / 2D;
			entity.motionZ -= zz * base / 2D;
		}
	}
	
	public void explode() {
		for (Object obj : CommonProxy.fauxServerEntities) {
			FauxServerEntity entity = (FauxServerEntity) obj;
			if (entity instanceof FauxServerEntityNovaController)
				continue;
			
			// explosionSize is reset to 22.5 for each entity, so the value grown in onUpdate is
			// not used here. For example, an entity 11.25 away has range 0.5 and base 0.2.
			explosionSize = 7.5F;
			explosionSize *= 3.0f;
			
			double realRange = entity.getDistance(posX, posY, posZ);
			double range = realRange/explosionSize;

			double xx = entity.posX - posX;
			double yy = entity.posY - posY;
			double zz = entity.posZ - posZ;
			
			double sqrt = kx.a(xx * xx + yy * yy + zz * zz);
			
			xx /= sqrt;
			yy /= sqrt;
			zz /= sqrt;
			
			double base = 1.0D;
			double ret = (.7D - range) * base;
			base = ret;
			
			// Entities above the centre are pushed outward by 3 times base horizontally and 2
			// times base vertically; entities at or below it are pulled in by 4 times and 2 times.
			if (entity.posY > posY) {
				entity.motionX += xx * base * 3D;
				entity.motionY += yy * base * 2D;
				entity.motionZ += zz * base * 3D;
			} else {
				entity.motionX -= xx * base * 4D;
				entity.motionY -= yy * base * 2D;
				entity.motionZ -= zz * base * 4D;
			}
			
			if (entity instanceof FauxServerEntityFallingBlocks) {
				FauxServerEntityFallingBlocks en = (FauxServerEntityFallingBlocks) entity;
				// Only after this can a falling block pass its landing test.
				en.canLand = true;
			}
		}
	}

}
