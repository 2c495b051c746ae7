package com.selletra.explosivesplus;

import unnamed.up;

/**
 * Server counterpart of FauxEntity, with nothing to draw: ExplosivesPlusServerTickHandler updates
 * each one in ExplosivesPlusCommonProxy.fauxServerEntities every tick until it is dead.
 */
public abstract class FauxServerEntity
{
	public up worldObj;
	public double posX;
	public double posY;
	public double posZ;
	public double motionX;
	public double motionY;
	public double motionZ;
	public int ticksExisted;
	public boolean isDead;

	public FauxServerEntity(up world, double x, double y, double z)
	{
		worldObj = world;
		posX = x;
		posY = y;
		posZ = z;
	}

	public abstract void onUpdate();

	public double getDistance(double x, double y, double z)
	{
		double dx = posX - x, dy = posY - y, dz = posZ - z;
		return Math.sqrt(dx * dx + dy * dy + dz * dz);
	}
}
