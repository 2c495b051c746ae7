/*
 * Loads the mod's config file into a Properties object, pulls integer ids out of it through id()
 * and float settings through the DEFAULTS table, then writes the whole set back so missing entries
 * appear with their defaults. The constructor fills the static values, keys and soundsExist, which
 * later readers and saveConfig share; saveConfig relies on file having been set by the constructor
 * first. Toggles are held in values as 1 or 0 but written to the file as "true" or "false", under
 * the names TOGGLES gives them.
 */
package com.selletra.explosivesplus;

import cpw.mods.fml.common.FMLLog;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.logging.Level;

/**
 * Reads the mod's settings from its config file: the block, item and entity ids, and every value
 * the bombs, items and config screens read from values. An entry the file lacks gets its default,
 * and the file is written back, so it always holds every setting. The config screens change
 * values on the server and save them with saveConfig().
 */
public class ExplosivesPlusConfigHandler
{
	/**
	 * Replaced by the constructor, which then holds both the ids and the values under their file
	 * names until saveConfig stores them.
	 */
	public static Properties configuration = new Properties();
	/**
	 * Keyed by the DEFAULTS names, not the file names; toggles hold 1.0 or 0.0.
	 */
	public static Map<String, Float> values = new HashMap<String, Float>();
	/** The keys of values, in the order the file and the login packets list them. */
	public static List keys = new ArrayList();
	/** Whether the mod's sound files are there to be played. */
	public static boolean soundsExist;
	/**
	 * Set by the constructor and read by saveConfig, which has no other way to find the file.
	 */
	private static File file;

	/**
	 * The toggles are kept in the file under the names the config screens give them, as "true" or
	 * "false".
	 */
	private static final String[][] TOGGLES = {
		{ "EnhancedExplosions", "*****ENABLE_ENHANCED_EXPLOSIONS*****" },
		{ "HighYieldNova", "*****ENABLE_HIGH_YIELD_NOVAS*****" },
		{ "novaBombHole", "novaHole" },
		{ "isNuclearCreeperEnabled", "Enable_Nuclear_Creeper" },
		{ "chainCreeper", "Enable_Chain_Explosions_On_Nuclear_Creepers" },
		{ "goBig", "goBig" },
		{ "isForceGrenade", "isForceGrenade" },
		{ "limitEntities", "limitEntities" },
		{ "timeLimitEnabled", "timeLimitEnabled" },
		{ "MaterialType", "MaterialType" } };

	/** Every value with its default. */
	private static final Object[] DEFAULTS = {
		"nukeFuse", 80F, "nukeExplosiveStrength", 20F, "ExplosiveRadiusNuke", 16F,
		"HBombFuse", 80F, "HBombExplosiveStrength", 25F,
		"megaNukeFuse", 100F, "megaNukeExplosiveStrength", 30F, "ExplosiveRadiusMegaNuke", 15F, "advancedFeatures", 0F,
		"napalmFuse", 80F, "napalmExplosiveStrength", 10F, "ExplosiveRadiusNapalm", 16F, "NapalmOutput", 51F,
		"preciseFuse", 80F, "preciseExplosiveStrength", 10F, "ExplosiveRadiusPreciseTNT", 16F,
		"stickyFuse", 80F, "stickyExplosiveStrength", 4F,
		"NovaFuse", 60F, "NovaInitialExplosiveStrength", 5F, "ExplosiveRadiusNovaBomb", 16F, "NovaBlastExplosiveStrength", 10F,
		"novaStrengthMultiplier", 1.1F, "FallingBlockSpeed", 0.04F, "HighYieldNova", 0F, "novaBombHole", 0F,
		"maxEntities", 1000F, "limitEntities", 0F,
		"VolcanoFuse", 80F, "PyramidSize", 10F, "MaterialType", 0F,
		"rainDuration", 100F, "rainSize", 2F, "blockSpacing", 3F,
		"inverterRadius", 5F, "inverterCeiling", 100F, "timeLimit", 100F, "timeLimitEnabled", 0F,
		"BiomeBusterStrength", 10F, "BiomeBusterExplosiveRadius", 16F, "bbChunkRadius", 2F, "bbFuse", 80F,
		"blackHoleFuse", 80F, "blackHoleCount", 20F, "blackHoleRadius", 10F, "blackHoleChance", 3F,
		"C4ExplosiveStrength", 8F, "grenadeStrength", 3F, "isForceGrenade", 0F,
		"missilePower", 10F, "missileRadius1", 16F, "missileRadius2", 32F, "goBig", 0F, "isPhase", 0F,
		"tntFuse", 80F, "tntStrength", 4F, "BoomStickPower", 6F,
		"ExplosiveRadiusNukeCreeper", 16F, "NukeCreeperExplosiveStrength", 10F, "ChargedNukeCreeperExplosiveStrength", 20F,
		"isNuclearCreeperEnabled", 0F, "chainCreeper", 0F,
		"genesisCount", 10F, "genesisRange", 50F,
		"EnhancedExplosions", 0F };

	public int nukeId, C4_Id, missileLauncherId;
	public int repulsionId, BoomStickId, GunId, DynamiteId, DetonatorId, suicideId, MissileId, WrenchId, ValkyrieId;
	public int fallingBlocksID, hBombPrimedID, megaNukePrimedID, makeItRainPrimedID, napalmPrimedID, novaPrePrimedID,
		nukePrimedID, preciseTNTPrimedID, stickyTNTPrimedID, volcanoPrePrimedID, TNTRainID, EntityGrenadeID, GreenID,
		RedID, predatorMissileID;
	/** The rocket's entity id; the targeting, ballistic, suicide vest and TNT entities take the next four. */
	public int EntityValkyrieID;

