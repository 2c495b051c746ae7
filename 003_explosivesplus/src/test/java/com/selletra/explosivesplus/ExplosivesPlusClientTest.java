package com.selletra.explosivesplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import cpw.mods.fml.client.registry.ClientRegistry;
import cpw.mods.fml.client.registry.RenderingRegistry;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraftforge.client.event.sound.SoundLoadEvent;
import net.minecraftforge.common.MinecraftForge;

import org.junit.Assume;
import org.junit.Test;
import org.lwjgl.opengl.GL11;

import unnamed.PlayerController;
import unnamed.SoundManager;
import unnamed.aig;
import unnamed.ajq;
import unnamed.apn;
import unnamed.art;
import unnamed.ast;
import unnamed.ave;
import unnamed.awm;
import unnamed.jn;
import unnamed.mt;
import unnamed.rh;
import unnamed.rj;
import unnamed.up;

/**
 * Job 7: the client side of ExplosivesPlus draws on the stand-in client's LWJGL display, and
 * loads its sounds.
 */
public class ExplosivesPlusClientTest
{
	private final Set<Class<?>> drawn = new HashSet<Class<?>>();

	private static Minecraft start(String run)
	{
		Minecraft mc = Minecraft.startGame(ExplosivesPlus.class, new File(run));
		Assume.assumeTrue("No LWJGL display (no X display, or LWJGL's natives cannot load here, e.g. not x86): client drawing not tested", mc.hasDisplay());
		return mc;
	}

	/** A frame, drawn between ticks as the client does; the GL is left without error. */
	private void frame(Minecraft mc)
	{
		mc.renderFrame();
		drawn(mc);
	}

	private void ticks(Minecraft mc, int ticks)
	{
		for (int tick = 0; tick < ticks; tick++)
		{
			mc.runTick();
			drawn(mc);
		}
	}

	private void drawn(Minecraft mc)
	{
		assertEquals(GL11.GL_NO_ERROR, GL11.glGetError());
		assertEquals(1, GL11.glGetInteger(GL11.GL_MODELVIEW_STACK_DEPTH));
		for (jn entity : mc.e.f) drawn.add(entity.getClass());
	}

	@Test
	public void everyRendererDrawsItsEntitiesAndTheLauncher()
	{
		Minecraft mc = start("render-run");
		PlayerController player = mc.playerController;

		// the twelve bombs and TNT, each powered by a torch
		for (int meta = 0; meta < 12; meta++)
		{
			player.hold(new rj(ExplosivesPlus.multi, 1, meta));
			player.rightClickBlock(18 + meta * 20, 63, 30, 1);
			mc.server.world.d(19 + meta * 20, 64, 30, aig.aQ.ca, 0);
		}
		mc.server.world.d(18, 64, 60, aig.am.ca, 0);
		mc.server.world.d(19, 64, 60, aig.aQ.ca, 0);
		frame(mc);

		// markers and the stealth bomber, which no part of the mod spawns; the bomber is no
		// registered entity, so it is only in the world it is made in
		mc.server.world.d(new ExplosivesPlusEntityMarkerGreen(mc.server.world, 126.5D, 64.0D, 140.5D));
		mc.server.world.d(new ExplosivesPlusEntityMarkerRed(mc.server.world, 130.5D, 64.0D, 140.5D));
		mc.e.d(new ExplosivesPlusEntityStealthBomber(mc.e));
		frame(mc);

		// the suicide vest on a pig the player looks at
		mt pig = new mt(mc.server.world);
		pig.b(128.5D, 64.0D, 132.5D);
		mc.server.world.d(pig);
		mc.x = new ajq(mc.e.a(pig.k));
		player.hold(new rj(ExplosivesPlus.itemBomb.bT, 1, 0));
		player.rightClickItem();
		frame(mc);

		// the launcher, aimed at x 160 from its screen
		player.hold(new rj(ExplosivesPlus.missileLauncher));
		player.rightClickBlock(120, 63, 128, 1);
		ticks(mc, 1);
		player.hold(null);
		player.rightClickBlock(120, 64, 128, 1);
		for (int key = 0; key < 9; key++) mc.r.handleKey('\b', 14);
		for (char key : "160".toCharArray()) mc.r.handleKey(key, 0);
		mc.r.handleClick(Minecraft.WIDTH / 2, 200, 0);

		// the predator missile, held while the launcher fires and the inverter lifts its second ring
		player.moveTo(128.5D, mc.g.u, 128.5D, 0.0F, 60.0F);
		player.hold(new rj(ExplosivesPlus.itemMissile.bT, 1, 0));
		player.rightClickItem();
		ticks(mc, 42);
		player.releaseItem();
		ticks(mc, 1);

		// the stick of dynamite, the Valkyrie rocket and the repulsion device
		for (rh item : new rh[] { ExplosivesPlus.itemGrenade, ExplosivesPlus.itemValkyrie, ExplosivesPlus.itemRepulsion })
		{
			player.hold(new rj(item.bT, 1, 0));
			player.rightClickItem();
			frame(mc);
		}

		Set<Class<?>> missing = new HashSet<Class<?>>(RenderingRegistry.renderers.keySet());
		missing.removeAll(drawn);
		assertTrue("never drawn: " + missing, missing.isEmpty());
		assertTrue(mc.e.h.get(0) instanceof ExplosivesPlusTileEntityLaunchMissile);
		art[] models = { ((awm) RenderingRegistry.renderers.get(ExplosivesPlusEntityPredatorMissile.class)).model,
			((awm) RenderingRegistry.renderers.get(ExplosivesPlusEntityValkyrieRocket.class)).model,
			((ExplosivesPlusRenderStealthBomber) RenderingRegistry.renderers.get(ExplosivesPlusEntityStealthBomber.class)).model,
			((ExplosivesPlusRenderBallisticMissile) RenderingRegistry.renderers.get(ExplosivesPlusEntityBallisticProjectile.class)).model,
			((ExplosivesPlusRenderMissileLauncher) ClientRegistry.tileEntityRenderers.get(ExplosivesPlusTileEntityLaunchMissile.class)).model };
		for (art model : models)
		{
			for (ast part : model.parts) assertTrue(model.getClass().getSimpleName(), part.drawn > 0);
		}
	}

