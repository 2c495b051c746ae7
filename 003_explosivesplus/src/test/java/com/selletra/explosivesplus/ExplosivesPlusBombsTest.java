package com.selletra.explosivesplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

import unnamed.aig;
import unnamed.an;
import unnamed.gu;
import unnamed.ih;
import unnamed.jn;
import unnamed.mt;
import unnamed.rh;
import unnamed.rj;

/**
 * Job 2: the twelve bombs of the Multi block. Each is placed by the player and primed as in the
 * game, its primed entity counts down the fuse the config gives it, and its blast changes the
 * stand-in's flat world (grass at y 63, dirt below, stone from y 59) as its own code says.
 */
public class ExplosivesPlusBombsTest extends ExplosivesPlusGameTest
{
	/** Where the bombs stand: on the ground, away from the player at (128.5, 64, 128.5). */
	private static final int X = 100, Y = 64, Z = 100;
	private static final String RUN = "bombs-run";
	private static final int ANY = -1, AIR = 0, STONE = 1, GRASS = 2, DIRT = 3, BEDROCK = 7, LAVA = 10, FIRE = 51;

	/** The player places the bomb of this damage value on the ground at (x, y, z). */
	private void place(int meta, int x, int y, int z)
	{
		place(ExplosivesPlus.multi, meta, x, y, z);
	}

	/** A lit redstone torch is set beside the block; the world tells the block's neighbours. */
	private void torch(int x, int y, int z)
	{
		world.e(x, y, z, aig.aQ.ca);
	}

	/** Counts the blocks of this id (or of ANY id) within r of the centre of block (x, y, z), from y below up to y above. */
	private int count(int id, int x, int y, int z, double r, int below, int above)
	{
		int found = 0;
		for (int i = x - (int) r; i <= x + r; i++)
			for (int j = Math.max(below, y - (int) r); j <= Math.min(above, y + r); j++)
				for (int k = z - (int) r; k <= z + r; k++)
				{
					if ((i - x) * (i - x) + (j - y) * (j - y) + (k - z) * (k - z) <= r * r && (id == ANY || world.a(i, j, k) == id)) found++;
				}
		return found;
	}

	/** The ground (y 63 and below) blown away within r of where the entity stands. */
	private int crater(jn at, double r)
	{
		return count(AIR, ih.c(at.t), ih.c(at.u), ih.c(at.v), r, 0, 63);
	}

	private int count(int id, jn at, double r)
	{
		return count(id, ih.c(at.t), ih.c(at.u), ih.c(at.v), r, 0, 255);
	}

	/** Runs the fuse: the entity is there for fuse ticks and goes off on the next one. */
	private void fuse(jn primed, int fuse)
	{
		ticks(fuse);
		assertFalse("still counting down after " + fuse + " ticks", primed.L);
		ticks(1);
		assertTrue("gone off on tick " + (fuse + 1), primed.L);
	}

	@Test
	public void nukeBlowsACraterAsFarAsItsStrengthReaches()
	{
		start(RUN, "nukeFuse", "6", "nukeExplosiveStrength", "3");
		place(0, X, Y, Z);
		assertEquals(ExplosivesPlus.multi.ca, world.a(X, Y, Z));
		assertEquals(0, world.g(X, Y, Z));
		light(X, Y, Z);
		assertEquals(AIR, world.a(X, Y, Z));
		ExplosivesPlusEntityNukePrimed nuke = only(ExplosivesPlusEntityNukePrimed.class);
		ticks(6);
		assertFalse(nuke.L);
		assertEquals(0, crater(nuke, 16));
		ticks(1);
		assertTrue(nuke.L);
		// rays of strength 3 (up to 3.9) carry at most 5.2 blocks
		assertTrue(crater(nuke, 2) > 0);
		assertEquals(crater(nuke, 6), crater(nuke, 16));
	}

