/*
 * Shows an options screen for the nova bomb: three ExplosivesPlusGuiTextField inputs seeded from
 * ExplosivesPlusConfigHandler.values, and four aoh entries with ids 0 to 3 that a(aoh) matches on
 * guibutton.f. w_ lays everything out from imgLeft and imgTop and creates the fields, which the
 * draw method and the key, mouse and tick handlers then use, so w_ must run before them. Id 0
 * parses the fields, passes them to ExplosivesPlus.proxy.sendGuiInfo, then closes the screen and
 * saves the config. Ids 1 and 2 each flip one flag, write a configuration property, send the new
 * value and save. Id 3 opens GuiExplosivesPlusConfigNovaExtended with the same world.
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

public class GuiExplosivesPlusConfigNova extends apn
{

	public GuiExplosivesPlusConfigNova(up world){
		this.world = world;
		mc = ModLoader.getMinecraftInstance();
	}
	public String F = "F";
	/**
	 * The labels are read once, when the object is built: a nonzero HighYieldNova gives "Low
	 * Yield" and zero gives "High Yield". The same rule picks between "Less Destruction" and "MOAR
	 * Destruction" for EnhancedExplosions. Nothing here reassigns type or type2 after a toggle.
	 */
	public String type2 = ExplosivesPlusConfigHandler.values.get("HighYieldNova")!=0.0f ? "Low Yield" : "High Yield";
	public String type = ExplosivesPlusConfigHandler.values.get("EnhancedExplosions")!=0.0f ? "Less Destruction" : "MOAR Destruction";
	public boolean toggle = ExplosivesPlusConfigHandler.values.get("EnhancedExplosions")!=0.0f;

	private Minecraft mc;
	private up world;

	private int imgWidth;
	private int imgHeight;
	private int imgLeft;
	private int imgTop;
	private ExplosivesPlusGuiTextField textExplosionSize;
	private ExplosivesPlusGuiTextField textExplosionRadius;
	private ExplosivesPlusGuiTextField textExplosionFuse;
	
	public void w_()
	{
		imgWidth = 250;
		imgHeight = 200;
		// Centres the 250 by 200 image on f and g: with f = 400 and g = 300, imgLeft is 75 and
		// imgTop is 50.
		imgLeft = (f - imgWidth) / 2;
		imgTop = (g - imgHeight) / 2;

		//Set initial values that we operate on
		String sizeValue = null;
		String fuseValue = null;
		String radiusValue = null;
		
		// Concatenating with "" turns each stored value into its text form, so a stored 4.0 shows
		// as "4.0" in its field.
		sizeValue = ExplosivesPlusConfigHandler.values.get("NovaInitialExplosiveStrength") + "";
		fuseValue = ExplosivesPlusConfigHandler.values.get("NovaFuse") + "";
		radiusValue = ExplosivesPlusConfigHandler.values.get("ExplosiveRadiusNovaBomb") + "";

		// Each field sits 125 pixels right of imgLeft, and the fields are 20 apart, two pixels
		// above the labels drawn in a(int,int,float). Only the size field starts focused, so keys
		// typed before any click reach it alone.
		textExplosionSize = new ExplosivesPlusGuiTextField(this, k, imgLeft + 125, imgTop + 38, 100, 10, sizeValue);
        textExplosionSize.isFocused = true;
        textExplosionSize.setMaxStringLength(15);

        textExplosionRadius = new ExplosivesPlusGuiTextField(this, k, imgLeft + 125, imgTop + 58, 100, 10, radiusValue);
        textExplosionRadius.isFocused = false;
        textExplosionRadius.setMaxStringLength(15);

        textExplosionFuse = new ExplosivesPlusGuiTextField(this, k, imgLeft + 125, imgTop + 78, 100, 10, fuseValue);
        textExplosionFuse.isFocused = false;
        textExplosionFuse.setMaxStringLength(15);

		// Clears and refills the list, so each call to w_ leaves the same four entries. With f =
		// 400 every entry sits at x 135, and they are stacked 25 apart from imgTop+100 down to
		// Save at imgTop+175.
		h.clear();
		h.add(new aoh(0, (f - 130) / 2, imgTop+175, 130, 20, "Save"));
		h.add(new aoh(1, (f - 130) / 2, imgTop+150, 130, 20, type));
		h.add(new aoh(2, (f - 130) / 2, imgTop+125, 130, 20, type2));
		h.add(new aoh(3, (f - 130) / 2, imgTop+100, 130, 20, "More Options"));
	}
	
    public void a(int mouseX, int mouseY, float partialTicks)
    {
        // Repeat events are switched on at every draw and are switched off again only in b().
        Keyboard.enableRepeatEvents(true);
        v_();
        int backgroundTexture = mc.o.b("/nuke/guiExplosivesPlusConfig.png");
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        mc.o.b(backgroundTexture);
        // Drawn in order: the background image first, then each aoh entry, then the text fields
        // and labels on top.
        b(imgLeft, imgTop, 0, 0, imgWidth, imgHeight);
        for (int index = 0; index < h.size(); index++)
        {
            aoh guibutton = (aoh)h.get(index);
            guibutton.a(mc, mouseX, mouseY);
        }
        textExplosionSize.drawTextBox();
        textExplosionRadius.drawTextBox();
        textExplosionFuse.drawTextBox();
        k.b("Explosives+ Options:", imgLeft + 80, imgTop + 15, 0x404040);
        k.b("Explosion Size:", imgLeft + 25, imgTop + 40, 0x404040);
        k.b("Explosion Radius:", imgLeft + 25, imgTop + 60, 0x404040);
        k.b("Fuse Length:", imgLeft + 25, imgTop + 80, 0x404040);
    }

    //Every button sends its info to the server
    public void a(aoh guibutton){
        if (guibutton.f == 0)
        {
            try{
	            // Values are sent only when world.K is set. Without it the screen still closes and
	            // saves.
	            if (world.K){
	                String sizeInput = textExplosionSize.getText();
	                // Appending F lets Float.valueOf read "5" as "5F", giving 5.0. Text that
	                // already ends in f or F, such as "5F", becomes "5FF" and fails to parse.
	                sizeInput += this.F;

	                String radiusText = textExplosionRadius.getText();
	
	                String fuseText = textExplosionFuse.getText();
	
	                String[] keys = {"NovaInitialExplosiveStrength", "ExplosiveRadiusNovaBomb", "NovaFuse"};
	                // Radius and fuse are cut to whole numbers before going back into the float
	                // array, so "7.9" is sent as 7.0. Text that fails to parse throws into the
	                // catch: nothing is sent, and the screen stays open, unsaved, to be corrected.
	                float[] objects = {Float.valueOf(sizeInput), Float.valueOf(radiusText).intValue(), Float.valueOf(fuseText).intValue()};
	                // keys and objects pair by position: size, radius, fuse.
	                ExplosivesPlus.proxy.sendGuiInfo(keys, objects);
	            }
            }
            catch(Exception ex){ return; }
			
            //Save to file, then return to game
	    	this.mc.a(null);
	    	try{
	    		ExplosivesPlusConfigHandler.saveConfig();
	    	}
	    	catch(IOException ex){
	    		FMLLog.log(Level.SEVERE, ex, "ExplosivesPlus has a problem saving its configuration", new Object[0]);
	    	}
	    	this.mc.h();
        }
        if (guibutton.f == 1){
        	String[] keys;
            float[] objects;
            aoh button = (aoh)h.get(1);
            // The label is replaced by "Sent to server", and this method never restores it.
            button.e = "Sent to server";
            
            // The stored property gets the state after the toggle, the value sent. With
            // EnhancedExplosions at 1.0, the property becomes "false" and 0.0 is sent.
            String toggleA = (new Boolean(ExplosivesPlusConfigHandler.values.get("EnhancedExplosions")==0.0f)).toString();
            ExplosivesPlusConfigHandler.configuration.setProperty("*****ENABLE_ENHANCED_EXPLOSIONS*****", toggleA);
            
            keys = new String[]{"EnhancedExplosions"};
            // values itself is not written here, so toggleA and the sent value come from the same
            // reading.
            objects = new float[]{(ExplosivesPlusConfigHandler.values.get("EnhancedExplosions")!=0.0f ? 0.0f: 1.0f)};
            ExplosivesPlus.proxy.sendGuiInfo(keys, objects);
            
			try{
				ExplosivesPlusConfigHandler.saveConfig();
			}
			catch(IOException ex){
				FMLLog.log(Level.SEVERE, ex, "ExplosivesPlus has a problem saving its configuration", new Object[0]);
			}
        }

        if (guibutton.f == 2){
        	String[] keys;
            float[] objects;
            aoh button = (aoh)h.get(2);
            button.e = "Sent to server";
            
            // With HighYieldNova at 0.0, the property becomes "true" and 1.0 is sent.
            String toggleB = (new Boolean(ExplosivesPlusConfigHandler.values.get("HighYieldNova")==0.0f)).toString();
            ExplosivesPlusConfigHandler.configuration.setProperty("*****ENABLE_HIGH_YIELD_NOVAS*****", toggleB);
            
            keys = new String[]{"HighYieldNova"};
            objects = new float[]{(ExplosivesPlusConfigHandler.values.get("HighYieldNova")!=0.0f ? 0.0f: 1.0f)};
            ExplosivesPlus.proxy.sendGuiInfo(keys, objects);
            
			try{
				ExplosivesPlusConfigHandler.saveConfig();
			}
			catch(IOException ex){
				FMLLog.log(Level.SEVERE, ex, "ExplosivesPlus has a problem saving its configuration", new Object[0]);
			}
        }
        if (guibutton.f == 3){
	    	// Opens the second page with the same world; nothing from the fields is sent or saved
	    	// on this path.
	    	this.mc.a(new GuiExplosivesPlusConfigNovaExtended(world));
        }
    }

    /**
     * Escape closes the screen and calls mc.h(), but the key still goes on to the focused fields
     * below.
     */
    protected void a(char keyChar, int keyCode){
        if (keyCode == Keyboard.KEY_ESCAPE)
        {
            mc.a(null);
            mc.h();
        }
        // Each field is checked on its own, so every field whose isFocused is set gets the same
        // key.
        if(this.textExplosionSize.isFocused)
        {
            this.textExplosionSize.textboxKeyTyped(keyChar, keyCode);
        }
        if(this.textExplosionRadius.isFocused)
        {
            this.textExplosionRadius.textboxKeyTyped(keyChar, keyCode);
        }
        if(this.textExplosionFuse.isFocused)
        {
            this.textExplosionFuse.textboxKeyTyped(keyChar, keyCode);
        }
    }

    //Forwards mouse clicks to the text fields
    @Override
    protected void a(int mouseX, int mouseY, int mouseButton)
    {
        // super.a runs first, then all three fields are handed the click in turn.
        super.a(mouseX, mouseY, mouseButton);
        this.textExplosionSize.mouseClicked(mouseX, mouseY, mouseButton);
        this.textExplosionRadius.mouseClicked(mouseX, mouseY, mouseButton);
        this.textExplosionFuse.mouseClicked(mouseX, mouseY, mouseButton);

    }

    public void c()
    {
		// Only focused fields advance their cursor counter.
		if(this.textExplosionSize.isFocused)
		{
			this.textExplosionSize.updateCursorCounter();
		}
		if(this.textExplosionRadius.isFocused)
		{
			this.textExplosionRadius.updateCursorCounter();
		}
		if(this.textExplosionFuse.isFocused)
		{
			this.textExplosionFuse.updateCursorCounter();
		}
    }
    
    /*
     * Turns keyboard repeat events off again when the screen closes.
     */
    public void b()
    {
        Keyboard.enableRepeatEvents(false);
    }

}
