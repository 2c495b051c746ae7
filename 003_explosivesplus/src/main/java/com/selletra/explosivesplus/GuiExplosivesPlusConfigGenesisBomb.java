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

/**
 * Genesis bomb config screen with two fields and only a Save button; it has no toggle.
 */
public class GuiExplosivesPlusConfigGenesisBomb extends apn
{
    private Minecraft minecraft;
    public String F = "F";
    
    private up world;// the world passed in the constructor
    
    private int imgWidth;// width of the background image, set in w_()
    private int imgHeight;// height of the background image, set in w_()
    private int imgLeft;// left edge of the background image on screen
    private int imgTop;// top edge of the background image on screen

    // these are the textboxes
    private ExplosivesPlusGuiTextField textExplosionSize;
    private ExplosivesPlusGuiTextField textExplosionFuse;
    
    public GuiExplosivesPlusConfigGenesisBomb(up world)
    {
    	this.world = world;
    	this.minecraft = ModLoader.getMinecraftInstance();// getting minecraft object
    }
    
    /*
     * Lays out the background image, fills both textboxes from the current config values
     * and resets the button list with a save button.
     */
	public void w_()
	{
		imgWidth = 250;
		imgHeight = 200;
		// With f = 450, the 250-wide image starts at 100.
		imgLeft = (f - imgWidth) / 2;
		imgTop = (g - imgHeight) / 2;
		
		String countText = null;
		String fuseText = null;
		
		// finding the object associated with the key and forms it into a string
		countText = (new StringBuilder()).append("").append(ExplosivesPlusConfigHandler.values.get("genesisCount")).toString();
		// textExplosionSize holds genesisCount and textExplosionFuse holds genesisRange. Their
		// labels read countdown duration and lightning kill radius.
		fuseText = (new StringBuilder()).append("").append(ExplosivesPlusConfigHandler.values.get("genesisRange")).toString();
		
		textExplosionSize = new ExplosivesPlusGuiTextField(this, k, imgLeft + 125, imgTop + 48, 100, 10, countText);
		textExplosionSize.isFocused = true;
		textExplosionSize.setMaxStringLength(15);
		textExplosionFuse = new ExplosivesPlusGuiTextField(this, k, imgLeft + 125, imgTop + 68, 100, 10, fuseText);
		textExplosionFuse.isFocused = false;
		textExplosionFuse.setMaxStringLength(15);
		
		h.clear();// resetting button list
		h.add(new aoh(0, (f - 130) / 2, imgTop +165, 130, 20, "Save"));// creating save button
	}
	
	/*
	 * Draws the background image, the buttons, the textboxes and their labels every frame.
	 */
    public void a(int mouseX, int mouseY, float partialTicks)
    {
        // Turned on every frame; b() turns it off again.
        Keyboard.enableRepeatEvents(true);
        v_();

        // these lines draw the image background
        int backgroundTexture = minecraft.o.b("/nuke/guiExplosivesPlusConfig.png");
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        minecraft.o.b(backgroundTexture);
        b(imgLeft, imgTop, 0, 0, imgWidth, imgHeight);
        
        // these lines draw the buttons
        for(int index = 0; index < h.size(); index++)
        {
            aoh guibutton = (aoh)h.get(index);
            guibutton.a(minecraft, mouseX, mouseY);
        }
        
        // these lines draw the textboxes
        textExplosionSize.drawTextBox();
        textExplosionFuse.drawTextBox();
        
        // these lines draw the labels beside the textboxes
        k.b("Explosives+ Options:", imgLeft + 80, imgTop + 15, 0x404040);
        k.b("Countdown Duration:", imgLeft + 25, imgTop + 50, 0x404040);
        k.b("Lightning Kill Radius:", imgLeft + 25, imgTop + 70, 0x404040);
    }
    
    public void a(aoh guibutton)
    {
        if(guibutton.f == 0)
        {
        	try
			{   
				if(world.K)
				{
		        	String countValue = textExplosionSize.getText();
					
					String fuseValue = textExplosionFuse.getText();
					
					String[] keys = {"genesisCount","genesisRange"};
					// Both values are parsed as floats and truncated, so "12.8" sends 12. The ints
					// widen back into the float array.
					float[] objects = {Float.valueOf(countValue).intValue(), Float.valueOf(fuseValue).intValue()};
					
			        ExplosivesPlus.proxy.sendGuiInfo(keys, objects);
				}
		
			}catch(Exception e){return;}
			
			// Reached when world.K is false, with nothing sent, or when both values parsed. A value
			// that does not parse leaves the screen open, unsaved, for the user to correct.
			minecraft.a(null);

			try
            {
                ExplosivesPlusConfigHandler.saveConfig();
            }
            catch(IOException exception)
            {
                FMLLog.log(Level.SEVERE, exception, (new StringBuilder()).append("ExplosivesPlus has a problem saving its configuration").toString(), new Object[0]);
            }
			
			minecraft.h();
        }
    }

    protected void a(char typedChar, int keyCode)
    {
        // Key code 1 is LWJGL's KEY_ESCAPE. With no return, the focused field still gets the key.
        if(keyCode == Keyboard.KEY_ESCAPE)
        {
	        minecraft.a(null);
	        minecraft.h();
        }
        
        if(textExplosionSize.isFocused)
        	textExplosionSize.textboxKeyTyped(typedChar, keyCode);
        if(textExplosionFuse.isFocused)
        	textExplosionFuse.textboxKeyTyped(typedChar, keyCode);
    }
    
    @Override
    protected void a(int mouseX, int mouseY, int mouseButton)
    {
        // super runs first, then both fields receive the same coordinates.
        super.a(mouseX, mouseY, mouseButton);
        
        textExplosionSize.mouseClicked(mouseX, mouseY, mouseButton);
        textExplosionFuse.mouseClicked(mouseX, mouseY, mouseButton);
    }

    public void c()
    {
        if(textExplosionSize.isFocused)
        	textExplosionSize.updateCursorCounter();
        if(textExplosionFuse.isFocused)
        	textExplosionFuse.updateCursorCounter();
    }
    
    public void b()
    {
        Keyboard.enableRepeatEvents(false);
    }
}