	@Test
	public void hydrogenBombClearsABallAndDropsItsRim()
	{
		start(RUN, "HBombFuse", "6", "HBombExplosiveStrength", "10");
		place(1, X, Y, Z);
		mc.playerController.hold(new rj(rh.i.bT, 1, 0));
		mc.playerController.leftClickBlock(X, Y, Z);
		ExplosivesPlusEntityHBombPrimed bomb = only(ExplosivesPlusEntityHBombPrimed.class);
		fuse(bomb, 6);
		// radius strength / 2.5 = 4: the ground within it is gone, the rim falls back as blocks
		int x = ih.c(bomb.t), y = ih.c(bomb.u), z = ih.c(bomb.v);
		for (int depth = 1; depth < 4; depth++) assertEquals(AIR, world.a(x, y - depth, z));
		assertEquals(DIRT, world.a(x, y - 4, z));
		int cleared = crater(bomb, 4);
		assertEquals(cleared, crater(bomb, 8));
		assertTrue(all(ExplosivesPlusEntityFallingBlocks.class).size() > 20);
		ticks(40);
		assertEquals(0, all(ExplosivesPlusEntityFallingBlocks.class).size());
		assertTrue(crater(bomb, 4) < cleared);
		assertEquals(AIR, world.a(x, y - 1, z));
	}

	@Test
	public void megaNukeBurnsABallPoisonsAndKnocksOutRedstone()
	{
		start(RUN, "megaNukeFuse", "6", "megaNukeExplosiveStrength", "4", "ExplosiveRadiusMegaNuke", "4", "advancedFeatures", "true");
		place(2, X, Y, Z);
		mc.y.e = 2;
		torch(X + 1, Y, Z);
		ExplosivesPlusEntityMegaNukePrimed bomb = only(ExplosivesPlusEntityMegaNukePrimed.class);
		// the server's entity reads the client's render distance, as it does in single player
		assertEquals(2, bomb.render);
		torch(X + 10, Y, Z);
		ticks(6);
		assertFalse(bomb.exploded);
		ticks(1);
		assertTrue(bomb.exploded);
		int x = ih.c(bomb.t), y = ih.c(bomb.u), z = ih.c(bomb.v);
		for (int depth = 1; depth < 4; depth++) assertEquals(FIRE, world.a(x, y - depth, z));
		assertEquals(STONE, world.a(x, y - 5, z));
		assertEquals(count(FIRE, bomb, 4), count(FIRE, bomb, 8));
		// the EMP (advanced features) within five times the strength
		assertEquals(AIR, world.a(X + 10, Y, Z));
		assertTrue(mc.server.ab().b.get(0).effects.containsKey(19));
		ticks(10);
		assertFalse("the spent nuke stays as a timer", bomb.L);
	}

	@Test
	public void napalmTurnsWhatItHitsToFire()
	{
		start(RUN, "napalmFuse", "6", "napalmExplosiveStrength", "3");
		torch(X + 1, Y, Z);
		place(3, X, Y, Z);
		assertEquals(AIR, world.a(X, Y, Z));
		ExplosivesPlusEntityNapalmPrimed bomb = only(ExplosivesPlusEntityNapalmPrimed.class);
		fuse(bomb, 6);
		assertEquals(FIRE, world.a(ih.c(bomb.t), 63, ih.c(bomb.v)));
		assertTrue(count(FIRE, bomb, 6) > 10);
		assertEquals(0, crater(bomb, 8));
		assertEquals(count(FIRE, bomb, 6), count(FIRE, bomb, 16));
	}

	@Test
	public void precisionTNTBlowsACrater()
	{
		start(RUN, "preciseFuse", "6", "preciseExplosiveStrength", "3");
		place(4, X, Y, Z);
		light(X, Y, Z);
		ExplosivesPlusEntityPreciseTNT bomb = only(ExplosivesPlusEntityPreciseTNT.class);
		fuse(bomb, 6);
		assertEquals(AIR, world.a(ih.c(bomb.t), 63, ih.c(bomb.v)));
		assertTrue(crater(bomb, 3) > 10);
		assertEquals(crater(bomb, 10), crater(bomb, 16));
	}

