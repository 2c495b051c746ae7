/*
 * The tests fly the player's airborne items in the server world. Each test starts the game in its
 * own run, puts three of an item in hand, and aims the player with lookAt or moveTo before using
 * it. It then ticks the game and checks the entities and block ids left in the world. The predator
 * missile, repulsion device and Valkyrie tests read the mouse or keyboard, so they are skipped
 * when there is no LWJGL display.
 */
package com.selletra.explosivesplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeNoException;
import static org.junit.Assume.assumeTrue;

import java.awt.AWTError;
import java.awt.AWTException;
import java.awt.HeadlessException;
import java.awt.event.KeyEvent;

import org.junit.Test;

import unnamed.ih;
import unnamed.jn;
import unnamed.mp;
import unnamed.rh;
import unnamed.rj;

/**
 * Job 6: the items used in the air, each through the player's use of it.
 */
public class ExplosivesPlusItemsTest extends ExplosivesPlusGameTest
{
	/** Starts the game; a test that reads the mouse or the keyboard needs the display. */
	private void start(boolean needsMouse)
	{
		start("items-run");
		// The assumption holds whenever there is a display or needsMouse is false, so only callers
		// passing true are ever skipped.
		assumeTrue("no LWJGL display, so no mouse or keyboard to read", mc.hasDisplay() || !needsMouse);
	}

	/** The player takes three of the item in hand. */
	private void hold(rh item)
	{
		mc.playerController.hold(new rj(item.bT, 3, 0));
	}

	private void tickUntilDead(jn entity, int ticks)
	{
		// The loop ends as soon as L is set or after the given ticks; the assertion then fails if
		// L never became true, so the bound is the longest the entity may last.
		for (int tick = 0; tick < ticks && !entity.L; tick++) mc.runTick();
		assertTrue(entity.L);
	}

	@Test
	public void theStickOfDynamiteIsThrownAndExplodesWhereItLands()
	{
		start(false);
		hold(ExplosivesPlus.itemGrenade);
		lookAt(128.5D, 64.0D, 136.5D);
		mc.playerController.rightClickItem();
		ExplosivesPlusEntityGrenade dynamite = only(ExplosivesPlusEntityGrenade.class);
		// The client world holds an entity with the server entity's id k, so the throw reached the
		// client.
		assertNotNull(mc.e.a(dynamite.k));
		// With three taken by hold, a count of 2 on the first player's held stack shows one stick
		// was used up.
		assertEquals(2, mc.server.ab().b.get(0).bC().a);
		tickUntilDead(dynamite, 40);
		assertTrue(dynamite.v > 131.0D);
		assertEquals(0, world.a(ih.c(dynamite.t), 63, ih.c(dynamite.v)));
	}

	@Test
	public void theBoomStickBlowsUpTheBlockLookedAt()
	{
		start(false);
		hold(ExplosivesPlus.itemBoomStick);
		lookAt(128.5D, 64.0D, 148.5D);
		mc.playerController.rightClickItem();
		// The block looked at, 20 blocks off, is gone, while the ground at z 138 on the way there
		// is still block 2.
		assertEquals(0, world.a(128, 63, 148));
		assertEquals(2, world.a(128, 63, 138));
		assertEquals(1, mc.server.ab().b.get(0).bC().j());
	}

	@Test
	public void theElephantGunsShotExplodesWhereItHits()
	{
		start(false);
		hold(ExplosivesPlus.itemGun);
		lookAt(128.5D, 64.0D, 148.5D);
		mc.playerController.rightClickItem();
		ExplosivesPlusEntityProjectileType2 shot = only(ExplosivesPlusEntityProjectileType2.class);
		assertEquals(35, shot.caliber);
		// Five ticks are enough for the shot to cover the 20 blocks and hit.
		tickUntilDead(shot, 5);
		assertEquals(0, world.a(128, 63, 148));
		assertEquals(2, world.a(128, 63, 138));
	}

	@Test
	public void thePredatorMissileFallsFrom90AboveTheTargetWithTheCameraOnItAndTheMouseSteeringIt()
	{
		start(true);
		hold(ExplosivesPlus.itemMissile);
		mp cow = new mp(world);
		cow.b(140.5D, 64.0D, 150.5D);
		world.d(cow);
		// a cow 560 blocks off, far past the missile's reach
		mp farCow = new mp(world);
		farCow.b(-419.5D, 64.0D, 150.5D);
		world.d(farCow);
		lookAt(128.5D, 64.0D, 140.5D);
		mc.playerController.rightClickItem();
		ticks(25);
		mc.playerController.releaseItem();
		ExplosivesPlusEntityPredatorMissile missile = only(ExplosivesPlusEntityPredatorMissile.class);
		// The missile appears 90 above ground level 64, at 154, over the z of the point looked at.
		assertEquals(154.0D, missile.u, 0.01D);
		assertEquals(140.5D, missile.v, 0.01D);
		boolean marked = false;
		boolean farMarked = false;
		for (ExplosivesPlusEntityRedSquare square : all(ExplosivesPlusEntityRedSquare.class))
		{
			marked |= square.targetEntity == cow;
			farMarked |= square.targetEntity == farCow;
		}
		assertTrue("a red square over the cow", marked);
		assertFalse("no red square over the cow 560 blocks off", farMarked);

		mc.runTick();
		// One tick after release, the client camera mc.h is the client copy of the missile.
		assertSame(mc.e.a(missile.k), mc.h);
		mc.playerController.moveMouse(20, 0);
		mc.runTick();
		// A mouse move of 20 sideways sets the missile's w to -0.6 in the next tick, and the
		// missile later ends west of x 110.
		assertEquals(-0.6D, missile.w, 0.01D);
		tickUntilDead(missile, 100);
		assertSame(mc.g, mc.h);
		assertFalse(ExplosivesPlusEntityPredatorMissile.missileSpawned);
		assertTrue("steered to the west", missile.t < 110.0D);
		assertEquals(0, world.a(ih.c(missile.t), 63, 140));
	}

