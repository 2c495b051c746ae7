package com.selletra.explosivesplus;

import unnamed.up;

/**
 * Client-side entity that lives outside the world's entity list: ExplosivesPlusClientTickHandler
 * updates each one in ExplosivesPlusClientProxy.fauxEntities every tick until it is dead, and
 * ExplosivesPlusClientProxy.render draws them.
 */
public abstract class FauxEntity
{
	public up worldObj;
	public double posX;
	public double posY;
	public double posZ;
	public double motionX;
	public double motionY;
	public double motionZ;
	public float rotationPitch;
	public float rotationYaw;
	public int ticksExisted;
	public boolean isDead;

	public FauxEntity(up world, double x, double y, double z)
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
		double dx = posX - x, dy = posY - y, dz = posZ - z;
		return Math.sqrt(dx * dx + dy * dy + dz * dz);
	}
}