	@Test
	public void tntAndPrecisionTNTReachAsFarEveryWayAndPushTheNearHarder()
	{
		start(RUN, "preciseFuse", "6", "preciseExplosiveStrength", "10", "tntFuse", "6", "tntStrength", "10");
		place(4, X, Y, Z);
		light(X, Y, Z);
		world.e(X + 100, Y, Z, aig.am.ca);
		light(X + 100, Y, Z);
		jn[] bombs = { only(ExplosivesPlusEntityPreciseTNT.class), only(ExplosivesPlusEntityTNTPrimed.class) };
		mt[] near = new mt[2], far = new mt[2];
		for (int i = 0; i < 2; i++)
		{
			near[i] = new mt(world);
			near[i].b(X + 100 * i + 3.5, Y, Z + 0.5);
			world.d(near[i]);
			far[i] = new mt(world);
			far[i].b(X + 100 * i + 6.5, Y, Z + 0.5);
			world.d(far[i]);
		}
		ticks(7);
		for (int i = 0; i < 2; i++)
		{
			assertTrue(bombs[i].L);
			// rays of strength 10 (up to 13) carry at most 17.3 blocks, diagonals as far as the axes
			assertEquals(crater(bombs[i], 18), crater(bombs[i], 24));
			// the pig 3 blocks off is pushed harder than the pig 6 blocks off
			assertTrue(far[i].w > 0.0D);
			assertTrue(near[i].w > far[i].w);
		}
	}

	@Test
	public void stickyTNTStaysWhereItWasLit()
	{
		start(RUN, "stickyFuse", "6", "stickyExplosiveStrength", "3");
		place(5, X, Y, Z);
		light(X, Y, Z);
		ExplosivesPlusEntityStickyTNTPrimed bomb = only(ExplosivesPlusEntityStickyTNTPrimed.class);
		fuse(bomb, 6);
		assertEquals(X + 0.5, bomb.t, 0.0);
		assertEquals(Y + 0.5, bomb.u, 0.0);
		assertEquals(Z + 0.5, bomb.v, 0.0);
		assertEquals(AIR, world.a(X, 63, Z));
		assertEquals(crater(bomb, 6), crater(bomb, 16));
	}

	@Test
	public void novaLiftsTheGroundOnBothSidesAndThrowsIt()
	{
		start(RUN, "NovaFuse", "6");
		place(6, X, Y, Z);
		light(X, Y, Z);
		ExplosivesPlusEntityNovaPrePrimed bomb = only(ExplosivesPlusEntityNovaPrePrimed.class);
		fuse(bomb, 6);
		// the server's nova and, from packet 1, the client's
		assertTrue(ExplosivesPlusCommonProxy.fauxServerEntities.get(0) instanceof FauxServerEntityNovaController);
		assertTrue(ExplosivesPlusClientProxy.fauxEntities.get(0) instanceof FauxEntityNovaController);
		FauxEntityNovaController client = (FauxEntityNovaController) ExplosivesPlusClientProxy.fauxEntities.get(0);
		assertEquals(bomb.t, client.posX, 0.0);
		assertEquals(bomb.u, client.posY, 0.0);
		assertEquals(bomb.v, client.posZ, 0.0);
		// everything within 12 blocks is lifted
		int x = ih.c(bomb.t), y = ih.c(bomb.u), z = ih.c(bomb.v);
		assertEquals(count(ANY, x, y, z, 12, 0, 63), count(AIR, x, y, z, 12, 0, 63));
		assertTrue(ExplosivesPlusCommonProxy.fauxServerEntities.size() > 1000);
		// and the client's nova lifts the client's blocks, which the server's changes reach after packet 1
		assertTrue(ExplosivesPlusClientProxy.fauxEntities.size() > 1000);
		for (int tick = 0; tick < 400 && !(ExplosivesPlusCommonProxy.fauxServerEntities.isEmpty() && ExplosivesPlusClientProxy.fauxEntities.isEmpty()); tick++) ticks(1);
		assertTrue(ExplosivesPlusCommonProxy.fauxServerEntities.isEmpty());
		assertTrue(ExplosivesPlusClientProxy.fauxEntities.isEmpty());
		// thrown blocks have landed on the ground around the hole
		int landed = 0;
		for (int i = 0; i < 256; i++)
			for (int k = 0; k < 256; k++)
			{
				if (world.a(i, 64, k) != AIR && (i - x) * (i - x) + (k - z) * (k - z) > 13 * 13) landed++;
			}
		assertTrue(landed > 0);
	}

