/*
 * Static explosion helper: builds an ExplosionNuke at a point with the given power, then runs
 * doExplosionA and doExplosionB(false) in that order.
 */
package com.selletra.explosivesplus;

import com.selletra.explosivesplus.explosions.ExplosionNuke;

import unnamed.aab;
import unnamed.mp;

public class Utility
{
	public static boolean runInjection = false;


	public static void createExplosion(aab worldObj, mp entity, double posX, double posY, double posZ, float power)
	{
		ExplosionNuke nuke = new ExplosionNuke(worldObj, null, posX, posY, posZ, power);
			nuke.doExplosionA();
			nuke.doExplosionB(false);
	}


}
