package com.selletra.explosivesplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import unnamed.gu;
import unnamed.jw;
import unnamed.mt;
import unnamed.rj;

/**
 * Jobs 4 and 6: C4 and its owner's Detonator; the Suicide Vest strapped to mobs and set off by a
 * sneaking owner's Detonator.
 */
public class ExplosivesPlusC4Test extends ExplosivesPlusGameTest
{
	/** Walks to (x, z) and puts C4 on top of the block at (x, y, z). */
	private void placeC4(int x, int y, int z)
	{
		mc.playerController.moveTo(x + 0.5D, 64.0D, z - 1.5D, 0.0F, 0.0F);
		lookAt(x + 0.5D, y + 1.0D, z + 0.5D);
		mc.playerController.hold(new rj(ExplosivesPlus.blockC4));
		mc.playerController.rightClickBlock(x, y, z, 1);
		mc.runTick();
	}

	@Test
	public void theOwnersDetonatorSetsOffC4AsWhatItSitsOnDecides()
	{
		start("c4-run");
		gu other = mc.server.join("Other", 128.5D, 64.0D, 20.5D);
		world.d(128, 64, 130, ExplosivesPlus.multi.ca, 0);
		world.e(168, 64, 130, 46);
		placeC4(128, 64, 130);
		placeC4(168, 64, 130);
		placeC4(208, 63, 130);
		int c4 = ExplosivesPlus.blockC4.ca;
		assertEquals("placed on top, it faces down", 1, world.g(128, 65, 130));
		assertEquals("Player", ((ExplosivesPlusTileEntityC4) world.p(208, 64, 130)).username);
		// an owner's name read back from NBT is another String of the same text
		((ExplosivesPlusTileEntityC4) world.p(208, 64, 130)).username = new String("Player");

		other.by.a[other.by.c] = new rj(ExplosivesPlus.itemDetonator.bT, 1, 0);
		mc.playerController.rightClickItem(other);
		mc.runTick();
		assertEquals(c4, world.a(128, 65, 130));
		assertEquals(c4, world.a(168, 65, 130));
		assertEquals(c4, world.a(208, 64, 130));

		mc.playerController.hold(new rj(ExplosivesPlus.itemDetonator.bT, 1, 0));
		mc.playerController.rightClickItem();
		mc.runTick();
		// on the Multi block (a Nuke) the bomb is primed, on TNT the mod's TNT, elsewhere a blast
		assertEquals(0, world.a(128, 65, 130));
		assertEquals(0, world.a(128, 64, 130));
		assertEquals(1, all(ExplosivesPlusEntityNukePrimed.class).size());
		assertEquals(0, world.a(168, 64, 130));
		assertEquals(1, all(ExplosivesPlusEntityTNTPrimed.class).size());
		assertEquals(0, world.a(208, 64, 130));
		assertEquals(0, world.a(208, 63, 130));
		assertEquals(0, world.a(208, 60, 130));
		assertEquals("the blast on the grass is 40 blocks from the TNT's ground", 2, world.a(168, 63, 130));
		mc.runTick();
		assertEquals(0, mc.e.a(208, 63, 130));
	}

	@Test
	public void theVestStrapsTheBombOfTheMobsKindAndTheSneakingOwnersDetonatorSetsItOff()
	{
		start("vest-run");
		gu other = mc.server.join("Other", 128.5D, 64.0D, 20.5D);
		mt pig = new mt(world);
		pig.b(128.5D, 64.0D, 131.0D);
		world.d(pig);
		ExplosivesPlusEntityNuclearCreeper creeper = new ExplosivesPlusEntityNuclearCreeper(world);
		creeper.b(131.2D, 64.0D, 128.5D);
		world.d(creeper);
		// nothing registers the nuclear creeper, so the game sends the client no copy of it; the
		// test gives the client one, for the player to aim at
		ExplosivesPlusEntityNuclearCreeper seen = new ExplosivesPlusEntityNuclearCreeper(mc.e);
		seen.k = creeper.k;
		seen.b(creeper.t, creeper.u, creeper.v);
		mc.e.d(seen);
		mc.runTick();

		Object[][] mobs = { { pig, 1, "/nuke/pigBomb.png" }, { creeper, 26, "/mob/creeper.png" } };
		for (Object[] mob : mobs)
		{
			jw target = (jw) mob[0];
			mc.playerController.hold(new rj(ExplosivesPlus.itemBomb.bT, 2, 0));
			lookAt(target.t, target.u + 0.9D, target.v);
			mc.runTick();
			mc.playerController.rightClickItem();
			mc.runTick();
			ExplosivesPlusEntityAnimalBomb bomb = null;
			for (ExplosivesPlusEntityAnimalBomb strapped : all(ExplosivesPlusEntityAnimalBomb.class))
			{
				if (strapped.targetEntity.k == target.k) bomb = strapped;
			}
			assertNotNull(bomb);
			assertEquals(mob[1], bomb.type);
			assertEquals("Player", bomb.username);
			bomb.username = new String("Player");
			assertEquals(mob[2], texture((jw) mc.e.a(target.k)));
		}

		mc.playerController.moveTo(128.5D, 64.0D, 108.5D, 0.0F, 0.0F);
		other.sneaking = true;
		other.by.a[other.by.c] = new rj(ExplosivesPlus.itemDetonator.bT, 1, 0);
		mc.playerController.rightClickItem(other);
		mc.runTick();
		assertEquals(2, all(ExplosivesPlusEntityAnimalBomb.class).size());

		mc.playerController.sneak(true);
		mc.playerController.hold(new rj(ExplosivesPlus.itemDetonator.bT, 1, 0));
		mc.playerController.rightClickItem();
		mc.runTick();
		mc.runTick();
		assertEquals(0, all(ExplosivesPlusEntityAnimalBomb.class).size());
		assertTrue(pig.L);
		assertTrue(creeper.L);
		assertNull(mc.e.a(pig.k));
		assertEquals("the blasts opened the ground", 0, world.a(128, 63, 131));
	}

	private static String texture(jw living)
	{
		try
		{
			java.lang.reflect.Field field = jw.class.getDeclaredField("az");
			field.setAccessible(true);
			return (String) field.get(living);
		}
		catch (ReflectiveOperationException e)
		{
			throw new RuntimeException(e);
		}
	}
}
