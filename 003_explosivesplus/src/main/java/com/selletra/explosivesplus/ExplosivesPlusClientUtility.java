/*
 * Static client-side helpers: the sound, particle, smoke and flame methods pass their arguments
 * through to the world or to Minecraft.x().i, getEntityFromId looks an id up in the client world,
 * and setupViewpoint and resetCam swap mc.h and the O and P fields of mc.y. The two camera methods
 * share playerdata, which resetCam writes back into mc.h and then clears.
 */
package com.selletra.explosivesplus;

import net.minecraft.client.Minecraft;

import unnamed.atd;
import unnamed.att;
import unnamed.auf;
import unnamed.jn;
import unnamed.jw;
import unnamed.og;
import unnamed.up;

public class ExplosivesPlusClientUtility {
	public static og playerdata;

	ExplosivesPlusClientUtility() {

	}

	public static void playSoundEffect(up world, double posX, double posY, 
			double posZ, String name, float volume, float pitch)
	{
		world.a(posX, posY, posZ, name, volume, pitch);
	}
	
	public static void spawnParticle(up world, String name, double posX, double posY, double posZ, double motionX, double motionY, double motionZ)
	{
		world.a(name, posX, posY, posZ, motionX, motionY, motionZ);
	}
	
	public static void spawnSmoke(up world, double posX, double posY, 
			double posZ, double motionX, double motionY, double motionZ, float scale) {
        auf smoke = new auf(world, posX, posY, posZ, motionX, motionY, motionZ, scale);
        smoke.l = 2.0D;
        Minecraft.x().i.a(smoke);
    }
	
	public static void spawnFlame(up world, double posX, double posY, 
			double posZ, double motionX, double motionY, double motionZ) {
        att flame = new att(world, posX, posY, posZ, motionX, motionY, motionZ);
        flame.l = 2.0D;
        Minecraft.x().i.a(flame);
    }
	
	public static jn getEntityFromId(up world, int id) {
		// The world passed in must be an atd, or this cast throws ClassCastException.
		atd clientWorld = (atd)world;
		return clientWorld.a(id);
	}
	
	/**
	 * A null entity (one the client does not have) is only logged, and the view stays as it is.
	 */
	public static void setupViewpoint(jw entity) {
        Minecraft mc = Minecraft.x();
        if(entity == null) {
        	System.out.println("Null");
        	return;
        } 
        mc.h = entity;
        mc.y.O = true;
        mc.y.P = 0;
	}
	
	public static void resetCam() {
        Minecraft mc = Minecraft.x();
        mc.h = playerdata;
        mc.y.O = false;
        mc.y.P = 0;
        // Because playerdata is cleared here, a second resetCam without setting it again puts null
        // into mc.h.
        playerdata = null;
	}
}
