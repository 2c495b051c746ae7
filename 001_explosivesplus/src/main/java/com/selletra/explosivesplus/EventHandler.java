/*
 * Client-side Forge listeners. Two of them pass sound loading and end-of-frame rendering to the
 * proxy, one draws a bar while a particular item is held, and one clears sounds while certain
 * entities exist. renderRedBar stores the counter in the shared time field through AddBar just
 * before drawBar2 clamps and uses it.
 */
package com.selletra.explosivesplus;

import com.selletra.explosivesplus.entities.EntityPredatorMissile;
import com.selletra.explosivesplus.entities.EntityValkyrieRocket;

import cpw.mods.fml.client.FMLClientHandler;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.Minecraft;
import net.minecraftforge.client.event.RenderWorldLastEvent;
import net.minecraftforge.client.event.sound.PlaySoundEvent;
import net.minecraftforge.client.event.sound.SoundLoadEvent;
import net.minecraftforge.event.ForgeSubscribe;

import org.lwjgl.opengl.GL11;

import unnamed.aab;
import unnamed.axs;
import unnamed.sq;
import unnamed.wm;

public class EventHandler 
	{
		@ForgeSubscribe
		@SideOnly (Side.CLIENT)
		public void loadSoundSettings(SoundLoadEvent event)
		{
			ExplosivesPlusLite.proxy.loadSounds(event);
		}
		
		@ForgeSubscribe
	    @SideOnly(value=Side.CLIENT)
	    public void renderFauxEntities(RenderWorldLastEvent event) {
			ExplosivesPlusLite.proxy.render(event);
	    }
		
		// Draws the red bar while the player holds the predator missile item
		@ForgeSubscribe
	    @SideOnly(Side.CLIENT)
		public void renderRedBar(RenderWorldLastEvent event) {	

	    	// getPlayer() must return a non-null player here, since bK is read before any check.
	    	wm itemstack = ExplosivesPlusLite.proxy.getPlayer().bK.h();
	    	Minecraft minecraft = FMLClientHandler.instance().getClient();
	    	
		
			if (minecraft.e != null)
			{
				// Drawn only for a non-null held stack whose c equals the missile item's cp;
				// otherwise time keeps its previous value.
				if (itemstack != null && itemstack.c == ExplosivesPlusLite.itemMissile.cp) 
				{
					AddBar(minecraft.g);
		        	axs scaledresolution = new axs(minecraft.z, minecraft.c, minecraft.d);
		        	int width = scaledresolution.a();
		        	int height = scaledresolution.b();
		        	drawBar2(minecraft, width, height);
				}
			}
		}
	    
	    public int cap = 20;
		public int time = 0;
		
	    
	    @SideOnly(Side.CLIENT)
	    public void AddBar(sq player)
	    {
	    	time = player.bY();
	 
	    }

	    @SideOnly(Side.CLIENT)
	    private void drawBar2(Minecraft game, int scaledWidth, int scaledHeight)
	    {
	    	int posX = (scaledWidth - 256) / 2;
	    	int posY = (scaledHeight - 256) / 2;
	    	game.u.c();
	    	GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
	    	game.p.b("/mods/ExplosivesPlusLite/textures/gui/red.png");
	    	// Example on a scaled 320 by 240 screen: barLeft = 160 - 73 = 87 and barTop = 100 - 2
	    	// = 98, so the call below starts at (93, 173).
	    	int barLeft = (scaledWidth - 0) / 2 - 73;
	    	int barTop = (scaledHeight - 40) / 2 - 2;
	    	// Bar length is capped just below cap
	    	time = (time >= cap) ? cap - 1 : time;
	    	// With cap 20, time is at most 19, so the value passed is at most 19 * 7 = 133; a
	    	// counter of 25 gives 133 and one of 4 gives 28.
	    	game.w.b(barLeft + 6, barTop + 75, 0, 185, time  * 7, 6);
	    }
	    
	    // Clears the result of non-explosion sounds while a predator missile or valkyrie rocket is loaded
	    @ForgeSubscribe
	    @SideOnly(Side.CLIENT)
	    public void haltSound(PlaySoundEvent event) 
	    {
	    	aab world = ExplosivesPlusLite.proxy.getClientWorld();
	    	// Every loaded entity is checked: if none of the two types is found, the sound is left
	    	// alone, and several matches just clear it again.
	    	for (Object e :  world.C())
	    	{
	    		if (e instanceof EntityPredatorMissile || e instanceof EntityValkyrieRocket)
	    		{
	    			if (!event.name.contains("explode"))
	    			{
	    				event.result = null;
	    			}
	    		}
	    	}
	    	
	    }
	}
