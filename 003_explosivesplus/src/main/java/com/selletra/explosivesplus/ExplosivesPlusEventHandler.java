/*
 * Forwards two client-only Forge events to ExplosivesPlus.proxy: sound loading goes to loadSounds
 * and the end of world rendering goes to render, each receiving the event as is.
 */
package com.selletra.explosivesplus;

import cpw.mods.fml.common.Side;
import cpw.mods.fml.common.asm.SideOnly;

import net.minecraftforge.client.event.RenderWorldLastEvent;
import net.minecraftforge.client.event.sound.SoundLoadEvent;
import net.minecraftforge.event.ForgeSubscribe;

public class ExplosivesPlusEventHandler {
    @ForgeSubscribe
    @SideOnly(Side.CLIENT)
    public void loadSoundSettings(SoundLoadEvent event) {
        ExplosivesPlus.proxy.loadSounds(event);
    }

	@ForgeSubscribe
	@SideOnly(Side.CLIENT)
	public void renderFauxEntities(RenderWorldLastEvent event) {
        ExplosivesPlus.proxy.render(event);
	} 
	
}
