package com.selletra.explosivesplus.entities.faux;

import unnamed.aab;

/**
 * An object that lives on the server only, outside the world's entity list: ServerTickHandler
 * updates it until it is dead.
 */
public abstract class FauxServerEntity
{
	public aab worldObj;
	public double posX;
	public double posY;
	public double posZ;
	public double motionX;
	public double motionY;
	public double motionZ;
	public int ticksExisted;
	public boolean isDead;

	public FauxServerEntity(aab world, double x, double y, double z)
	{
		worldObj = world;
		posX = x;
		posY = y;
		posZ = z;
	}

	public abstract void onUpdate();

	public double getDistance(double x, double y, double z)
	{
		double dx = posX - x;
		double dy = posY - y;
		double dz = posZ - z;
		return Math.sqrt(dx * dx + dy * dy + dz * dz);
	}
}