	@Test
	public void theRepulsionDeviceTurnsTheBlocksAroundTheTargetOrWithControlTheWearerIntoMovingBlocks() throws AWTException
	{
		start(true);
		hold(ExplosivesPlus.itemRepulsion);
		lookAt(128.5D, 64.0D, 148.5D);
		mc.playerController.rightClickItem();
		// Without Control, the target block and the one nine below it are cleared, while the block
		// under the player at z 128 stays.
		assertEquals(0, world.a(128, 63, 148));
		assertEquals(0, world.a(128, 54, 148));
		assertEquals(2, world.a(128, 63, 128));
		int moving = 0;
		for (ExplosivesPlusEntityFallingBlocks entity : all(ExplosivesPlusEntityFallingBlocks.class))
		{
			assertTrue(entity.blockID > 0);
			// below the centre they are drawn in towards it
			if (entity.v > 150.0D && entity.y < 0.0D) moving++;
		}
		// More than 50 falling blocks past z 150 are moving with negative y.
		assertTrue(moving > 50);

		try
		{
			mc.playerController.key(KeyEvent.VK_CONTROL, true);
		}
		catch (AWTException | AWTError | HeadlessException | LinkageError e)
		{
			// When AWT cannot press Control, the test is skipped rather than failed.
			assumeNoException("no keyboard to press Control on (AWT cannot reach the X display)", e);
		}
		try
		{
			mc.playerController.rightClickItem();
		}
		finally
		{
			// Control is released in finally, so a failing use never leaves the key held down.
			mc.playerController.key(KeyEvent.VK_CONTROL, false);
		}
		// With Control, the ground under the wearer at z 128 is taken instead, and z 108 stays
		// whole.
		assertEquals(0, world.a(128, 63, 128));
		assertEquals(2, world.a(128, 63, 108));
		mc.runTick();
	}

	@Test
	public void theValkyrieRocketFlysWhereThePlayerLooksAndExplodes()
	{
		start(true);
		hold(ExplosivesPlus.itemValkyrie);
		lookAt(128.5D, 64.0D, 158.5D);
		mc.playerController.rightClickItem();
		ExplosivesPlusEntityValkyrieRocket rocket = only(ExplosivesPlusEntityValkyrieRocket.class);
		mc.runTick();
		assertSame(mc.e.a(rocket.k), mc.h);
		assertTrue(rocket.v > 131.0D);
		// By lookAt's formula, yaw = atan2(-dx, dz), a yaw of 90 means dz = 0 and dx < 0, so the
		// player now looks west.
		mc.playerController.moveTo(128.5D, 64.0D, 128.5D, 90.0F, 10.0F);
		double z = rocket.v;
		tickUntilDead(rocket, 40);
		assertTrue("it turned west", rocket.t < 125.0D && rocket.v < z + 1.0D);
		assertSame(mc.g, mc.h);
		assertFalse(ExplosivesPlusEntityValkyrieRocket.isAlive);
		assertEquals(0, world.a(ih.c(rocket.t), 63, ih.c(rocket.v)));
	}

	@Test
	public void theValkyrieRocketDivesStraightDownWhereThePlayerLooksStraightDown()
	{
		start(true);
		hold(ExplosivesPlus.itemValkyrie);
		// A negative pitch looks up (pitch = -atan2(dy, ...)), so the rocket first climbs.
		mc.playerController.moveTo(128.5D, 64.0D, 128.5D, 0.0F, -45.0F);
		mc.playerController.rightClickItem();
		ExplosivesPlusEntityValkyrieRocket rocket = only(ExplosivesPlusEntityValkyrieRocket.class);
		ticks(8);
		assertTrue("it climbs where the player looks", rocket.u > 68.0D);
		mc.playerController.moveTo(128.5D, 64.0D, 128.5D, 0.0F, 90.0F);
		mc.runTick();
		double x = rocket.t, z = rocket.v;
		tickUntilDead(rocket, 40);
		// After the turn to pitch 90, x and z move less than half a block, so the dive is
		// vertical.
		assertEquals(x, rocket.t, 0.5D);
		assertEquals(z, rocket.v, 0.5D);
		assertFalse(ExplosivesPlusEntityValkyrieRocket.isAlive);
	}

	@Test
	public void aValkyrieRocketMadeAgainFromASaveAwayFromEveryPlayerKeepsItsHeading()
	{
		start(true);
		// the host makes a saved rocket again from its class with its world constructor, where it was
		ExplosivesPlusEntityValkyrieRocket rocket = new ExplosivesPlusEntityValkyrieRocket(world);
		rocket.b(128.5D, 80.0D, 158.5D);
		world.d(rocket);
		ticks(3);
		// Made with only the world, without a player, the rocket still lives after three ticks and
		// has moved off its start.
		assertFalse(rocket.L);
		assertTrue(rocket.t != 128.5D || rocket.v != 158.5D);
	}
}
