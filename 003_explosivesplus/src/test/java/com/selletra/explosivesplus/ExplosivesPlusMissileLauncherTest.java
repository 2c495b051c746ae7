package com.selletra.explosivesplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import unnamed.uk;

/**
 * Job 5: the Missile Launcher's screen, and Launch! firing the server's launcher at the target.
 */
public class ExplosivesPlusMissileLauncherTest extends ExplosivesPlusGameTest
{
	@Test
	public void launchFiresABallisticMissileThatBlowsUpTheTypedTarget()
	{
		start("launcher-run");
		assertTrue(openLauncher(128, 64, 131) instanceof GuiExplosivesPlusLaunchMissile);

		// the X box has the focus; a click on a box moves it there (screen 427 x 240)
		type("168");
		mc.r.handleClick(230, 90, 0);
		type("64");
		mc.r.handleClick(230, 110, 0);
		// a box left empty launches nothing and keeps the screen open to be filled in
		type("");
		mc.r.handleClick(200, 200, 0);
		assertTrue(mc.r instanceof GuiExplosivesPlusLaunchMissile);
		mc.r.handleClick(230, 110, 0);
		type("131");
		mc.r.handleClick(200, 200, 0);
		assertNull(mc.r);

		ExplosivesPlusEntityBallisticProjectile missile = null;
		int ticks = 0;
		for (; ticks < 400 && world.a(168, 63, 131) != 0; ticks++)
		{
			mc.runTick();
			for (ExplosivesPlusEntityBallisticProjectile flying : all(ExplosivesPlusEntityBallisticProjectile.class)) missile = flying;
		}
		assertTrue(missile != null && missile.L);
		assertEquals(168.0D, missile.targetX, 0.0D);
		assertEquals(64.0D, missile.targetY, 0.0D);
		assertTrue("it flew " + ticks + " ticks", ticks > 200);
		assertTrue(Math.abs(missile.t - 168) < 3 && Math.abs(missile.v - 131) < 3);
		// in flight it kept the server's chunks around it loaded, from its start in chunk (8, 8)
		assertNotNull(world.F().e.a(uk.a(3, 3)));
		assertEquals("the launcher stays", ExplosivesPlus.missileLauncher.ca, world.a(128, 64, 131));
		// the tick's block changes reach the client in the next
		mc.runTick();
		assertEquals(0, mc.e.a(168, 62, 131));
	}
}
