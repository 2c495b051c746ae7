/*
 * Starts the game with the ExplosivesPlus mod and checks what loading left behind: the config
 * file, the blocks, items, entities and tile entities, the client renderers and sounds, and the
 * tick handlers. start, readConfig, writeConfig, mc and run come from ExplosivesPlusGameTest, and
 * each test passes its own run name to start. The second test edits the file written by the first
 * load, starts the game again, and checks that the changed numbers, an unreadable value and a
 * moved block id are taken up.
 */
package com.selletra.explosivesplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import cpw.mods.fml.client.registry.ClientRegistry;
import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.common.registry.EntityRegistry;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.common.registry.LanguageRegistry;
import cpw.mods.fml.common.registry.TickRegistry;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Map;
import java.util.Properties;

import net.minecraft.client.Minecraft;

import org.junit.Test;

import unnamed.aig;
import unnamed.rh;
import unnamed.rj;

/**
 * Job 1: ExplosivesPlus loaded by the stand-in loader, as the game starts it.
 */
public class ExplosivesPlusLoadTest extends ExplosivesPlusGameTest
{
	/**
	 * Indexed by metadata, so meta 0 must show "Nuke" and meta 11 "Black Hole Bomb"; the metadata
	 * loop below needs exactly twelve names in this order.
	 */
	private static final String[] BOMBS = { "Nuke", "Hydrogen Bomb", "Mega Nuke", "Napalm Bomb", "Precision TNT", "Sticky TNT",
		"Nova Bomb", "Volcano", "TNT Rain", "Inverter", "BiomeBuster", "Black Hole Bomb" };

