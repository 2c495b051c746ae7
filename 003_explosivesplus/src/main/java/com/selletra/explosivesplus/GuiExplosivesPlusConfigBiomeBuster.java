/*
 * Config screen for the biome buster values. w_ builds a 250×200 panel, four aos fields filled
 * from ExplosivesPlusConfigHandler.values, and two buttons. The render method a(int,int,float)
 * draws them each frame, and the key, mouse and tick methods pass events to the fields. Save (id
 * 0) parses the fields and sends them through ExplosivesPlus.proxy.sendGuiInfo when world.K is
 * true, then closes the screen, writes the config and calls minecraft.h(). The second button (id
 * 1) sends the flipped EnhancedExplosions value and writes the config without closing.
 */
package com.selletra.explosivesplus;

import cpw.mods.fml.common.FMLLog;

import java.io.IOException;
import java.util.logging.Level;

import net.minecraft.client.Minecraft;

import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.GL11;

import unnamed.ModLoader;
import unnamed.aoh;
import unnamed.aos;
import unnamed.apn;
import unnamed.up;

public class GuiExplosivesPlusConfigBiomeBuster extends apn
{
	public GuiExplosivesPlusConfigBiomeBuster(up world)
	{
		this.world = world;
	}
    public String F = "F";
    /**
     * Read once, when the screen object is built: a nonzero EnhancedExplosions gives the label
     * "Less Destruction". The map value must be a non-null Float, or the cast or unboxing throws.
     */
    public String type = (((Float)ExplosivesPlusConfigHandler.values.get("EnhancedExplosions")).floatValue() != 0.0F)?"Less Destruction":"MOAR Destruction";
    public boolean toggle = ((Float)ExplosivesPlusConfigHandler.values.get("EnhancedExplosions")).floatValue() != 0.0;
    
    private Minecraft minecraft = ModLoader.getMinecraftInstance();
    private up world;
    private int imgWidth;
    private int imgHeight;
    private int imgLeft;
    private int imgTop;
    
    private aos textExplosionSize;
    private aos textExplosionRadius;
    private aos textChunkRadius;
    private aos fuse;

	public void w_()
	{
		imgWidth = 250;
		imgHeight = 200;
		// The panel is placed from f and g: with f = 450 and g = 300, imgLeft is 100 and imgTop is
		// 50.
		imgLeft = (f - imgWidth) / 2;
		imgTop = (g - imgHeight) / 2;
		String sizeText = null;
		String radiusText = null;
		String chunkText = null;
		String fuseText = null;

		// Appending to "" turns any map value into text. A missing key gives "null" instead of
		// throwing here, and that text then fails to parse on Save.
		sizeText = (new StringBuilder()).append("").append(ExplosivesPlusConfigHandler.values.get("BiomeBusterStrength")).toString();
		radiusText = (new StringBuilder()).append("").append(ExplosivesPlusConfigHandler.values.get("BiomeBusterExplosiveRadius")).toString();
		chunkText = (new StringBuilder()).append("").append(ExplosivesPlusConfigHandler.values.get("bbChunkRadius")).toString();
		fuseText = (new StringBuilder()).append("").append(ExplosivesPlusConfigHandler.values.get("bbFuse")).toString();
		
		// The fields sit at imgTop + 48, 68, 88 and 108, each 20 below the last. Only
		// textExplosionSize is given b(true).
		textExplosionSize = new aos(k, imgLeft + 125, imgTop + 48, 100, 10);
		textExplosionSize.a(sizeText);
		textExplosionSize.b(true);
		textExplosionSize.f(15);
		
		textExplosionRadius = new aos(k, imgLeft + 125, imgTop + 68, 100, 10);
		textExplosionRadius.a(radiusText);
		textExplosionRadius.b(false);
		textExplosionRadius.f(15);
		
		textChunkRadius = new aos(k, imgLeft + 125, imgTop + 88, 100, 10);
		textChunkRadius.a(chunkText);
		textChunkRadius.b(false);
		textChunkRadius.f(15);
		
		fuse = new aos(k, imgLeft + 125, imgTop + 108, 100, 10);
		fuse.a(fuseText);
		fuse.b(false);
		fuse.f(15);
		
		// Clearing first lets w_ run again without stacking buttons. Save is added first and the
		// toggle second, so h.get(1) in a(aoh) finds the toggle.
		h.clear();
		h.add(new aoh(0, (f - 130) / 2, imgTop +165, 130, 20, "Save"));
		h.add(new aoh(1, (f - 130) / 2, imgTop +135, 130, 20, type));
	}

    public void a(int mouseX, int mouseY, float partialTicks)
    {
        // Repeat events are switched on every frame and switched off again in b().
        Keyboard.enableRepeatEvents(true);
        v_();
        int backgroundTexture = minecraft.o.b("/nuke/guiExplosivesPlusConfig.png");
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        minecraft.o.b(backgroundTexture);
        b(imgLeft, imgTop, 0, 0, imgWidth, imgHeight);
        for(int index = 0; index < h.size(); index++)
        {
            aoh guibutton = (aoh)h.get(index);
            guibutton.a(minecraft, mouseX, mouseY);
        }
        textExplosionSize.f();
        textExplosionRadius.f();
        textChunkRadius.f();
        fuse.f();
        
        k.b("Explosives+ Options:", imgLeft + 80, imgTop + 15, 0x404040);
        k.b("Explosion Size (Old):", imgLeft + 15, imgTop + 50, 0x404040);
        k.b("Explosion Radius (Old):", imgLeft + 10, imgTop + 70, 0x404040);
        k.b("Chunk Radius:", imgLeft + 25, imgTop + 90, 0x404040);
        k.b("Fuse Length:", imgLeft + 25, imgTop + 110, 0x404040);
    }
    
