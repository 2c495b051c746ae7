/*
 * Passes client sound-loading and end-of-frame world-render events on to the proxy. It also stops
 * sounds while an EntityPredatorMissile or EntityValkyrieRocket is among the objects from
 * world.C(), except sounds whose name contains "explode".
 */
package com.selletra.explosivesplus;

import com.selletra.explosivesplus.entities.EntityPredatorMissile;
import com.selletra.explosivesplus.entities.EntityValkyrieRocket;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraftforge.client.event.RenderWorldLastEvent;
import net.minecraftforge.client.event.sound.PlaySoundEvent;
import net.minecraftforge.client.event.sound.SoundLoadEvent;
import net.minecraftforge.event.ForgeSubscribe;

import unnamed.aab;

/**
 * Hooks into the sound engine and world rendering, and scans the client
 * world for entities that need to have certain sounds stopped
 */
public class EventHandler {

	@ForgeSubscribe
	@SideOnly(Side.CLIENT)
	public void loadSoundSettings(SoundLoadEvent event) {

		ExplosivesPlusLite.proxy.loadSounds(event);
	}

	@ForgeSubscribe
	@SideOnly(Side.CLIENT)
	public void renderFauxEntities(RenderWorldLastEvent event) {

		ExplosivesPlusLite.proxy.render(event);
	}

	@ForgeSubscribe
	@SideOnly(Side.CLIENT)
	public void haltSound(PlaySoundEvent event) {

		aab world = ExplosivesPlusLite.proxy.getClientWorld();

		// Each object is checked, and one match is enough to stop the sound; further matches only
		// repeat the same assignment.
		for (Object e : world.C()) {
			if (e instanceof EntityPredatorMissile || e instanceof EntityValkyrieRocket) {
				// With a null result the sound doesn't play, so "random.explode" still plays but
				// any other name is silenced.
				if (!event.name.contains("explode"))
					event.result = null;
			}
		}
	}
}