	public ExplosivesPlusConfigHandler(FMLPreInitializationEvent event)
	{
		file = event.getSuggestedConfigurationFile();
		configuration = new Properties();
		// With no file yet, every setting falls back to its default, and the save at the end
		// creates the file.
		if (file.exists())
		{
			try
			{
				InputStream in = new FileInputStream(file);
				try
				{
					configuration.load(in);
				}
				finally
				{
					in.close();
				}
			}
			catch (IOException e)
			{
				// A read failure is only logged; loading goes on with whatever configuration
				// holds, possibly nothing.
				FMLLog.log(Level.SEVERE, e, "ExplosivesPlus has a problem loading its configuration");
			}
		}

		// Each id missing or unparsable gets its default written into configuration, so the save
		// below stores it.
		nukeId = id("nukeId", 200);
		C4_Id = id("C4_Id", 201);
		missileLauncherId = id("missileLauncherId", 202);
		repulsionId = id("repulsionId", 3000);
		BoomStickId = id("BoomStickId", 3001);
		GunId = id("GunId", 3002);
		DynamiteId = id("DynamiteId", 3003);
		DetonatorId = id("DetonatorId", 3004);
		suicideId = id("suicideId", 3005);
		MissileId = id("MissileId", 3006);
		WrenchId = id("WrenchId", 3007);
		ValkyrieId = id("ValkyrieId", 3008);
		fallingBlocksID = id("fallingBlocksID", 160);
		hBombPrimedID = id("hBombPrimedID", 161);
		megaNukePrimedID = id("megaNukePrimedID", 162);
		makeItRainPrimedID = id("makeItRainPrimedID", 163);
		napalmPrimedID = id("napalmPrimedID", 164);
		novaPrePrimedID = id("novaPrePrimedID", 165);
		nukePrimedID = id("nukePrimedID", 166);
		preciseTNTPrimedID = id("preciseTNTPrimedID", 167);
		stickyTNTPrimedID = id("stickyTNTPrimedID", 168);
		volcanoPrePrimedID = id("volcanoPrePrimedID", 169);
		TNTRainID = id("TNTRainID", 170);
		EntityGrenadeID = id("EntityGrenadeID", 171);
		GreenID = id("GreenID", 172);
		RedID = id("RedID", 173);
		predatorMissileID = id("predatorMissileID", 174);
		EntityValkyrieID = id("EntityValkyrieID", 190);

		// Both lists are static, so they are emptied first; otherwise a second construction would
		// append every key again.
		values.clear();
		keys.clear();
		for (int i = 0; i < DEFAULTS.length; i += 2)
		{
			String key = (String) DEFAULTS[i];
			keys.add(key);
			// The default is put before the file is read, so a bad number leaves the default in
			// place.
			values.put(key, (Float) DEFAULTS[i + 1]);
			String text = configuration.getProperty(propertyName(key));
			if (text != null)
			{
				try
				{
					// "true" and "false" are matched after trimming, so " true " reads as 1.0;
					// anything else must parse as a float, for example "60" gives 60.0.
					values.put(key, text.trim().equals("true") ? 1.0F : text.trim().equals("false") ? 0.0F : Float.parseFloat(text));
				}
				catch (NumberFormatException e)
				{
					FMLLog.log(Level.WARNING, "ExplosivesPlus config value %s=%s is not a number, using %s", key, text, DEFAULTS[i + 1]);
				}
			}
		}
		// The check looks the sound file up on the classpath, not on disk.
		soundsExist = ExplosivesPlusConfigHandler.class.getResource("/nuke/nuke/nukeDown.ogg") != null;

		try
		{
			// Saving at once writes every id and value back, so the file holds all of them from
			// the first run on.
			saveConfig();
		}
		catch (IOException e)
		{
			FMLLog.log(Level.SEVERE, e, "ExplosivesPlus has a problem saving its configuration");
		}
	}

	private int id(String name, int defaultId)
	{
		String text = configuration.getProperty(name);
		try
		{
			// A parsed id returns at once, and configuration keeps its text as read; only missing
			// or bad ids are replaced.
			if (text != null) return Integer.parseInt(text.trim());
		}
		catch (NumberFormatException e)
		{
			FMLLog.log(Level.WARNING, "ExplosivesPlus config id %s=%s is not a number, using %d", name, text, defaultId);
		}
		configuration.setProperty(name, Integer.toString(defaultId));
		return defaultId;
	}

	private static String propertyName(String key)
	{
		// A key with no TOGGLES row is its own file name: "NovaFuse" stays "NovaFuse", while
		// "HighYieldNova" becomes "*****ENABLE_HIGH_YIELD_NOVAS*****".
		for (String[] toggle : TOGGLES)
		{
			if (toggle[0].equals(key)) return toggle[1];
		}
		return key;
	}

	/**
	 * Writes every value to the config file, each toggle as "true" or "false".
	 */
	public static void saveConfig() throws IOException
	{
		for (Object key : keys)
		{
			String name = propertyName((String) key);
			Float value = values.get(key);
			// Float.toString writes 80F as "80.0"; for a toggle any nonzero value becomes "true",
			// so MaterialType set to 2 is written as "true" and reads back as 1.0.
			configuration.setProperty(name, isToggle(name) ? Boolean.toString(value != 0.0F) : value.toString());
		}
		// Creates the config folder when it is missing, before the file is opened.
		file.getParentFile().mkdirs();
		OutputStream out = new FileOutputStream(file);
		try
		{
			configuration.store(out, "Explosives+ settings");
		}
		finally
		{
			out.close();
		}
	}

	private static boolean isToggle(String name)
	{
		for (String[] toggle : TOGGLES)
		{
			// Matches on the file name, the second column, since saveConfig passes names already
			// mapped by propertyName.
			if (toggle[1].equals(name)) return true;
		}
		return false;
	}
}
