/*
 * Advances every faux entity in ClientProxy.fauxEntities at the end of each client tick while the
 * client's e field is non-null, dropping those whose isDead is set. It also holds a four-step
 * cycle that saves and then changes two settings through minecraft.z.a, and helpers that draw
 * textured regions at positions derived from the screen size.
 */
package com.selletra.explosivesplus.client;

import cpw.mods.fml.client.FMLClientHandler;
import cpw.mods.fml.common.ITickHandler;
import cpw.mods.fml.common.TickType;

import java.util.EnumSet;

import net.minecraft.client.Minecraft;

import org.lwjgl.opengl.GL11;

import unnamed.ModLoader;
import unnamed.awa;
import unnamed.awx;
import unnamed.axs;

public class ClientTickHandler implements ITickHandler 
{
	private float oldFOV;
	private float oldSensitivity;
	public boolean leftClick;
	public int cap = 20;
	public int time = 0;
	
	public ClientTickHandler()
	{
		
	}
    @Override
    public void tickStart(EnumSet type, Object... tickData)
    {
    } 

    @Override
    public void tickEnd(EnumSet type, Object... tickData)
    {
        // ticks() asks only for CLIENT, so this check passes only for that tick type.
        if (type.equals(EnumSet.of(TickType.CLIENT)))
        {
            if (FMLClientHandler.instance().getClient().e != null)
            {
                this.onTickInGame();
            }
        } 
        
    }
    public void onTickInGame()
    {
    	if ((ClientProxy.fauxEntities != null && ClientProxy.fauxEntities.size() > 0))
    	{
    		System.out.println(ClientProxy.fauxEntities.size());
    		// After removing index x, stepping x back keeps the next element from being skipped;
    		// e.g. with [A, B, C] and A dead, B moves to index 0 and is updated next. size() is
    		// re-read each pass.
    		for (int x = 0; x < ClientProxy.fauxEntities.size(); x++)
    		{
    			FauxEntity entity = (FauxEntity)ClientProxy.fauxEntities.get(x);
    			entity.onUpdate();
    			if (entity.isDead)
    			{
    				ClientProxy.fauxEntities.remove(x);
    				x--;
    			}
    		}
    	}
    	  	
    
    
    }
    @Override
    public EnumSet ticks()
    {
        return EnumSet.of(TickType.CLIENT);
    }

    @Override
    public String getLabel()
    {
        return "ExplosivesPlusClientTick";
    }
    
	/**
	 * Each call moves one step through the cycle 0, 1, 2, 3, 0 held in the static zoomNumber,
	 * which all instances share. Step 0 saves aj and c. Steps 0 to 2 write awa.e values -0.75,
	 * -1.25 and -1.6 and awa.d values 0.4, 0.3 and 0.15. Step 3 writes the saved values back.
	 */
	public void HandleZoom(Minecraft minecraft)
	{
		
		if (zoomNumber == 0)
		{
			this.oldFOV = minecraft.z.aj;
			this.oldSensitivity = minecraft.z.c;
			minecraft.z.a(awa.e, -0.75F);
			minecraft.z.a(awa.d, 0.4F);
			zoomNumber = 1;
	    	
		} else if (zoomNumber == 1)
		{
			minecraft.z.a(awa.e, -1.25F);
			minecraft.z.a(awa.d, 0.3F);
			zoomNumber = 2;
		}else if (zoomNumber == 2)
		{
			minecraft.z.a(awa.e, -1.6F);
			minecraft.z.a(awa.d, 0.15F);
			zoomNumber = 3;
		} else if (zoomNumber == 3)
		{
			minecraft.z.a(awa.e, this.oldFOV);
			minecraft.z.a(awa.d, this.oldSensitivity);
			zoomNumber = 0;
		}   	
	}
    private void drawBar(Minecraft game, int width, int height)
    {
        
        int x = (width - 256) / 2;
        int y = (height - 256) / 2;
        game.u.c();
        GL11.glColor4f(1F, 1F, 1F, 1F);
        game.p.b("/mods/ExplosivesPlusLite/textures/gui/red.png");
    	int posX = (width - 0) / 2 - 73;
    	int posY = (height - 40) / 2 - 2;  
        // time is clamped to cap - 1 and written back, so with cap 20 the value time * 7 passed to
        // b is at most 19 * 7 = 133.
        time = time >= cap ? cap - 1 : time;
        game.w.b(posX + 6, posY + 100, 0, 185, time * 7, 6);

     
    }
    private void drawBar2(Minecraft game, int width, int height)
    {
        
        int x = (width - 256) / 2;
        int y = (height - 256) / 2;
        game.u.c();
        GL11.glColor4f(1F, 1F, 1F, 1F);
        game.p.b("/mods/ExplosivesPlusLite/textures/gui/red.png");
    	int posX = (width - 0) / 2 - 73;
    	int posY = (height - 40) / 2 - 2;  
        time = time >= cap ? cap - 1 : time;
        // Differs from drawBar only in the y offset, 75 instead of 100.
        game.w.b(posX + 6, posY + 75, 0, 185, time * 7, 6);
     
    }


    public static void renderHash()
    {
      Minecraft mc = ModLoader.getMinecraftInstance();
      
      mc.u.c();
      
      axs resolution = new axs(mc.z, mc.c, mc.d);
      int width = resolution.a();
      int height = resolution.b();
      	  
      GL11.glBindTexture(3553, mc.p.f("/gui/icons.png"));
      GL11.glEnable(3042);
      GL11.glBlendFunc(775, 769);
      
      
      awx gui = mc.w;
    
      // Drawn at (width / 2 - 7, height / 2 - 7) with blending on, which is switched off again so
      // later drawing is unaffected.
      gui.b(width / 2 - 7, height / 2 - 7, 0, 0, 16, 16);
      GL11.glDisable(3042);
    }
    public static boolean nuke = false;
    public static float alpha2;
    public static int nukeTime = 0;
    public static int zoomNumber = 0;
    public static boolean shouldRenderHash = false;
}
