package com.selletra.explosivesplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;

import net.minecraft.client.Minecraft;

import org.junit.Test;

import unnamed.gr;
import unnamed.jn;
import unnamed.rj;

/**
 * Job 5: the Missile Launcher's screen, and Launch! firing the server's launcher at the target.
 */
public class ExplosivesPlusMissileLauncherTest
{
	private static void type(Minecraft mc, String text)
	{
		for (int i = 0; i < 9; i++) mc.r.handleKey('\b', 14);
		for (char c : text.toCharArray()) mc.r.handleKey(c, 0);
	}

	@Test
	public void launchFiresABallisticMissileThatBlowsUpTheTypedTarget()
	{
		Minecraft mc = Minecraft.startGame(ExplosivesPlus.class, new File("launcher-run"));
		gr world = mc.server.world;
		mc.playerController.hold(new rj(ExplosivesPlus.missileLauncher));
		mc.playerController.rightClickBlock(128, 63, 131, 1);
		mc.playerController.hold(null);
		mc.runTick();
		mc.playerController.rightClickBlock(128, 64, 131, 1);
		assertTrue(mc.r instanceof GuiExplosivesPlusLaunchMissile);

		// the X box has the focus; a click on a box moves it there (screen 427 x 240)
		type(mc, "168");
		mc.r.handleClick(230, 90, 0);
		type(mc, "64");
		mc.r.handleClick(230, 110, 0);
		type(mc, "131");
		mc.r.handleClick(200, 200, 0);
		assertNull(mc.r);

		ExplosivesPlusEntityBallisticProjectile missile = null;
		int ticks = 0;
		for (; ticks < 400 && world.a(168, 63, 131) != 0; ticks++)
		{
			mc.runTick();
			for (jn entity : world.f)
			{
				if (entity instanceof ExplosivesPlusEntityBallisticProjectile) missile = (ExplosivesPlusEntityBallisticProjectile) entity;
			}
		}
		assertTrue(missile != null && missile.L);
		assertEquals(168.0D, missile.targetX, 0.0D);
		assertEquals(64.0D, missile.targetY, 0.0D);
		assertTrue("it flew " + ticks + " ticks", ticks > 200);
		assertTrue(Math.abs(missile.t - 168) < 3 && Math.abs(missile.v - 131) < 3);
		assertEquals("the launcher stays", ExplosivesPlus.missileLauncher.ca, world.a(128, 64, 131));
		assertEquals(0, mc.e.a(168, 62, 131));
	}
}
