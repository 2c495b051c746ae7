package com.selletra.explosivesplus.client;

import unnamed.aab;

/**
 * An object that lives on the client only, outside the world's entity list: ClientTickHandler
 * updates it and ClientProxy.render draws it, until it is dead.
 */
public abstract class FauxEntity
{
	public aab worldObj;
	public double posX;
	public double posY;
	public double posZ;
	public double motionX;
	public double motionY;
	public double motionZ;
	public float rotationYaw;
	public float rotationPitch;
	public int ticksExisted;
	public boolean isDead;

	public FauxEntity(aab world, double x, double y, double z)
	{
		worldObj = world;
		posX = x;
		posY = y;
		posZ = z;
	}

	public abstract void onUpdate();

	public abstract void render();

	public double getDistance(double x, double y, double z)
	{
		double dx = posX - x;
		double dy = posY - y;
		double dz = posZ - z;
		return Math.sqrt(dx * dx + dy * dy + dz * dz);
	}
}