	@Test
	public void loadRegistersTheContentAndStartsTheHandlers() throws Exception
	{
		start("load-run");

		// the config file holds every id the mod reads and every value, under its defaults
		Properties file = readConfig();
		// Counts the config's instance int fields, which are the ids the mod reads; 28 are
		// expected.
		int ids = 0;
		for (Field field : ExplosivesPlusConfigHandler.class.getFields())
		{
			// Static int fields and fields of any other type are skipped, so only per-config ids
			// are compared against the file.
			if (field.getType() != int.class || Modifier.isStatic(field.getModifiers())) continue;
			// The field name is the failure message, so a mismatch names the id whose file text
			// differs from the loaded value.
			assertEquals(field.getName(), Integer.toString(field.getInt(ExplosivesPlus.config)), file.getProperty(field.getName()));
			ids++;
		}
		assertEquals(28, ids);
		assertEquals(65, ExplosivesPlusConfigHandler.keys.size());
		// 28 ids plus 65 named values gives 93 entries, so the file may hold nothing beyond these
		// two groups.
		assertEquals(ids + 65, file.size());
		assertEquals("80.0", file.getProperty("nukeFuse"));
		assertEquals("false", file.getProperty("*****ENABLE_ENHANCED_EXPLOSIONS*****"));

		// blocks, the Multi block's twelve bombs, items
		assertSame(ExplosivesPlus.multi, aig.m[ExplosivesPlus.config.nukeId]);
		assertTrue(ExplosivesPlus.multi instanceof ExplosivesPlusBlockMulti);
		// The Multi block is registered with ExplosivesPlusItemMulti, which the metadata loop
		// below depends on to give each bomb its own name.
		assertTrue(GameRegistry.blocks.get(ExplosivesPlus.multi) instanceof ExplosivesPlusItemMulti);
		assertEquals("C4", LanguageRegistry.names.get(aig.m[ExplosivesPlus.config.C4_Id]));
		assertEquals("Missile Launcher", LanguageRegistry.names.get(aig.m[ExplosivesPlus.config.missileLauncherId]));
		// Only three blocks are registered, so the twelve bombs share the Multi block's id and
		// differ only by metadata.
		assertEquals(3, GameRegistry.blocks.size());
		for (int meta = 0; meta < 12; meta++)
		{
			assertEquals(BOMBS[meta], new rj(ExplosivesPlus.multi, 1, meta).r().get(0));
		}
		Object[][] items = { { ExplosivesPlus.config.repulsionId, "Repulsion Beam", ExplosivesPlusItemRepulsionArmor.class },
			{ ExplosivesPlus.config.BoomStickId, "Boom Stick", ExplosivesPlusItemBoomStick.class },
			{ ExplosivesPlus.config.GunId, "Elephant Gun", ExplosivesPlusItemElephantGun.class },
			{ ExplosivesPlus.config.DynamiteId, "Stick of Dynamite", ExplosivesPlusItemGrenade.class },
			{ ExplosivesPlus.config.DetonatorId, "Detonator", ExplosivesPlusItemDetonator.class },
			{ ExplosivesPlus.config.suicideId, "Suicide Vest", ExplosivesPlusItemAnimalBomb.class },
			{ ExplosivesPlus.config.MissileId, "Predator Missile", ExplosivesPlusItemPredatorMissile.class },
			{ ExplosivesPlus.config.WrenchId, "Wrench", ExplosivesPlusItemWrench.class },
			{ ExplosivesPlus.config.ValkyrieId, "Valkyrie Rocket", ExplosivesPlusItemValkyrieMissile.class } };
		for (Object[] item : items)
		{
			// The configured item id is offset by 256 before the lookup, so an id of 5000 is read
			// at index 5256.
			rh registered = rh.list[(Integer) item[0] + 256];
			// assertSame on getClass requires the exact class; a subclass would fail.
			assertSame(item[2], registered.getClass());
			assertEquals(item[1], new rj(registered.bT, 1, 0).r().get(0));
		}

		// entities under their ids, each one id apart from the others
		ExplosivesPlusConfigHandler config = ExplosivesPlus.config;
		// Five ids are fixed numbers and four follow EntityValkyrieID: with it at 200, the
		// targeting, ballistic, animal bomb and TNT entities take 201, 202, 203 and 204.
		Object[][] entities = { { ExplosivesPlusEntityFallingBlocks.class, config.fallingBlocksID }, { ExplosivesPlusEntityBiomeBuster.class, 179 },
			{ ExplosivesPlusEntityBlackHole.class, 180 }, { ExplosivesPlusEntityHBombPrimed.class, config.hBombPrimedID },
			{ ExplosivesPlusEntityInverterPrimed.class, 181 }, { ExplosivesPlusEntityMegaNukePrimed.class, config.megaNukePrimedID },
			{ ExplosivesPlusEntityMakeItRainPrimed.class, config.makeItRainPrimedID }, { ExplosivesPlusEntityNapalmPrimed.class, config.napalmPrimedID },
			{ ExplosivesPlusEntityNovaPrePrimed.class, config.novaPrePrimedID }, { ExplosivesPlusEntityNukePrimed.class, config.nukePrimedID },
			{ ExplosivesPlusEntityPreciseTNT.class, config.preciseTNTPrimedID }, { ExplosivesPlusEntityRisingBlocks.class, 183 },
			{ ExplosivesPlusEntityStickyTNTPrimed.class, config.stickyTNTPrimedID }, { ExplosivesPlusEntityVolcanoPrePrimed.class, config.volcanoPrePrimedID },
			{ ExplosivesPlusEntityTNTRain.class, config.TNTRainID }, { ExplosivesPlusEntityProjectileType2.class, 184 },
			{ ExplosivesPlusEntityGrenade.class, config.EntityGrenadeID }, { ExplosivesPlusEntityMarkerGreen.class, config.GreenID },
			{ ExplosivesPlusEntityMarkerRed.class, config.RedID }, { ExplosivesPlusEntityAnimalBomb.class, config.EntityValkyrieID + 3 },
			{ ExplosivesPlusEntityPredatorMissile.class, config.predatorMissileID }, { ExplosivesPlusEntityValkyrieRocket.class, config.EntityValkyrieID },
			{ ExplosivesPlusEntityMissileTargeting.class, config.EntityValkyrieID + 1 }, { ExplosivesPlusEntityBallisticProjectile.class, config.EntityValkyrieID + 2 },
			{ ExplosivesPlusEntityTNTPrimed.class, config.EntityValkyrieID + 4 } };
		// Equal sizes mean the mod registered no entity beyond this table.
		assertEquals(entities.length, EntityRegistry.modIds.size());
		for (Object[] entity : entities)
		{
			assertEquals(((Class<?>) entity[0]).getSimpleName(), entity[1], EntityRegistry.modIds.get(entity[0]));
			// globalIds maps one id to one class, so two entities sharing an id would fail this
			// check for one of them.
			assertSame(entity[0], EntityRegistry.globalIds.get(entity[1]));
		}
		assertEquals(ExplosivesPlusTileEntityC4.class, GameRegistry.tileEntities.get("c4"));
		assertEquals(ExplosivesPlusTileEntityLaunchMissile.class, GameRegistry.tileEntities.get("missileLauncher"));

		// client renderers and sounds, tick handlers, the chunk injector the server tick empties
		assertEquals(23, RenderingRegistry.renderers.size());
		assertTrue(RenderingRegistry.renderers.get(ExplosivesPlusEntityNukePrimed.class) instanceof ExplosivesPlusRenderNukePrimed);
		assertTrue(ClientRegistry.tileEntityRenderers.get(ExplosivesPlusTileEntityLaunchMissile.class) instanceof ExplosivesPlusRenderMissileLauncher);
		assertEquals(13, mc.sounds.b.sounds.size());
		assertNotNull(mc.sounds.b.sounds.get("nuke/nukeDown.ogg"));
		assertTrue(ExplosivesPlusConfigHandler.soundsExist);
		assertTrue(TickRegistry.server.get(0) instanceof ExplosivesPlusServerTickHandler);
		assertTrue(TickRegistry.client.get(0) instanceof ExplosivesPlusClientTickHandler);
		assertNotNull(ExplosivesPlusGenuineThreadChunk.threadInjector);
		ticks(5);
	}

	@Test
	public void aChangedConfigFileIsReadOnTheNextLoad() throws Exception
	{
		start("reload-run");
		Properties file = readConfig();
		file.setProperty("nukeFuse", "40");
		// Moving nukeId to 210 checks that a block id is read from the file and not only from the
		// defaults.
		file.setProperty("nukeId", "210");
		file.setProperty("*****ENABLE_ENHANCED_EXPLOSIONS*****", "true");
		// A value that is not a number, to check that it falls back to its default.
		file.setProperty("napalmFuse", "soon");
		writeConfig(file);

		// Loads the mod again with the same run, so the edited file is read.
		Minecraft.startGame(ExplosivesPlus.class, run);
		Map<String, Float> values = ExplosivesPlusConfigHandler.values;
		assertEquals(40.0F, values.get("nukeFuse"), 0.0F);
		// The starred switch is read into the values map as EnhancedExplosions, with true giving
		// 1.0.
		assertEquals(1.0F, values.get("EnhancedExplosions"), 0.0F);
		assertEquals("a value that is no number keeps its default", 80.0F, values.get("napalmFuse"), 0.0F);
		assertSame(ExplosivesPlus.multi, aig.m[210]);
		// A new nuke entity takes its fuse from the reloaded nukeFuse, 40, not the default 80.
		assertEquals(40, new ExplosivesPlusEntityNukePrimed(Minecraft.x().server.world, 0, 70, 0).fuse);
		// The reload writes the default back, so the unreadable text does not stay in the file.
		assertEquals("80.0", readConfig().getProperty("napalmFuse"));
	}
}
