/*
 * Moves a stored block under gravity and drag on each onUpdate call. Once canLand is set and
 * worldObj.a for the cell below is nonzero, it marks itself dead and passes blockID and meta to
 * worldObj.f. canLand starts false, so the block only comes to rest after other code sets it.
 */
package com.selletra.explosivesplus.entities.faux;

import unnamed.aab;

public class FauxServerEntityFallingBlocks extends FauxServerEntity {

	int blockID;
	int meta;
	public boolean set;
	public boolean canLand;
	
	public FauxServerEntityFallingBlocks(aab world, double x, double y, double z, int blockID, int meta) {
		super(world, x, y, z);
		worldObj = world;
		posX = x;
		posY = y;
		posZ = z;
		this.blockID = blockID;
		this.meta = meta;
		set = false;
		ticksExisted = 0;
		canLand = false;
	}
	
	@Override
	public void onUpdate() {
		// Gravity is added before the 0.98 drag, so from rest motionY after one call is -0.04 ×
		// 0.98 = -0.0392.
		motionY -= .04F;
		
		motionX *= .98F;
		motionY *= .98F;
		motionZ *= .98F;
		
		posX += motionX;
		posY += motionY;
		posZ += motionZ;
		
		// Blocks that fall below -100 are marked dead, but the landing check below still runs on
		// that call.
		if (posY < -100)
			isDead = true;
		
		int x = (int)Math.floor(posX);
		int y = (int)Math.floor(posY);
		int z = (int)Math.floor(posZ);
		
		if (worldObj.a(x, y - 1, z) != 0 && canLand) {
			isDead = true;
			worldObj.f(x, y, z, blockID, meta, 3);
			worldObj.g((int) posX - 3, (int) posY - 3, (int) posZ - 3, (int) posX + 3, (int) posY + 3, (int) posZ
					+ 3);
			worldObj.j((int)Math.floor(posX), (int)Math.floor(posY), (int)Math.floor(posZ));
		}
	}
	
}
