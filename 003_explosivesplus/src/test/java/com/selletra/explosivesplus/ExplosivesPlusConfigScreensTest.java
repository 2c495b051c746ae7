package com.selletra.explosivesplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import net.minecraft.client.Minecraft;

import org.junit.Assume;
import org.junit.Before;
import org.junit.Test;

import unnamed.aig;
import unnamed.aoh;
import unnamed.apn;
import unnamed.ce;
import unnamed.jn;
import unnamed.rj;

/**
 * Job 3: the wrench opens each bomb's config screen; what is typed there and saved reaches the
 * server's values and the config file, and the next bomb uses it. A player logging in gets every
 * value.
 */
public class ExplosivesPlusConfigScreensTest extends ExplosivesPlusGameTest
{
	/** The top left corner of the screens' 250 x 200 panel. */
	private static final int LEFT = (Minecraft.WIDTH - 250) / 2;
	private static final int TOP = (Minecraft.HEIGHT - 200) / 2;

	@Before
	public void startGame()
	{
		start("screens-run");
	}

	/** Places the block with the damage value at (128, 64, 131) and right-clicks it with the wrench. */
	private apn wrench(aig block, int damage)
	{
		Assume.assumeTrue("the config screens switch LWJGL's key repeat, which needs a display", mc.hasDisplay());
		// the client first takes in the values the server sent at login
		mc.runTick();
		place(block, damage, 128, 64, 131);
		mc.playerController.hold(new rj(ExplosivesPlus.itemWrench.bT, 1, 0));
		mc.playerController.rightClickBlock(128, 64, 131, 1);
		return mc.r;
	}

	/** Clicks the text field whose top is at the panel's top plus top, empties it and types the text. */
	private void type(int top, String text)
	{
		mc.r.handleClick(LEFT + 130, TOP + top + 5, 0);
		type(text);
	}

	private void press(String label)
	{
		for (Object button : mc.r.h)
		{
			aoh guiButton = (aoh) button;
			if (guiButton.e.equals(label))
			{
				mc.r.handleClick(guiButton.xPosition + 2, guiButton.yPosition + 2, 0);
				return;
			}
		}
		fail("no button " + label);
	}

	/** Save closes the screen, back to the game; the server reads the packets in the next tick. */
	private void save()
	{
		press("Save");
		assertNull(mc.r);
		assertTrue(mc.inGameHasFocus);
		mc.runTick();
	}

	/** Each value as the server holds it and as the config file lists it (toggles as true or false). */
	private void assertStored(Object... namesAndValues)
	{
		Properties file = readConfig();
		for (int i = 0; i < namesAndValues.length; i += 3)
		{
			String key = (String) namesAndValues[i];
			Object value = namesAndValues[i + 2];
			assertEquals(key, value instanceof Boolean ? ((Boolean) value ? 1.0F : 0.0F) : (Float) value, ExplosivesPlusConfigHandler.values.get(key), 0.0F);
			assertEquals(key, value.toString(), file.getProperty((String) namesAndValues[i + 1]));
		}
	}

	/** Sets off the block the wrench was used on with flint and steel; gives the server's bomb. */
	private jn prime(Class<? extends jn> type)
	{
		light(128, 64, 131);
		return only(type);
	}

	private static int fuse(jn bomb) throws Exception
	{
		return bomb.getClass().getField("fuse").getInt(bomb);
	}

	@Test
	public void nuke() throws Exception
	{
		assertTrue(wrench(ExplosivesPlus.multi, 0) instanceof GuiExplosivesPlusConfigNuke);
		press("MOAR Destruction");
		// the toggle reaches the server in the next tick, while the screen is drawn and updated
		mc.runTick();
		type(48, "12.5");
		type(68, "20.9");
		type(88, "40");
		save();
		assertStored("nukeExplosiveStrength", "nukeExplosiveStrength", 12.5F, "ExplosiveRadiusNuke", "ExplosiveRadiusNuke", 20.0F,
			"nukeFuse", "nukeFuse", 40.0F, "EnhancedExplosions", "*****ENABLE_ENHANCED_EXPLOSIONS*****", true);
		assertEquals(40, fuse(prime(ExplosivesPlusEntityNukePrimed.class)));
	}

