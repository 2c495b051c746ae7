package com.selletra.explosivesplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import cpw.mods.fml.client.registry.ClientRegistry;
import cpw.mods.fml.client.registry.RenderingRegistry;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.client.Minecraft;

import org.junit.Assume;
import org.junit.Test;
import org.lwjgl.opengl.GL11;

import unnamed.PlayerController;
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
 * Job 7: the client side of ExplosivesPlus draws on the stand-in client's LWJGL display.
 */
public class ExplosivesPlusClientTest extends ExplosivesPlusGameTest
{
	private final Set<Class<?>> drawn = new HashSet<Class<?>>();

	private void startWithDisplay(String runFolder)
	{
		start(runFolder);
		Assume.assumeTrue("No LWJGL display (no X display, or LWJGL's natives cannot load here, e.g. not x86): client drawing not tested", mc.hasDisplay());
	}

	/** A frame, drawn between ticks as the client does; the GL is left without error. */
	private void frame()
	{
		mc.renderFrame();
		drawn();
	}

	/** Each tick draws a frame; the GL is left without error. */
	@Override
	void ticks(int count)
	{
		for (int tick = 0; tick < count; tick++)
		{
			mc.runTick();
			drawn();
		}
	}

	private void drawn()
	{
		assertEquals(GL11.GL_NO_ERROR, GL11.glGetError());
		assertEquals(1, GL11.glGetInteger(GL11.GL_MODELVIEW_STACK_DEPTH));
		for (jn entity : mc.e.f) drawn.add(entity.getClass());
	}

	@Test
	public void everyRendererDrawsItsEntitiesAndTheLauncher()
	{
		startWithDisplay("render-run");
		PlayerController player = mc.playerController;

		// the twelve bombs and TNT, each powered by a torch
		for (int meta = 0; meta < 12; meta++)
		{
			place(ExplosivesPlus.multi, meta, 18 + meta * 20, 64, 30);
			world.d(19 + meta * 20, 64, 30, aig.aQ.ca, 0);
		}
		world.d(18, 64, 60, aig.am.ca, 0);
		world.d(19, 64, 60, aig.aQ.ca, 0);
		frame();

		// markers and the stealth bomber, which no part of the mod spawns; the bomber is no
		// registered entity, so it is only in the world it is made in
		world.d(new ExplosivesPlusEntityMarkerGreen(world, 126.5D, 64.0D, 140.5D));
		world.d(new ExplosivesPlusEntityMarkerRed(world, 130.5D, 64.0D, 140.5D));
		mc.e.d(new ExplosivesPlusEntityStealthBomber(mc.e));
		frame();

		// the suicide vest on a pig the player looks at
		mt pig = new mt(world);
		pig.b(128.5D, 64.0D, 132.5D);
		world.d(pig);
		mc.x = new ajq(mc.e.a(pig.k));
		player.hold(new rj(ExplosivesPlus.itemBomb.bT, 1, 0));
		player.rightClickItem();
		frame();

		// the launcher, within the player's reach of 8 blocks, aimed at x 160 from its screen
		openLauncher(121, 64, 128);
		type("160");
		mc.r.handleClick(Minecraft.WIDTH / 2, 200, 0);

		// the predator missile, held while the launcher fires and the inverter lifts its second ring
		player.moveTo(128.5D, mc.g.u, 128.5D, 0.0F, 60.0F);
		player.hold(new rj(ExplosivesPlus.itemMissile.bT, 1, 0));
		player.rightClickItem();
		ticks(42);
		player.releaseItem();
		ticks(1);

		// the stick of dynamite, the Valkyrie rocket and the repulsion device
		for (rh item : new rh[] { ExplosivesPlus.itemGrenade, ExplosivesPlus.itemValkyrie, ExplosivesPlus.itemRepulsion })
		{
			player.hold(new rj(item.bT, 1, 0));
			player.rightClickItem();
			frame();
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
		startWithDisplay("faux-run");
		place(ExplosivesPlus.multi, 6, 128, 64, 150);
		world.d(129, 64, 150, aig.aQ.ca, 0);
		for (int tick = 0; tick < 80 && ExplosivesPlusClientProxy.fauxEntities.isEmpty(); tick++) ticks(1);
		assertTrue(ExplosivesPlusClientProxy.fauxEntities.get(0) instanceof FauxEntityNovaController);
		assertEquals("nothing but the player is left in the world", 1, mc.e.f.size());

		int draws = ave.a.draws;
		frame();
		assertTrue(ave.a.draws > draws);
	}

	@Test
	public void everyScreenDraws() throws Exception
	{
		startWithDisplay("screen-run");
		String[] configs = { "BiomeBuster", "C4", "GenesisBomb", "Grenade", "HBomb", "Inverter", "MegaNuke", "Missile", "Napalm", "Nova", "NovaExtended",
			"NuclearCreeper", "Nuke", "PreciseTNT", "StickyTNT", "TNTRain", "Volcano" };
		for (String config : configs)
		{
			apn screen = (apn) Class.forName("com.selletra.explosivesplus.GuiExplosivesPlusConfig" + config).getConstructor(up.class).newInstance(mc.e);
			mc.a(screen);
			frame();
			assertSame(screen, mc.r);
		}
		mc.a(null);
		assertTrue(openLauncher(120, 64, 128) instanceof GuiExplosivesPlusLaunchMissile);
		frame();
	}
}
