/*
 * Moves a faux falling block the same way as FauxEntityFallingBlocks, without rendering. Each
 * update subtracts FallingBlockSpeed from motionY, damps all motion by 0.98, and moves. It dies
 * below y = -100. With canLand set and a non-zero block under its cell, it writes blockID and meta
 * there and dies.
 */
package com.selletra.explosivesplus;

import unnamed.up;

public class FauxServerEntityFallingBlocks extends FauxServerEntity
{
    int blockID;
    int meta;
    public boolean set;
    public boolean canLand;

    public FauxServerEntityFallingBlocks(up world, double x, double y, double z, int id, int metadata)
    {
    	super(world, x, y, z);
        worldObj = world;
        posX = x;
        posY = y;
        posZ = z;
        
        blockID = id;
        meta = metadata;

        set = false;
        
        ticksExisted = 0;
        // canLand starts false and nothing in this class sets it, so the block falls until y =
        // -100 unless another caller sets it.
        canLand = false;
    }
    
	@Override
	public void onUpdate()
    {
    	// Cast and unboxed each update, so the key must hold a Float. Gravity precedes drag, so
    	// 0.04 gives a limiting motionY of about -1.96.
    	motionY -= (Float) (ExplosivesPlusConfigHandler.values.get("FallingBlockSpeed"));
        motionX *= 0.9800000190734863D;
        motionY *= 0.9800000190734863D;
        motionZ *= 0.9800000190734863D;
        posX += motionX;
        posY += motionY;
        posZ += motionZ;
        
        if (posY < -100D)
        {
            isDead = true;
        }
        
        int i = (int)Math.floor(posX);
        int j = (int)Math.floor(posY);
        int k = (int)Math.floor(posZ);
        // Requires both a non-zero block below and canLand; the cell is found with floor, so -0.5
        // maps to -1.
        if (worldObj.a(i, j-1, k) != 0 && canLand)
        {
        	isDead = true;
        	worldObj.d(i, j, k, blockID, meta);
        	worldObj.d((int)posX-3, (int)posY-3, (int)posZ-3, (int)posX+3, (int)posY+3, (int)posZ+3);
        	worldObj.h((int)Math.floor(posX), (int)Math.floor(posY), (int)Math.floor(posZ));
        }
    }
}