	@Test
	public void volcanoRaisesAPyramidAndErupts()
	{
		start(RUN, "VolcanoFuse", "6", "PyramidSize", "4", "ExplosiveRadiusNovaBomb", "8");
		place(7, X, Y, Z);
		light(X, Y, Z);
		// a stone pyramid of size 4 on a stone base, filled with lava, its bomb at the top
		assertEquals(STONE, world.a(X - 1, Y - 1, Z - 1));
		assertEquals(STONE, world.a(X + 1, Y, Z));
		assertEquals(LAVA, world.a(X + 2, Y, Z + 2));
		assertEquals(LAVA, world.a(X + 2, Y + 1, Z + 2));
		assertEquals(STONE, world.a(X + 2, Y + 2, Z + 2));
		assertEquals(AIR, world.a(X + 2, Y + 3, Z + 2));
		ExplosivesPlusEntityVolcanoPrePrimed bomb = only(ExplosivesPlusEntityVolcanoPrePrimed.class);
		assertEquals(X + 2.5, bomb.t, 0.0);
		int air = count(AIR, bomb, 6);
		fuse(bomb, 6);
		// the lava blast turns what it breaks within 6 to lava, all but the stone; the air stays air
		int lava = count(LAVA, bomb, 6);
		assertTrue(lava > 100);
		assertEquals(air, count(AIR, bomb, 6));
		assertEquals(lava, count(LAVA, bomb, 12));
		assertEquals(STONE, world.a(X + 1, Y, Z));
		ExplosivesPlusEntityVolcanoPrimed volcano = only(ExplosivesPlusEntityVolcanoPrimed.class);
		assertEquals(bomb.t, volcano.t, 0.0);
		// then for 30 ticks it throws up stone and lava as falling blocks, and clears what it reaches
		ticks(1);
		boolean stone = false, lavaBlock = false;
		for (ExplosivesPlusEntityFallingBlocks block : all(ExplosivesPlusEntityFallingBlocks.class))
		{
			stone |= block.blockID == STONE;
			lavaBlock |= block.blockID == LAVA;
		}
		assertTrue(stone && lavaBlock);
		assertEquals(AIR, world.a(X + 2, Y + 2, Z + 2));
		ticks(29);
		assertFalse(volcano.L);
		int ground = count(DIRT, volcano, 9) + count(GRASS, volcano, 9);
		ticks(1);
		assertTrue(volcano.L);
		// its last blast clears the ground its rays reached
		assertTrue(count(DIRT, volcano, 9) + count(GRASS, volcano, 9) < ground / 2);
	}

	@Test
	public void tntRainDropsAGridOfTNTFromTheSky()
	{
		start(RUN, "rainDuration", "10", "rainSize", "1", "blockSpacing", "40");
		place(8, X, Y, Z);
		torch(X, Y, Z + 1);
		ExplosivesPlusEntityMakeItRainPrimed cloud = only(ExplosivesPlusEntityMakeItRainPrimed.class);
		assertEquals(Y + 50.5, cloud.u, 0.0);
		ticks(1);
		// each volley: (2 x rainSize)^2 TNT, blockSpacing apart
		List<ExplosivesPlusEntityTNTRain> volley = all(ExplosivesPlusEntityTNTRain.class);
		assertEquals(4, volley.size());
		for (ExplosivesPlusEntityTNTRain tnt : volley)
		{
			assertTrue(tnt.t == X - 39 || tnt.t == X + 1);
			assertTrue(tnt.v == Z - 39 || tnt.v == Z + 1);
		}
		ticks(10);
		assertTrue(cloud.L);
		assertEquals(Y + 50.5, cloud.u, 0.0);
		assertEquals(12, all(ExplosivesPlusEntityTNTRain.class).size());
		for (int tick = 0; tick < 100 && !all(ExplosivesPlusEntityTNTRain.class).isEmpty(); tick++) ticks(1);
		assertTrue(all(ExplosivesPlusEntityTNTRain.class).isEmpty());
		for (int x : new int[] {X - 39, X + 1})
			for (int z : new int[] {Z - 39, Z + 1}) assertEquals(AIR, world.a(x, 63, z));
		assertEquals(GRASS, world.a(X - 19, 63, Z - 19));
	}

