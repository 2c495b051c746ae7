/*
 * Static helpers that build one explosion object and run its phases in a single call, plus static
 * flags and counters kept for other code.
 */
package com.selletra.explosivesplus;

import unnamed.jn;
import unnamed.up;

public class ExplosivesPlusUtility
{
	public static boolean runInjection;
	public static boolean nuke;
	public static float alpha2;
	public static int nukeTime;
	public static int zoomNumber;
	public static boolean shouldRenderHash;
	
	public static void createEnhancedExplosion(up world, jn entity, double xCor, double yCor, double zCor, float radius)
	{
		ExplosivesPlusExplosionEnhanced explosionEnhanced =
			new ExplosivesPlusExplosionEnhanced(world, entity, xCor, yCor, zCor, radius);
		// Only doExplosionA runs for the enhanced explosion.
		explosionEnhanced.doExplosionA();
	}
	
	public static void createExplosion(up world, jn entity, double xCor, double yCor, double zCor, float radius)
	{
		ExplosivesPlusExplosionNuke explosionNuke =
			new ExplosivesPlusExplosionNuke(world, null, xCor, yCor, zCor, radius);
		explosionNuke.doExplosionA();
		explosionNuke.doExplosionB(false);
		
	}
	
	public static void createBigLavaExplosion(up world, jn entity, double xCor, double yCor, double zCor, float radius)
	{
		ExplosivesPlusExplosionLava explosionLava = 
			new ExplosivesPlusExplosionLava(world, entity, xCor, yCor, zCor, radius);
		// isFlaming is cleared before either phase runs, and doExplosionB gets true here but false
		// in createExplosion.
		explosionLava.isFlaming = false;
		explosionLava.doExplosionA();
		explosionLava.doExplosionB(true);
	}
}