	@Test
	public void theNovasFauxEntitiesAreDrawnAfterTheWorld()
	{
		Minecraft mc = start("faux-run");
		mc.playerController.hold(new rj(ExplosivesPlus.multi, 1, 6));
		mc.playerController.rightClickBlock(128, 63, 150, 1);
		mc.server.world.d(129, 64, 150, aig.aQ.ca, 0);
		for (int tick = 0; tick < 80 && ExplosivesPlusClientProxy.fauxEntities.isEmpty(); tick++) ticks(mc, 1);
		assertTrue(ExplosivesPlusClientProxy.fauxEntities.get(0) instanceof FauxEntityNovaController);
		assertEquals("nothing but the player is left in the world", 1, mc.e.f.size());

		int draws = ave.a.draws;
		frame(mc);
		assertTrue(ave.a.draws > draws);
	}

	@Test
	public void soundLoadRegistersEverySoundTheProxyLists()
	{
		Minecraft.startGame(ExplosivesPlus.class, new File("sound-run"));
		SoundManager manager = new SoundManager();
		MinecraftForge.EVENT_BUS.post(new SoundLoadEvent(manager));
		assertEquals(Arrays.asList("nuke/nukeDown.ogg", "nuke/AcInAir.ogg", "nuke/shot.ogg", "nuke/gunready.ogg", "nuke/recal.ogg", "nuke/rapid.ogg",
			"nuke/tacNuke.ogg", "nuke/predator.ogg", "nuke/acStand.ogg", "nuke/rapids.ogg", "nuke/sniper.ogg", "nuke/atomic.ogg", "nuke/implosion.ogg"),
			new ArrayList<String>(manager.b.sounds.keySet()));
		// no sound file ships with the mod: the sounds load without one, and the mod plays none
		for (URL file : manager.b.sounds.values()) assertNull(file);
		assertFalse(ExplosivesPlusConfigHandler.soundsExist);
	}

	@Test
	public void everyScreenDraws() throws Exception
	{
		Minecraft mc = start("screen-run");
		String[] configs = { "BiomeBuster", "C4", "GenesisBomb", "Grenade", "HBomb", "Inverter", "MegaNuke", "Missile", "Napalm", "Nova", "NovaExtended",
			"NuclearCreeper", "Nuke", "PreciseTNT", "StickyTNT", "TNTRain", "Volcano" };
		for (String config : configs)
		{
			apn screen = (apn) Class.forName("com.selletra.explosivesplus.GuiExplosivesPlusConfig" + config).getConstructor(up.class).newInstance(mc.e);
			mc.a(screen);
			frame(mc);
			assertSame(screen, mc.r);
		}
		mc.a(null);
		mc.playerController.hold(new rj(ExplosivesPlus.missileLauncher));
		mc.playerController.rightClickBlock(120, 63, 128, 1);
		ticks(mc, 1);
		mc.playerController.hold(null);
		mc.playerController.rightClickBlock(120, 64, 128, 1);
		assertTrue(mc.r instanceof GuiExplosivesPlusLaunchMissile);
		frame(mc);
	}
}