	@Test
	public void inverterLiftsTheGroundToTheCeiling()
	{
		start(RUN, "inverterRadius", "2", "inverterCeiling", "80");
		place(9, X, Y, Z);
		light(X, Y, Z);
		ExplosivesPlusEntityInverterPrimed bomb = only(ExplosivesPlusEntityInverterPrimed.class);
		// the fuse is 20 ticks a block of radius
		fuse(bomb, 40);
		assertTrue(all(ExplosivesPlusEntityRisingBlocks.class).size() > 5);
		for (int tick = 0; tick < 100 && !all(ExplosivesPlusEntityRisingBlocks.class).isEmpty(); tick++) ticks(1);
		assertTrue(all(ExplosivesPlusEntityRisingBlocks.class).isEmpty());
		assertEquals(AIR, world.a(X, 63, Z));
		assertEquals(AIR, world.a(X, 62, Z));
		assertEquals(GRASS, world.a(X, 80, Z));
		assertEquals(DIRT, world.a(X, 79, Z));
	}

	@Test
	public void biomeBusterBlastsAColumnAndTwoRingsDownTheGround()
	{
		start(RUN, "BiomeBusterStrength", "3", "bbFuse", "6");
		// flint and steel busts at once
		place(10, X, Y, Z);
		light(X, Y, Z);
		assertBusted(X, Y, Z);
		// set off otherwise, it falls and busts where it lies after its fuse
		place(10, X, Y, Z + 60);
		mc.playerController.hold(new rj(rh.i.bT, 1, 0));
		mc.playerController.leftClickBlock(X, Y, Z + 60);
		ExplosivesPlusEntityBiomeBuster bomb = only(ExplosivesPlusEntityBiomeBuster.class);
		assertEquals(STONE, world.a(X, Y - 10, Z + 60));
		fuse(bomb, 6);
		assertBusted(ih.c(bomb.t), ih.c(bomb.u), ih.c(bomb.v));
	}

	private void assertBusted(int x, int y, int z)
	{
		for (int depth = 0; depth < y; depth += 10) assertEquals("at depth " + depth, AIR, world.a(x, y - depth, z));
		for (int depth : new int[] {10, 25, 40, 55})
			for (int far : new int[] {15, 30})
			{
				assertEquals(AIR, world.a(x + far, y - depth, z));
				assertEquals(AIR, world.a(x - far, y - depth, z - far));
			}
		assertEquals(STONE, world.a(x + 5, y - 10, z));
	}

	@Test
	public void blackHoleGrowsAndPullsTheBlocksIn()
	{
		start(RUN, "blackHoleFuse", "6", "blackHoleRadius", "4", "blackHoleCount", "4", "blackHoleChance", "1");
		place(11, X, Y, Z);
		light(X, Y, Z);
		ExplosivesPlusEntityBlackHole hole = only(ExplosivesPlusEntityBlackHole.class);
		ticks(6);
		assertEquals(0, crater(hole, 16));
		// two players who joined stand in it; the one of this game plays in survival mode
		gu creative = mc.server.join("Creative", hole.t, hole.u, hole.v);
		creative.bZ.d = true;
		gu survival = mc.server.join("Survival", hole.t, hole.u, hole.v);
		// it grows by radius / count a tick; every cleared block comes loose (chance 1 in 1)
		for (int step = 1; step <= 4; step++)
		{
			ticks(1);
			// it takes what touches it but players in creative mode
			assertFalse(creative.L);
			assertTrue(survival.L);
			assertEquals(step, hole.radius, 0.0);
			int x = ih.c(hole.t), y = ih.c(hole.u), z = ih.c(hole.v);
			assertEquals(count(ANY, x, y, z, step - 0.5, 0, 63), count(AIR, x, y, z, step - 0.5, 0, 63));
		}
		List<ExplosivesPlusEntityFallingBlocks> loose = all(ExplosivesPlusEntityFallingBlocks.class);
		assertTrue(loose.size() > 50);
		int pulled = 0;
		for (ExplosivesPlusEntityFallingBlocks block : loose)
		{
			if ((block.w * (hole.t - block.t) + block.y * (hole.v - block.v)) > 0) pulled++;
		}
		assertTrue(pulled > loose.size() * 9 / 10);
		ticks(1);
		assertTrue(hole.L);
		ticks(40);
		assertTrue(all(ExplosivesPlusEntityFallingBlocks.class).isEmpty());
	}