	@Test
	public void hydrogenBomb() throws Exception
	{
		assertTrue(wrench(ExplosivesPlus.multi, 1) instanceof GuiExplosivesPlusConfigHBomb);
		press("MOAR Destruction");
		type(48, "30");
		type(68, "18");
		type(88, "60");
		save();
		assertStored("HBombExplosiveStrength", "HBombExplosiveStrength", 30.0F, "ExplosiveRadiusNuke", "ExplosiveRadiusNuke", 18.0F,
			"HBombFuse", "HBombFuse", 60.0F, "EnhancedExplosions", "*****ENABLE_ENHANCED_EXPLOSIONS*****", true);
		assertEquals(60, fuse(prime(ExplosivesPlusEntityHBombPrimed.class)));
	}

	@Test
	public void megaNuke() throws Exception
	{
		assertTrue(wrench(ExplosivesPlus.multi, 2) instanceof GuiExplosivesPlusConfigMegaNuke);
		press("MOAR Destruction");
		type(48, "35.5");
		type(68, "12");
		// an empty box keeps the screen open, unsaved, until it holds a number
		type(88, "");
		press("Save");
		assertTrue(mc.r instanceof GuiExplosivesPlusConfigMegaNuke);
		type(88, "120");
		save();
		assertStored("megaNukeExplosiveStrength", "megaNukeExplosiveStrength", 35.5F, "ExplosiveRadiusMegaNuke", "ExplosiveRadiusMegaNuke", 12.0F,
			"megaNukeFuse", "megaNukeFuse", 120.0F, "EnhancedExplosions", "*****ENABLE_ENHANCED_EXPLOSIONS*****", true);
		assertEquals(120, fuse(prime(ExplosivesPlusEntityMegaNukePrimed.class)));
	}

	@Test
	public void napalm() throws Exception
	{
		assertTrue(wrench(ExplosivesPlus.multi, 3) instanceof GuiExplosivesPlusConfigNapalm);
		press("MOAR Destruction");
		type(48, "15");
		type(68, "10");
		type(88, "50");
		type(108, "11");
		save();
		assertStored("napalmExplosiveStrength", "napalmExplosiveStrength", 15.0F, "ExplosiveRadiusNapalm", "ExplosiveRadiusNapalm", 10.0F,
			"napalmFuse", "napalmFuse", 50.0F, "NapalmOutput", "NapalmOutput", 11.0F, "EnhancedExplosions", "*****ENABLE_ENHANCED_EXPLOSIONS*****", true);
		assertEquals(50, fuse(prime(ExplosivesPlusEntityNapalmPrimed.class)));
	}

	@Test
	public void preciseTNT() throws Exception
	{
		assertTrue(wrench(ExplosivesPlus.multi, 4) instanceof GuiExplosivesPlusConfigPreciseTNT);
		press("MOAR Destruction");
		type(48, "7.5");
		type(68, "8");
		type(88, "30");
		save();
		assertStored("preciseExplosiveStrength", "preciseExplosiveStrength", 7.5F, "ExplosiveRadiusPreciseTNT", "ExplosiveRadiusPreciseTNT", 8.0F,
			"preciseFuse", "preciseFuse", 30.0F, "EnhancedExplosions", "*****ENABLE_ENHANCED_EXPLOSIONS*****", true);
		assertEquals(30, fuse(prime(ExplosivesPlusEntityPreciseTNT.class)));
	}

	/** A field that holds no number: Save sends nothing of the screen's, and keeps it open to be corrected. */
	@Test
	public void stickyTNT() throws Exception
	{
		assertTrue(wrench(ExplosivesPlus.multi, 5) instanceof GuiExplosivesPlusConfigStickyTNT);
		type(48, "6");
		type(68, "soon");
		press("Save");
		mc.runTick();
		assertTrue(mc.r instanceof GuiExplosivesPlusConfigStickyTNT);
		assertStored("stickyExplosiveStrength", "stickyExplosiveStrength", 4.0F, "stickyFuse", "stickyFuse", 80.0F);

		press("MOAR Destruction");
		type(68, "45");
		save();
		assertStored("stickyExplosiveStrength", "stickyExplosiveStrength", 6.0F, "stickyFuse", "stickyFuse", 45.0F,
			"EnhancedExplosions", "*****ENABLE_ENHANCED_EXPLOSIONS*****", true);
		assertEquals(45, fuse(prime(ExplosivesPlusEntityStickyTNTPrimed.class)));
	}

