/*
 * Shows the second nova options page, laid out like the first but bound to other settings: the
 * size field edits maxEntities, the radius field FallingBlockSpeed and the fuse field
 * novaStrengthMultiplier. All three are read from ExplosivesPlusConfigHandler.values when w_ runs.
 * a(aoh) matches ids 0 to 3 of the aoh entries on guibutton.f. Id 0 parses and sends the three
 * fields through ExplosivesPlus.proxy.sendGuiInfo, then closes the screen and saves. Ids 1, 2 and
 * 3 each flip one flag, set a configuration property, send the new value and save. w_ must run
 * before drawing or input, because it creates the fields those methods use.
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

public class GuiExplosivesPlusConfigNovaExtended extends apn
{ 
	public GuiExplosivesPlusConfigNovaExtended(up world){
		this.world = world;
		mc = ModLoader.getMinecraftInstance();
	}
	public String F = "F";
	/**
	 * The labels are fixed at construction. A nonzero limitEntities gives "Don't Limit Entities"
	 * and a nonzero novaBombHole gives "Nova Bomb"; zero gives the other text.
	 */
	public String type2 = ExplosivesPlusConfigHandler.values.get("limitEntities")!=0.0f ? "Don't Limit Entities" : "Limit Entities";
	public String type = ExplosivesPlusConfigHandler.values.get("EnhancedExplosions")!=0.0f ? "Less Destruction" : "MOAR Destruction";
	public String type3 = ExplosivesPlusConfigHandler.values.get("novaBombHole")!=0.0f ? "Nova Bomb" : "Black Hole";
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
		imgLeft = (f - imgWidth) / 2;
		// Centres the 250 by 200 image the same way as the first page: with f = 400, imgLeft is
		// 75.
		imgTop = (g - imgHeight) / 2;

		//Set initial values that we operate on
		String sizeValue = null;
		String fuseValue = null;
		String radiusValue = null;
		
		sizeValue = ExplosivesPlusConfigHandler.values.get("maxEntities") + "";
		fuseValue = ExplosivesPlusConfigHandler.values.get("novaStrengthMultiplier") + "";
		// The radius field shows FallingBlockSpeed, not a radius; each string is the stored value
		// plus "", so 0.5 shows as "0.5".
		radiusValue = ExplosivesPlusConfigHandler.values.get("FallingBlockSpeed") + "";

		textExplosionSize = new ExplosivesPlusGuiTextField(this, k, imgLeft + 125, imgTop + 38, 100, 10, sizeValue);
        textExplosionSize.isFocused = true;
        textExplosionSize.setMaxStringLength(15);

        // This field is 120 wide and takes up to 20 characters, where the other two are 100 wide
        // and take 15.
        textExplosionRadius = new ExplosivesPlusGuiTextField(this, k, imgLeft + 125, imgTop + 58, 120, 10, radiusValue);
        textExplosionRadius.isFocused = false;
        textExplosionRadius.setMaxStringLength(20);

        textExplosionFuse = new ExplosivesPlusGuiTextField(this, k, imgLeft + 125, imgTop + 78, 100, 10, fuseValue);
        textExplosionFuse.isFocused = false;
        textExplosionFuse.setMaxStringLength(15);

		// The list is cleared first, so each call to w_ leaves four entries; the fourth is a
		// toggle here, not a link to another page.
		h.clear();
		h.add(new aoh(0, (f - 130) / 2, imgTop+175, 130, 20, "Save"));
		h.add(new aoh(1, (f - 130) / 2, imgTop+150, 130, 20, type));
		h.add(new aoh(2, (f - 130) / 2, imgTop+125, 130, 20, type2));
		h.add(new aoh(3, (f - 130) / 2, imgTop+100, 130, 20, type3));
	}
	
    public void a(int mouseX, int mouseY, float partialTicks)
    {
        Keyboard.enableRepeatEvents(true);
        v_();
        // Reuses the background image of the first page, so both pages line up at the same imgLeft
        // and imgTop.
        int backgroundTexture = mc.o.b("/nuke/guiExplosivesPlusConfig.png");
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        mc.o.b(backgroundTexture);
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
        k.b("Entity Limit:", imgLeft + 25, imgTop + 40, 0x404040);
        k.b("Block Gravity:", imgLeft + 25, imgTop + 60, 0x404040);
        k.b("Strength Multiplier:", imgLeft + 25, imgTop + 80, 0x404040);
        // A hint line drawn 10 pixels below the Strength Multiplier label and indented 5 pixels
        // further.
        k.b("- Default 3", imgLeft + 30, imgTop + 90, 0x404040);
    }

    //Every button sends its info to the server
    public void a(aoh guibutton){
        if (guibutton.f == 0)
        {
            try{
	            // When world.K is false nothing is sent, yet the screen still closes and the
	            // config is still saved.
	            if (world.K){
	                String radiusInput = textExplosionRadius.getText();
	                // The D suffix makes Double.valueOf read "0.5" as "0.5D", and the double is
	                // then narrowed to float. Text that already ends in d or D fails to parse.
	                radiusInput += "D";

	                String sizeText = textExplosionSize.getText();
	
	                String fuseText = textExplosionFuse.getText();
	                // In the same way "3" becomes "3F" and parses to 3.0.
	                fuseText += "F";
	
	                String[] keys = {"FallingBlockSpeed", "maxEntities", "novaStrengthMultiplier"};
	                // maxEntities is truncated to a whole number, so "40.5" is sent as 40.0. A
	                // parse failure in any field skips the send, and the catch leaves the screen
	                // open, unsaved, to be corrected.
	                float[] objects = {Double.valueOf(radiusInput).floatValue(), Float.valueOf(sizeText).intValue(), Float.valueOf(fuseText)};
	                // keys and objects pair by position, so FallingBlockSpeed comes first even
	                // though its field is drawn second.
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
            // The label reads "Sent to server" from now on; this method does not put the toggle
            // name back.
            button.e = "Sent to server";
            
            // As on the first page, the property and the value sent both hold the state after the
            // toggle.
            String toggleA = (new Boolean(ExplosivesPlusConfigHandler.values.get("EnhancedExplosions")==0.0f)).toString();
            ExplosivesPlusConfigHandler.configuration.setProperty("*****ENABLE_ENHANCED_EXPLOSIONS*****", toggleA);
            
            keys = new String[]{"EnhancedExplosions"};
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
            
            String toggleB = (new Boolean(ExplosivesPlusConfigHandler.values.get("limitEntities")==0.0f)).toString();
            // Unlike the other toggles, the property name here is the same string as the values
            // key.
            ExplosivesPlusConfigHandler.configuration.setProperty("limitEntities", toggleB);
            
            keys = new String[]{"limitEntities"};
            objects = new float[]{(ExplosivesPlusConfigHandler.values.get("limitEntities")!=0.0f ? 0.0f: 1.0f)};
            ExplosivesPlus.proxy.sendGuiInfo(keys, objects);
            
			try{
				ExplosivesPlusConfigHandler.saveConfig();
			}
			catch(IOException ex){
				FMLLog.log(Level.SEVERE, ex, "ExplosivesPlus has a problem saving its configuration", new Object[0]);
			}
        }
        if (guibutton.f == 3){
        	String[] keys;
            float[] objects;
            aoh button = (aoh)h.get(3);
            // With novaBombHole at 0.0, the property becomes "true" and 1.0 is sent.
            button.e = "Sent to server";
            
            String toggleC = (new Boolean(ExplosivesPlusConfigHandler.values.get("novaBombHole")==0.0f)).toString();
            // The property is written as "novaHole", while the value is read and sent under
            // "novaBombHole".
            ExplosivesPlusConfigHandler.configuration.setProperty("novaHole", toggleC);
            
            keys = new String[]{"novaBombHole"};
            objects = new float[]{(ExplosivesPlusConfigHandler.values.get("novaBombHole")!=0.0f ? 0.0f: 1.0f)};
            ExplosivesPlus.proxy.sendGuiInfo(keys, objects);
            
			try{
				ExplosivesPlusConfigHandler.saveConfig();
			}
			catch(IOException ex){
				FMLLog.log(Level.SEVERE, ex, "ExplosivesPlus has a problem saving its configuration", new Object[0]);
			}
        }
    }

    protected void a(char keyChar, int keyCode){
        // Escape closes the screen and calls mc.h(), yet the key is still passed on to each
        // focused field below.
        if (keyCode == Keyboard.KEY_ESCAPE)
        {
            mc.a(null);
            mc.h();
        }
        // Each field is tested on its own, so every field whose isFocused is set receives the key.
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
        // super.a handles the click first, then all three fields receive it in turn.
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
        // Undoes the enableRepeatEvents(true) that runs at every draw.
        Keyboard.enableRepeatEvents(false);
    }

}