	/** The host saves the nuke, and makes it again from its class with its world constructor where it was. */
	private ExplosivesPlusEntityMegaNukePrimed saveAndReload(ExplosivesPlusEntityMegaNukePrimed saved)
	{
		an tag = new an();
		saved.b(tag);
		saved.y();
		ExplosivesPlusEntityMegaNukePrimed loaded = new ExplosivesPlusEntityMegaNukePrimed(world);
		loaded.b(saved.t, saved.u, saved.v);
		loaded.a(tag);
		world.d(loaded);
		return loaded;
	}

	@Test
	public void megaNukeSavedAndReloadedKeepsItsFuseAndGoesOffOnce()
	{
		start(RUN, "megaNukeFuse", "130", "megaNukeExplosiveStrength", "4", "ExplosiveRadiusMegaNuke", "4");
		place(2, X, Y, Z);
		torch(X + 1, Y, Z);
		ticks(1);
		ExplosivesPlusEntityMegaNukePrimed bomb = saveAndReload(only(ExplosivesPlusEntityMegaNukePrimed.class));
		ticks(2);
		assertFalse("a fuse of 130 is still counting down", bomb.exploded);
		for (int tick = 0; tick < 130 && !bomb.exploded; tick++) ticks(1);
		assertTrue(bomb.exploded);
		// saved while the spent nuke stays as a timer, it does not go off again
		int x = ih.c(bomb.t), y = ih.c(bomb.u), z = ih.c(bomb.v);
		world.e(x, y - 1, z, STONE);
		saveAndReload(bomb);
		ticks(2);
		assertEquals(STONE, world.a(x, y - 1, z));
	}

	// ---- rules the bombs share

	@Test
	public void aBlastSetsOffTheBombsItReachesWithAShortenedFuse()
	{
		start(RUN, "nukeFuse", "40", "nukeExplosiveStrength", "3");
		place(0, X, Y, Z);
		place(0, X + 3, Y, Z);
		light(X, Y, Z);
		ExplosivesPlusEntityNukePrimed first = only(ExplosivesPlusEntityNukePrimed.class);
		fuse(first, 40);
		assertEquals(AIR, world.a(X + 3, Y, Z));
		ticks(1);
		// a fuse of 40 is cut to 40 / 8 plus up to 40 / 4 - 1
		ExplosivesPlusEntityNukePrimed second = only(ExplosivesPlusEntityNukePrimed.class);
		assertTrue(second.fuse >= 5 - 1 && second.fuse < 15 - 1);
		ticks(14);
		assertTrue(second.L);
	}

	@Test
	public void onlyEnhancedExplosionsBreakBedrock()
	{
		for (String enhanced : new String[] { "false", "true" })
		{
			start(RUN, "nukeFuse", "6", "HBombFuse", "6", "megaNukeFuse", "6", "nukeExplosiveStrength", "3", "HBombExplosiveStrength", "10",
				"ExplosiveRadiusMegaNuke", "4", "*****ENABLE_ENHANCED_EXPLOSIONS*****", enhanced);
			for (int meta = 0; meta < 3; meta++)
			{
				world.e(40 + 50 * meta, 63, 40, aig.z.ca);
				place(meta, 40 + 50 * meta, Y, 40);
				light(40 + 50 * meta, Y, 40);
			}
			ticks(7);
			int[] under = enhanced.equals("true") ? new int[] { AIR, AIR, FIRE } : new int[] { BEDROCK, BEDROCK, BEDROCK };
			for (int meta = 0; meta < 3; meta++) assertEquals("bomb " + meta + ", enhanced " + enhanced, under[meta], world.a(40 + 50 * meta, 63, 40));
		}
	}
}