	@Test
	public void nova() throws Exception
	{
		assertTrue(wrench(ExplosivesPlus.multi, 6) instanceof GuiExplosivesPlusConfigNova);
		press("MOAR Destruction");
		press("High Yield");
		type(38, "8");
		type(58, "20");
		type(78, "30");
		save();
		assertStored("NovaInitialExplosiveStrength", "NovaInitialExplosiveStrength", 8.0F, "ExplosiveRadiusNovaBomb", "ExplosiveRadiusNovaBomb", 20.0F,
			"NovaFuse", "NovaFuse", 30.0F, "EnhancedExplosions", "*****ENABLE_ENHANCED_EXPLOSIONS*****", true,
			"HighYieldNova", "*****ENABLE_HIGH_YIELD_NOVAS*****", true);
		assertEquals(30, fuse(prime(ExplosivesPlusEntityNovaPrePrimed.class)));
	}

	/** Reached through the Nova screen's More Options; the nova's blast grows by the multiplier. */
	@Test
	public void novaExtended() throws Exception
	{
		wrench(ExplosivesPlus.multi, 6);
		press("More Options");
		assertTrue(mc.r instanceof GuiExplosivesPlusConfigNovaExtended);
		press("MOAR Destruction");
		press("Limit Entities");
		press("Black Hole");
		type(38, "500");
		type(58, "0.08");
		type(78, "2");
		save();
		assertStored("maxEntities", "maxEntities", 500.0F, "FallingBlockSpeed", "FallingBlockSpeed", 0.08F,
			"novaStrengthMultiplier", "novaStrengthMultiplier", 2.0F, "EnhancedExplosions", "*****ENABLE_ENHANCED_EXPLOSIONS*****", true,
			"limitEntities", "limitEntities", true, "novaBombHole", "novaHole", true);

		// the controller the nova leaves when its fuse is out grows the blast in its first tick
		FauxServerEntityNovaController controller = null;
		for (int tick = fuse(prime(ExplosivesPlusEntityNovaPrePrimed.class)); controller == null && tick >= 0; tick--)
		{
			mc.runTick();
			for (Object faux : ExplosivesPlusCommonProxy.fauxServerEntities)
			{
				if (faux instanceof FauxServerEntityNovaController) controller = (FauxServerEntityNovaController) faux;
			}
		}
		assertEquals(ExplosivesPlusConfigHandler.values.get("NovaInitialExplosiveStrength") * 2.0F, controller.explosionSize, 0.0F);
	}

	@Test
	public void volcano() throws Exception
	{
		assertTrue(wrench(ExplosivesPlus.multi, 7) instanceof GuiExplosivesPlusConfigVolcano);
		press("MOAR Destruction");
		press("High Yield");
		press("Geyser");
		type(48, "6");
		type(68, "50");
		save();
		assertStored("PyramidSize", "PyramidSize", 6.0F, "VolcanoFuse", "VolcanoFuse", 50.0F,
			"EnhancedExplosions", "*****ENABLE_ENHANCED_EXPLOSIONS*****", true, "HighYieldNova", "*****ENABLE_HIGH_YIELD_NOVAS*****", true,
			"MaterialType", "MaterialType", true);
		jn volcano = prime(ExplosivesPlusEntityVolcanoPrePrimed.class);
		assertEquals(50, fuse(volcano));
		assertEquals(128.5D + 3.0D, volcano.t, 0.0D);
	}