    public void a(aoh guibutton)
    {
        if(guibutton.f == 0)
        {
        	try
			{   
				// When world.K is false, nothing is parsed or sent, yet the screen still closes
				// and the config is still written.
				if(world.K)
				{
		        	String sizeValue = textExplosionSize.b();
					// Float.valueOf accepts a trailing F, so "5.0" becomes "5.0F" and parses as
					// 5.0. Text that already ends in F, such as "5F", becomes "5FF" and fails.
					sizeValue = sizeValue+F;
					
					String radiusValue = textExplosionRadius.b();
					String chunkValue = textChunkRadius.b();
					String fuseValue = fuse.b();
					
					String[] keys = {"BiomeBusterStrength","BiomeBusterExplosiveRadius","bbChunkRadius","bbFuse"};
					// Radius, chunk radius and fuse are truncated to whole numbers, e.g. "7.0" → 7,
					// and widen back into the float array.
					float[] objects = {Float.valueOf(sizeValue), Float.valueOf(radiusValue).intValue(), Float.valueOf(chunkValue).intValue(), Float.valueOf(fuseValue).intValue()};
					
			        // keys[i] pairs with objects[i], so both arrays must keep the same length and
			        // order.
			        ExplosivesPlus.proxy.sendGuiInfo(keys, objects);
				}
		
			}catch(Exception e){e.printStackTrace(); return;}
			
			// Reached only when nothing failed to parse: a bad value leaves the screen open,
			// unsaved, for the user to correct.
			minecraft.a(null);

			try
            {
                ExplosivesPlusConfigHandler.saveConfig();
            }
            catch(IOException exception)
            {
                FMLLog.log(Level.SEVERE, exception, (new StringBuilder()).append("ExplosivesPlus has a problem saving its configuration").toString(), new Object[0]);
            }
			
			// This runs even when saveConfig threw, because that failure is only logged.
			minecraft.h();
        }
        // Unlike Save, this branch sends without checking world.K and leaves the screen open.
        if(guibutton.f == 1)
        {
        	// Index 1 is the toggle, the second button added in w_. Its label changes to show that
        	// the press was sent.
        	aoh guibuttonX = (aoh)h.get(1);
        	guibuttonX.e = "Sent to server";
        	
        	String toggleA = (new Boolean(((Float)ExplosivesPlusConfigHandler.values.get("EnhancedExplosions")).floatValue() == 0.0F)).toString();
        	
        	ExplosivesPlusConfigHandler.configuration.setProperty("*****ENABLE_ENHANCED_EXPLOSIONS*****", toggleA);
            String[] keys = {"EnhancedExplosions"};
        	// Sends the inverse of the current value: nonzero sends 0, zero sends 1. The property
        	// above is written from the same flipped value.
        	float[] objects = {((Float)ExplosivesPlusConfigHandler.values.get("EnhancedExplosions")).floatValue() != 0.0F ? 0f : 1f};
			
			ExplosivesPlus.proxy.sendGuiInfo(keys, objects);
        	
			try
            {
                ExplosivesPlusConfigHandler.saveConfig();
            }
            catch(IOException exception)
            {
                FMLLog.log(Level.SEVERE, exception, (new StringBuilder()).append("ExplosivesPlus has a problem saving its configuration").toString(), new Object[0]);
            }
			
        }
    }

    /**
     * Escape closes the screen, but the key is still passed to any field whose l() returns true.
     */
    protected void a(char typedChar, int keyCode)
    {
        if(keyCode == Keyboard.KEY_ESCAPE)
        {
	        minecraft.a(null);
	        minecraft.h();
        }
        
        if(textExplosionSize.l())
        	textExplosionSize.a(typedChar, keyCode);
        if(textExplosionRadius.l())
        	textExplosionRadius.a(typedChar, keyCode);
        if(textChunkRadius.l())
        	textChunkRadius.a(typedChar, keyCode);
        if(fuse.l())
        	fuse.a(typedChar, keyCode);
    }
    
    @Override
    protected void a(int mouseX, int mouseY, int mouseButton)
    {
        // The superclass handles the click first. Then every field receives it, whichever one was
        // hit.
        super.a(mouseX, mouseY, mouseButton);
        
        textExplosionSize.a(mouseX, mouseY, mouseButton);
        textExplosionRadius.a(mouseX, mouseY, mouseButton);
        textChunkRadius.a(mouseX, mouseY, mouseButton);
        fuse.a(mouseX, mouseY, mouseButton);
    }

    /**
     * Forwards a() only to fields whose l() returns true.
     */
    public void c()
    {
        if(textExplosionSize.l())
        	textExplosionSize.a();
        if(textExplosionRadius.l())
        	textExplosionRadius.a();
        if(textChunkRadius.l())
        	textChunkRadius.a();
        if(fuse.l())
        	fuse.a();
    }
    
    /**
     * Undoes the enableRepeatEvents(true) made in the render method.
     */
    public void b()
    {
        Keyboard.enableRepeatEvents(false);
    }
}
