/*
 * Config screen for two C4 values. w_ builds a 250×200 panel with two ExplosivesPlusGuiTextField
 * boxes, filled from C4ExplosiveStrength and ExplosiveRadiusNuke, plus two buttons. The render
 * method draws the panel, buttons, boxes and labels each frame, and the key, mouse and tick
 * methods feed the boxes. Save (id 0) parses both boxes and sends them through
 * ExplosivesPlus.proxy.sendGuiInfo when world.K is true, then closes the screen and writes the
 * config. The second button (id 1) sends the flipped EnhancedExplosions value and writes the
 * config while the screen stays open.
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
import unnamed.apn;
import unnamed.up;

public class GuiExplosivesPlusConfigC4 extends apn
{
    private Minecraft minecraft = ModLoader.getMinecraftInstance();
    public String F = "F";
    /**
     * Fixed when the screen object is built: nonzero EnhancedExplosions shows "Less Destruction"
     * and zero shows "MOAR Destruction". A missing key or a non-Float value throws here.
     */
    public String type = (((Float)ExplosivesPlusConfigHandler.values.get("EnhancedExplosions")).floatValue() != 0.0F)?"Less Destruction":"MOAR Destruction";
    public boolean toggle = ((Float)ExplosivesPlusConfigHandler.values.get("EnhancedExplosions")).floatValue() != 0.0;
    
    private up world;
    private int imgWidth;
    private int imgHeight;
    private int imgLeft;
    private int imgTop;
    
    private ExplosivesPlusGuiTextField textExplosionSize;
    private ExplosivesPlusGuiTextField textExplosionRadius;
    
    public GuiExplosivesPlusConfigC4(up world)
    {
    	this.world = world;
    }

	public void w_()
	{
		imgWidth = 250;
		imgHeight = 200;
		// With f = 450 and g = 300, the panel's top-left corner is (100, 50).
		imgLeft = (f - imgWidth) / 2;
		imgTop = (g - imgHeight) / 2;
		String sizeText = null;
		String radiusText = null;
		// A missing key appends "null", which then fails to parse on Save.
		sizeText = (new StringBuilder()).append("").append(ExplosivesPlusConfigHandler.values.get("C4ExplosiveStrength")).toString();
		radiusText = (new StringBuilder()).append("").append(ExplosivesPlusConfigHandler.values.get("ExplosiveRadiusNuke")).toString();
		textExplosionSize = new ExplosivesPlusGuiTextField(this, k, imgLeft + 125, imgTop + 48, 100, 10, sizeText);
		// Only the size box starts focused, so typed keys reach it first.
		textExplosionSize.isFocused = true;
		// Both boxes cap input at 15 characters. With the "F" appended on Save, the size text can
		// reach 16 characters before parsing.
		textExplosionSize.setMaxStringLength(15);
		textExplosionRadius = new ExplosivesPlusGuiTextField(this, k, imgLeft + 125, imgTop + 68, 100, 10, radiusText);
		textExplosionRadius.isFocused = false;
		textExplosionRadius.setMaxStringLength(15);
		// Clearing first keeps a repeated w_ from stacking buttons. The toggle is added second, so
		// h.get(1) finds it.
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
        textExplosionSize.drawTextBox();
        textExplosionRadius.drawTextBox();
        
        k.b("Explosives+ Options:", imgLeft + 80, imgTop + 15, 0x404040);
        k.b("Explosion Size:", imgLeft + 25, imgTop + 50, 0x404040);
        k.b("Explosion Radius:", imgLeft + 25, imgTop + 70, 0x404040);
    }
    
    public void a(aoh guibutton)
    {
        if(guibutton.f == 0)
        {
        	// Unlike the biome buster screen, a parse failure here is swallowed without printing a
        	// stack trace.
        	try
			{   
				// When world.K is false, nothing is sent, but the screen still closes and the
				// config is still written.
				if(world.K)
				{
		        	String sizeValue = textExplosionSize.getText();
					// Float.valueOf accepts a trailing F, so "8" becomes "8F" and parses as 8.0.
					// If the user types "8F", it becomes "8FF" and fails.
					sizeValue = sizeValue+F;
					
					String radiusValue = textExplosionRadius.getText();
					
					String[] keys = {"C4ExplosiveStrength","ExplosiveRadiusNuke"};
					// The radius is truncated, so "6.9" becomes 6 and widens back to 6.0. keys[i]
					// pairs with objects[i].
					float[] objects = {Float.valueOf(sizeValue), Float.valueOf(radiusValue).intValue()};
					
			        ExplosivesPlus.proxy.sendGuiInfo(keys, objects);
				}
		
			}catch(Exception e){return;}
			
			// Reached only when nothing threw above: a value that does not parse sends nothing and
			// leaves the screen open, unsaved, for the user to correct.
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
        // This branch sends without checking world.K and leaves the screen open.
        if(guibutton.f == 1)
        {
        	aoh guibuttonX = (aoh)h.get(1);
        	// h.get(1) is the toggle button, and its label changes to show that the press was
        	// sent.
        	guibuttonX.e = "Sent to server";
        	
        	String toggleA = (new Boolean(((Float)ExplosivesPlusConfigHandler.values.get("EnhancedExplosions")).floatValue() == 0.0F)).toString();
        	
        	ExplosivesPlusConfigHandler.configuration.setProperty("*****ENABLE_ENHANCED_EXPLOSIONS*****", toggleA);
            String[] keys = {"EnhancedExplosions"};
        	// Nonzero sends 0 and zero sends 1. The property above holds the same flipped
        	// value.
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
     * Escape closes the screen, yet the key is still passed to whichever box is focused.
     */
    protected void a(char typedChar, int keyCode)
    {
        if(keyCode == Keyboard.KEY_ESCAPE)
        {
	        minecraft.a(null);
	        minecraft.h();
        }
        
        if(textExplosionSize.isFocused)
        	textExplosionSize.textboxKeyTyped(typedChar, keyCode);
        if(textExplosionRadius.isFocused)
        	textExplosionRadius.textboxKeyTyped(typedChar, keyCode);
    }
    
    @Override
    protected void a(int mouseX, int mouseY, int mouseButton)
    {
        // Each box receives the click after the superclass, whether or not that box was hit.
        super.a(mouseX, mouseY, mouseButton);
        
        textExplosionSize.mouseClicked(mouseX, mouseY, mouseButton);
        textExplosionRadius.mouseClicked(mouseX, mouseY, mouseButton);
    }

    public void c()
    {
        // Only a focused box has its cursor counter advanced.
        if(textExplosionSize.isFocused)
        	textExplosionSize.updateCursorCounter();
        if(textExplosionRadius.isFocused)
        	textExplosionRadius.updateCursorCounter();
    }
    
    public void b()
    {
        // Undoes the enableRepeatEvents(true) made in the render method.
        Keyboard.enableRepeatEvents(false);
    }
}
