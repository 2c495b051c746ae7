/*
 * Static helpers for client-side effects and view handling: thin wrappers over world sound and
 * particle calls, builders for bey and bem objects that set l to 2 and pass them to
 * Minecraft.x().j.a, an id lookup, and a pair of methods that swap mc.h with an entity and back
 * through playerdata.
 */
package com.selletra.explosivesplus.client;

import net.minecraft.client.Minecraft;

import unnamed.aab;
import unnamed.bds;
import unnamed.bem;
import unnamed.bey;
import unnamed.mp;
import unnamed.ng;
import unnamed.sq;

public class ClientUtility
{
	ClientUtility()
	{
		
	}
	public static void playSoundEffect(aab world, double posX, double posY, double posZ, String name, float volume, float pitch)
	{
		world.a(posX, posY, posZ, name, volume, pitch);
	}
	public static void spawnParticle(aab world, String name, double posX, double posY, double posZ, double motionX, double motionY, double motionZ)
	{
		world.a(name, posX, posY, posZ, motionX, motionY, motionZ);
	}
	public static void spawnSmoke(aab world, double posX, double posY, double posZ, double motionX, double motionY, double motionZ, float scale)
	{
		bey smoke = new bey(world, posX, posY, posZ, motionX, motionY, motionZ, scale);
		smoke.l = 2D;
		Minecraft.x().j.a(smoke);
	}
	public static void spawnFlame(aab world, double posX, double posY, double posZ, double motionX, double motionY, double motionZ)
	{
		bem flame = new bem(world, posX, posY, posZ, motionX, motionY, motionZ);
		flame.l = 2D;
		Minecraft.x().j.a(flame);
	}
	public static mp getEntityFromId(aab worldSuper, int id)
	{
		// Any aab that is not a bds makes this cast throw ClassCastException.
		bds world = (bds)worldSuper;
		return world.a(id);
	}
	public static void setupViewpoint(ng entity)
	{
		Minecraft mc = Minecraft.x();
		// A null entity (one the client does not have) is only reported, and the view stays as it is.
		if (entity == null)
		{
			System.out.println("Null");
			return;
		}
        // Besides replacing mc.h, sets mc.z.Z true and mc.z.aa to 0; resetCam sets Z false and
        // zeroes aa again.
        mc.h = entity;
        mc.z.Z = true;
        mc.z.aa = 0;
	}
	public static void resetCam()
	{
		Minecraft mc = Minecraft.x();
		// With no prior setup playerdata is null and mc.h becomes null; clearing it afterwards
		// means a second call also writes null.
		mc.h = playerdata;
		
		mc.z.Z = false;
		mc.z.aa = 0;
		playerdata = null;
	}
	public static sq playerdata;
}