	@Test
	public void tntRain() throws Exception
	{
		assertTrue(wrench(ExplosivesPlus.multi, 8) instanceof GuiExplosivesPlusConfigTNTRain);
		press("MOAR Destruction");
		type(48, "3");
		type(68, "4");
		type(88, "70");
		save();
		assertStored("rainSize", "rainSize", 3.0F, "blockSpacing", "blockSpacing", 4.0F, "rainDuration", "rainDuration", 70.0F,
			"EnhancedExplosions", "*****ENABLE_ENHANCED_EXPLOSIONS*****", true);
		assertEquals(70, fuse(prime(ExplosivesPlusEntityMakeItRainPrimed.class)));
	}

	@Test
	public void inverter() throws Exception
	{
		assertTrue(wrench(ExplosivesPlus.multi, 9) instanceof GuiExplosivesPlusConfigInverter);
		press("MOAR Destruction");
		press("Enable Time Limit");
		type(48, "50");
		type(68, "3");
		type(88, "40");
		save();
		assertStored("inverterCeiling", "inverterCeiling", 50.0F, "inverterRadius", "inverterRadius", 3.0F, "timeLimit", "timeLimit", 40.0F,
			"EnhancedExplosions", "*****ENABLE_ENHANCED_EXPLOSIONS*****", true, "timeLimitEnabled", "timeLimitEnabled", true);
		assertEquals(3 * 20, fuse(prime(ExplosivesPlusEntityInverterPrimed.class)));
	}

	/** Its fields take whole numbers; flint and steel sets off 106 blasts, so redstone primes it. */
	@Test
	public void biomeBuster() throws Exception
	{
		assertTrue(wrench(ExplosivesPlus.multi, 10) instanceof GuiExplosivesPlusConfigBiomeBuster);
		press("MOAR Destruction");
		type(48, "12.5");
		type(68, "20.9");
		type(88, "3");
		type(108, "100");
		save();
		assertStored("BiomeBusterStrength", "BiomeBusterStrength", 12.5F, "BiomeBusterExplosiveRadius", "BiomeBusterExplosiveRadius", 20.0F,
			"bbChunkRadius", "bbChunkRadius", 3.0F, "bbFuse", "bbFuse", 100.0F, "EnhancedExplosions", "*****ENABLE_ENHANCED_EXPLOSIONS*****", true);
		world.e(129, 64, 131, aig.aQ.ca);
		assertEquals(100, fuse(only(ExplosivesPlusEntityBiomeBuster.class)));
	}

	/** A C4 of strength 0, set off by its owner's detonator, leaves the ground under it whole. */
	@Test
	public void c4() throws Exception
	{
		assertTrue(wrench(ExplosivesPlus.blockC4, 0) instanceof GuiExplosivesPlusConfigC4);
		press("MOAR Destruction");
		type(48, "0");
		type(68, "10");
		save();
		assertStored("C4ExplosiveStrength", "C4ExplosiveStrength", 0.0F, "ExplosiveRadiusNuke", "ExplosiveRadiusNuke", 10.0F,
			"EnhancedExplosions", "*****ENABLE_ENHANCED_EXPLOSIONS*****", true);
		mc.playerController.hold(new rj(ExplosivesPlus.itemDetonator.bT, 1, 0));
		mc.playerController.rightClickItem();
		mc.runTick();
		assertEquals(0, world.a(128, 64, 131));
		assertEquals(aig.u.ca, world.a(128, 63, 131));
	}

	/** The login sends every value as packet 3; the client's values are then the server's. */
	@Test
	public void loginSendsEveryValue() throws Exception
	{
		Map<String, Float> server = new HashMap<String, Float>(ExplosivesPlusConfigHandler.values);
		Map<String, Float> sent = new HashMap<String, Float>();
		for (ce packet : mc.server.toClient.queue)
		{
			DataInputStream data = new DataInputStream(new ByteArrayInputStream(packet.c));
			assertEquals("ex+", packet.a);
			assertEquals(3, data.readByte());
			assertNull(sent.put(data.readUTF(), data.readFloat()));
		}
		assertEquals(server, sent);
		assertEquals(ExplosivesPlusConfigHandler.keys.size(), sent.size());

		for (String key : server.keySet()) ExplosivesPlusConfigHandler.values.put(key, -1.0F);
		mc.runTick();
		assertEquals(server, ExplosivesPlusConfigHandler.values);
	}
}
