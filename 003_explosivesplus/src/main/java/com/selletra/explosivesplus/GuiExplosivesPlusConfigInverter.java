/*
 * Shows a 250 by 200 options panel with three numeric fields, filled from inverterCeiling,
 * inverterRadius and timeLimit in ExplosivesPlusConfigHandler.values, plus a save button and
 * toggles for EnhancedExplosions and timeLimitEnabled. w_ builds the widgets from current config,
 * the draw method paints them each frame, and the input methods pass keys, clicks and cursor ticks
 * to the fields. Saving truncates all three numbers to whole values, passes them with their names
 * to ExplosivesPlus.proxy.sendGuiInfo, writes the config and calls this.mc.h(). Each toggle sends
 * its inverted flag and writes the config without closing the screen.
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

public class GuiExplosivesPlusConfigInverter extends apn
{
	public String F = "F";
	public String type = ((Float) ExplosivesPlusConfigHandler.values.get("EnhancedExplosions")).floatValue() != 0.0F ? "Less Destruction" : "MOAR Destruction";
	public boolean toggle = ((Float) ExplosivesPlusConfigHandler.values.get("EnhancedExplosions")).floatValue() != 0.0F;
	/**
	 * Read once at construction. A nonzero timeLimitEnabled labels the button "Disable Time Limit"
	 * and zero labels it "Enable Time Limit". A null from get makes floatValue throw.
	 */
	public String type2 = ((Float) ExplosivesPlusConfigHandler.values.get("timeLimitEnabled")).floatValue() != 0.0F ? "Disable Time Limit" : "Enable Time Limit";
	private Minecraft mc;
    private up world;
    private int imgWidth;
    private int imgHeight;
    private int imgLeft;
    private int imgTop;
    /**
     * In this screen textExplosionSize holds inverterCeiling and textExplosionFuse holds
     * timeLimit.
     */
    private ExplosivesPlusGuiTextField textExplosionSize;
    private ExplosivesPlusGuiTextField textExplosionRadius;
    private ExplosivesPlusGuiTextField textExplosionFuse;

	public GuiExplosivesPlusConfigInverter(up world)
    {
		this.mc = ModLoader.getMinecraftInstance();
		this.world = world;
    }

	/**
	 * Rebuilds all three fields from stored config on every run, replacing any unsaved text.
	 */
	public void w_()
    {
       this.imgWidth = 250;
       this.imgHeight = 200;
       // With this.f at 320 and this.g at 240, imgLeft is (320-250)/2 = 35 and imgTop is
       // (240-200)/2 = 20.
       this.imgLeft = (this.f - this.imgWidth) / 2;
       this.imgTop = (this.g - this.imgHeight) / 2;
       String ceilingValue = null;
       String radiusValue = null;
       String timeLimitValue = null;
       // The Float's text form is shown, so a ceiling of 64.0 appears as "64.0".
       ceilingValue = "" + ExplosivesPlusConfigHandler.values.get("inverterCeiling");
       radiusValue = "" + ExplosivesPlusConfigHandler.values.get("inverterRadius");
       timeLimitValue = "" + ExplosivesPlusConfigHandler.values.get("timeLimit");
       // The ceiling field starts focused, and the other two start unfocused at 20-pixel steps
       // below it.
       this.textExplosionSize = new ExplosivesPlusGuiTextField(this, this.k, this.imgLeft + 125, this.imgTop + 48, 100, 10, ceilingValue);
       this.textExplosionSize.isFocused = true;
       this.textExplosionSize.setMaxStringLength(15);
       this.textExplosionRadius = new ExplosivesPlusGuiTextField(this, this.k, this.imgLeft + 125, this.imgTop + 68, 100, 10, radiusValue);
       this.textExplosionRadius.isFocused = false;
       this.textExplosionRadius.setMaxStringLength(15);
       this.textExplosionFuse = new ExplosivesPlusGuiTextField(this, this.k, this.imgLeft + 125, this.imgTop + 88, 100, 10, timeLimitValue);
       this.textExplosionFuse.isFocused = false;
       this.textExplosionFuse.setMaxStringLength(15);
       // Clearing keeps list index equal to button id, which the two toggle branches use to fetch
       // their buttons.
       this.h.clear();
       this.h.add(new aoh(0, (this.f - 130) / 2, this.imgTop + 165, 130, 20, "Save"));
       this.h.add(new aoh(1, (this.f - 130) / 2, this.imgTop + 135, 130, 20, this.type));
       // Buttons are 30 apart here: time limit at +105, enhanced explosions at +135 and save at
       // +165.
       this.h.add(new aoh(2, (this.f - 130) / 2, this.imgTop + 105, 130, 20, this.type2));
    }

   public void a(int mouseX, int mouseY, float partialTicks)
   {
	   // Turned on every frame and turned off only in b.
	   Keyboard.enableRepeatEvents(true);
       this.v_();
       int backgroundTexture = this.mc.o.b("/nuke/guiExplosivesPlusConfig.png");
       // Opaque white keeps the background texture untinted.
       GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
       this.mc.o.b(backgroundTexture);
       this.b(this.imgLeft, this.imgTop, 0, 0, this.imgWidth, this.imgHeight);

       for(int index = 0; index < this.h.size(); ++index)
       {
    	   aoh guiButton = (aoh)this.h.get(index);
    	   guiButton.a(this.mc, mouseX, mouseY);
       }

       this.textExplosionSize.drawTextBox();
       this.textExplosionRadius.drawTextBox();
       this.textExplosionFuse.drawTextBox();
       this.k.b("Explosives+ Options:", this.imgLeft + 80, this.imgTop + 15, 4210752);
       this.k.b("Block Ceiling:", this.imgLeft + 25, this.imgTop + 50, 4210752);
       this.k.b("Explosion Radius:", this.imgLeft + 25, this.imgTop + 70, 4210752);
       this.k.b("Time Limit (If Enabled):", this.imgLeft + 10, this.imgTop + 90, 4210752);
   }

   public void a(aoh button)
   {
	   if(button.f == 0)
	   {
		   try
		   {
			   // When this.world.K is false, nothing is sent, but the save and this.mc.h() below
			   // still run.
			   if(this.world.K)
			   {
				   // Parsing any of the three can throw. That drops the whole send, and the
				   // screen stays open, unsaved, for the user to correct.
				   String ceilingText = this.textExplosionSize.getText();
				   String radiusText = this.textExplosionRadius.getText();
				   String timeLimitText = this.textExplosionFuse.getText();
				   String[] fieldName = new String[] {"inverterCeiling", "inverterRadius", "timeLimit"};
				   // All three values go through intValue, so "7.8" is sent as 7.0. No F is
				   // appended here, but Float.valueOf still accepts a typed suffix such as "7f".
				   float[] objects = new float[] {Float.valueOf(ceilingText).intValue(), Float.valueOf(radiusText).intValue(), Float.valueOf(timeLimitText).intValue()};
				   ExplosivesPlus.proxy.sendGuiInfo(fieldName, objects);
				   
			   }
		   }
		   catch(Exception ignored) { return; }

		   // A failed saveConfig is only logged, and this.mc.h() still runs.
		   this.mc.a(null);

           try
           {
               ExplosivesPlusConfigHandler.saveConfig();
           }
           catch (IOException e)
           {
               FMLLog.log(Level.SEVERE, e, "ExplosivesPlus has a problem saving its configuration", new Object[0]);
           }

           this.mc.h();
       }
       
		if(button.f == 1)
		{
			// The id-1 button sits at index 1 because of the add order in w_.
			aoh toggleButton = (aoh)this.h.get(1);
			toggleButton.e = "Sent to server";
			// Property and sent value are the negation of the current entry: 0.0 gives "true" and
			// 1.0, and any nonzero value gives "false" and 0.0.
			String newValue = (new Boolean(((Float) ExplosivesPlusConfigHandler.values.get("EnhancedExplosions")).floatValue() == 0.0F)).toString();
			ExplosivesPlusConfigHandler.configuration.setProperty("*****ENABLE_ENHANCED_EXPLOSIONS*****", newValue); 
			String[] fieldName = new String[] {"EnhancedExplosions"};
			float[] objects = new float[] {((Float) ExplosivesPlusConfigHandler.values.get("EnhancedExplosions")).floatValue() != 0.0F ? 0.0F : 1.0F};
			ExplosivesPlus.proxy.sendGuiInfo(fieldName, objects);

			try
			{
			ExplosivesPlusConfigHandler.saveConfig();
			}
			catch (IOException e)
			{
				FMLLog.log(Level.SEVERE, e, "ExplosivesPlus has a problem saving its configuration", new Object[0]);
			}
		}
		
		if(button.f == 2)
		{
			// The id-2 button sits at index 2. Its label stays "Sent to server" until w_ rebuilds
			// the buttons.
			aoh toggleButton = (aoh)this.h.get(2);
			toggleButton.e = "Sent to server";
			// The same inversion rule applies to timeLimitEnabled, stored under a property key
			// that matches its values key.
			String newValue = (new Boolean(((Float) ExplosivesPlusConfigHandler.values.get("timeLimitEnabled")).floatValue() == 0.0F)).toString();
			ExplosivesPlusConfigHandler.configuration.setProperty("timeLimitEnabled", newValue); 
			String[] fieldName = new String[] {"timeLimitEnabled"};
			float[] objects = new float[] {((Float) ExplosivesPlusConfigHandler.values.get("timeLimitEnabled")).floatValue() != 0.0F ? 0.0F : 1.0F};
			ExplosivesPlus.proxy.sendGuiInfo(fieldName, objects);

			try
			{
			ExplosivesPlusConfigHandler.saveConfig();
			}
			catch (IOException e)
			{
				FMLLog.log(Level.SEVERE, e, "ExplosivesPlus has a problem saving its configuration", new Object[0]);
			}
		}
	}

	protected void a(char typedChar, int keyCode)
	{
	   // Escape does not end the method, so the key is still offered to focused fields.
	   if(keyCode == Keyboard.KEY_ESCAPE)
	   {
		   this.mc.a(null);
		   this.mc.h();
	   }
	   
       // Each focused field gets the key, so two focused fields would both change.
       if(this.textExplosionSize.isFocused)
       {
          this.textExplosionSize.textboxKeyTyped(typedChar, keyCode);
       }

       if(this.textExplosionRadius.isFocused)
       {
          this.textExplosionRadius.textboxKeyTyped(typedChar, keyCode);
       }
       
       if(this.textExplosionFuse.isFocused)
       {
           this.textExplosionFuse.textboxKeyTyped(typedChar, keyCode);
       }
   }

    @Override
    protected void a(int mouseX, int mouseY, int button)
    {
        // The inherited handler runs first, then every click goes to all three fields.
        super.a(mouseX, mouseY, button);
    	this.textExplosionSize.mouseClicked(mouseX, mouseY, button); 
        this.textExplosionRadius.mouseClicked(mouseX, mouseY, button);
        this.textExplosionFuse.mouseClicked(mouseX, mouseY, button);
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

    public void b()
    {
        // Undoes the key repeat that every draw call switches on.
        Keyboard.enableRepeatEvents(false);
    }
}
