package com.selletra.explosivesplus;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import net.minecraft.client.Minecraft;

import unnamed.aig;
import unnamed.apn;
import unnamed.gr;
import unnamed.jn;
import unnamed.og;
import unnamed.rh;
import unnamed.rj;

/** Starts the stand-in game with ExplosivesPlus, and plays it as its player (at 128.5, 64, 128.5). */
abstract class ExplosivesPlusGameTest
{
	Minecraft mc;
	gr world;
	File run;

	/** Starts the game in the run folder, with a config file that holds these settings (name, value, ...); the rest take their defaults. */
	void start(String runFolder, String... settings)
	{
		run = new File(runFolder);
		Properties config = new Properties();
		for (int i = 0; i < settings.length; i += 2) config.setProperty(settings[i], settings[i + 1]);
		writeConfig(config);
		mc = Minecraft.startGame(ExplosivesPlus.class, run);
		world = mc.server.world;
	}

	/** The config file of the run. */
	Properties readConfig()
	{
		Properties config = new Properties();
		try
		{
			FileInputStream in = new FileInputStream(new File(run, "config/ExplosivesPlus.cfg"));
			config.load(in);
			in.close();
		}
		catch (IOException e)
		{
			throw new UncheckedIOException(e);
		}
		return config;
	}

	void writeConfig(Properties config)
	{
		File file = new File(run, "config/ExplosivesPlus.cfg");
		file.getParentFile().mkdirs();
		try
		{
			FileOutputStream out = new FileOutputStream(file);
			config.store(out, null);
			out.close();
		}
		catch (IOException e)
		{
			throw new UncheckedIOException(e);
		}
	}

	void ticks(int count)
	{
		for (int tick = 0; tick < count; tick++) mc.runTick();
	}

	/** The entities of the class in the server world. */
	<T> List<T> all(Class<T> type)
	{
		List<T> found = new ArrayList<T>();
		for (jn entity : world.f)
		{
			if (type.isInstance(entity)) found.add(type.cast(entity));
		}
		return found;
	}

	/** The one entity of the class in the server world. */
	<T> T only(Class<T> type)
	{
		List<T> found = all(type);
		assertEquals(type.getSimpleName(), 1, found.size());
		return found.get(0);
	}

	/** The player places the block with the damage value on the ground at (x, y, z). */
	void place(aig block, int damage, int x, int y, int z)
	{
		mc.playerController.hold(new rj(block, 1, damage));
		mc.playerController.rightClickBlock(x, y - 1, z, 1);
	}

	/** The player right-clicks the block with flint and steel. */
	void light(int x, int y, int z)
	{
		mc.playerController.hold(new rj(rh.i.bT, 1, 0));
		mc.playerController.rightClickBlock(x, y, z, 1);
	}

	/** Turns the player on both sides to look at the point, from where it stands. */
	void lookAt(double x, double y, double z)
	{
		og player = mc.g;
		double dx = x - player.t, dy = y - (player.u + player.e()), dz = z - player.v;
		float yaw = (float) Math.toDegrees(Math.atan2(-dx, dz));
		float pitch = (float) -Math.toDegrees(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz)));
		mc.playerController.moveTo(player.t, player.D.b, player.v, yaw, pitch);
	}

	/** Places a Missile Launcher on the ground at (x, y, z) and opens its screen with an empty hand. */
	apn openLauncher(int x, int y, int z)
	{
		place(ExplosivesPlus.missileLauncher, 0, x, y, z);
		mc.playerController.hold(null);
		ticks(1);
		mc.playerController.rightClickBlock(x, y, z, 1);
		return mc.r;
	}

	/** Empties the focused text field of the open screen and types the text. */
	void type(String text)
	{
		for (int i = 0; i < 20; i++) mc.r.handleKey('\b', 14);
		for (char typed : text.toCharArray()) mc.r.handleKey(typed, 0);
	}
}
