/*
 * Shows a 250 by 200 options panel with two numeric fields, filled from the grenadeStrength and
 * ExplosiveRadiusNuke entries of ExplosivesPlusConfigHandler.values, plus a save button and
 * toggles for EnhancedExplosions and isForceGrenade. w_ builds the fields and buttons, the draw
 * method paints them each frame, and the key, mouse and c methods pass input and cursor ticks to
 * focused fields. Saving parses the field text into floats, passes names and values together to
 * ExplosivesPlus.proxy.sendGuiInfo, writes the config and then calls this.mc.h(). Each toggle
 * sends the inverted flag and writes the config but leaves the screen open.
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

public class GuiExplosivesPlusConfigGrenade extends apn
{
	public String F = "F";
	/**
	 * Labels are read once, when the screen object is built. A nonzero isForceGrenade gives
	 * "Regular Grenade" and zero gives "Force Grenade". If get returns null, floatValue throws and
	 * the screen cannot be constructed.
	 */
	public String type2 = ((Float) ExplosivesPlusConfigHandler.values.get("isForceGrenade")).floatValue() != 0.0F ? "Regular Grenade" : "Force Grenade";
	public String type = ((Float) ExplosivesPlusConfigHandler.values.get("EnhancedExplosions")).floatValue() != 0.0F ? "Less Destruction" : "MOAR Destruction";
	public boolean toggle = ((Float) ExplosivesPlusConfigHandler.values.get("EnhancedExplosions")).floatValue() != 0.0F;
	private Minecraft mc;
    private up world;
    private int imgWidth;
    private int imgHeight;
    private int imgLeft;
    private int imgTop;
    private ExplosivesPlusGuiTextField textExplosionSize;
    private ExplosivesPlusGuiTextField textExplosionRadius;

	public GuiExplosivesPlusConfigGrenade(up world)
    {
		this.mc = ModLoader.getMinecraftInstance();
		this.world = world;
    }

	/**
	 * Every run rebuilds both fields from the stored config values, so any text typed but not yet
	 * saved is replaced when this runs again.
	 */
	public void w_()
    {
       this.imgWidth = 250;
       this.imgHeight = 200;
       // Integer division: with this.f at 400 and this.g at 300, imgLeft is (400-250)/2 = 75 and
       // imgTop is (300-200)/2 = 50. An odd difference drops the half.
       this.imgLeft = (this.f - this.imgWidth) / 2;
       this.imgTop = (this.g - this.imgHeight) / 2;
       String sizeValue = null;
       String radiusValue = null;
       // Concatenation gives the Float's text form, so a stored 4.0 appears as "4.0", and a
       // missing key shows as "null".
       sizeValue = "" + ExplosivesPlusConfigHandler.values.get("grenadeStrength");
       radiusValue = "" + ExplosivesPlusConfigHandler.values.get("ExplosiveRadiusNuke");
       // Both fields start 125 right of imgLeft, 20 apart. Only the size field starts focused, so
       // keys typed before any click go there.
       this.textExplosionSize = new ExplosivesPlusGuiTextField(this, this.k, this.imgLeft + 125, this.imgTop + 38, 100, 10, sizeValue);
       this.textExplosionSize.isFocused = true;
       this.textExplosionSize.setMaxStringLength(15);
       this.textExplosionRadius = new ExplosivesPlusGuiTextField(this, this.k, this.imgLeft + 125, this.imgTop + 58, 100, 10, radiusValue);
       this.textExplosionRadius.isFocused = false;
       this.textExplosionRadius.setMaxStringLength(15);
       // Clearing before adding keeps each list position equal to the button id (0, 1, 2). The
       // button handler fetches buttons by index and relies on this.
       this.h.clear();
       // Buttons are 130 wide at x = (this.f - 130)/2, for example 135 when this.f is 400. They
       // stack 25 apart above the save button.
       this.h.add(new aoh(0, (this.f - 130) / 2, this.imgTop + 175, 130, 20, "Save"));
       this.h.add(new aoh(1, (this.f - 130) / 2, this.imgTop + 150, 130, 20, this.type));
       this.h.add(new aoh(2, (this.f - 130) / 2, this.imgTop + 125, 130, 20, this.type2));
    }

   public void a(int mouseX, int mouseY, float partialTicks)
   {
	   // Key repeat is switched on each frame and only switched off in b, so held keys keep
	   // producing repeat events while this screen draws.
	   Keyboard.enableRepeatEvents(true);
       this.v_();
       int backgroundTexture = this.mc.o.b("/nuke/guiExplosivesPlusConfig.png");
       // Opaque white keeps the background image from being tinted by a colour left over from
       // earlier GL drawing.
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
       this.k.b("Explosives+ Options:", this.imgLeft + 80, this.imgTop + 15, 4210752);
       this.k.b("Explosion Size:", this.imgLeft + 25, this.imgTop + 40, 4210752);
       this.k.b("Explosion Radius:", this.imgLeft + 25, this.imgTop + 60, 4210752);
   }

   public void a(aoh button)
   {
	   if(button.f == 0)
	   {
		   try
		   {
			   // When this.world.K is false, nothing is parsed or sent, but control still reaches
			   // saveConfig and this.mc.h() below.
			   if(this.world.K)
			   {
				   // Any parse failure drops the whole send. This covers an empty field, "abc", or
				   // text already ending in F, which turns into "2FF". The screen then stays open,
				   // unsaved, for the user to correct.
				   String sizeText = this.textExplosionSize.getText();
				   // The F suffix is float-literal syntax that Float.valueOf accepts, so "2.5"
				   // becomes "2.5F" and parses to 2.5.
				   sizeText = sizeText + this.F;
				   String radiusText = this.textExplosionRadius.getText();
				   String[] fieldName = new String[] {"grenadeStrength", "ExplosiveRadiusNuke"};
				   // The radius goes through intValue, so "12.9" is sent as 12.0, while the size
				   // keeps its fraction. Values line up with fieldName by position.
				   float[] objects = new float[] {Float.valueOf(sizeText).floatValue(), Float.valueOf(radiusText).intValue()};
				   ExplosivesPlus.proxy.sendGuiInfo(fieldName, objects);
			   }
		   }
		   catch(Exception ignored) { return; }

		   // An IOException from saveConfig is only logged, so this.mc.h() still runs after a
		   // failed write.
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
			// Index 1 is the id-1 button because w_ adds buttons in id order. The new label stays
			// until w_ rebuilds the buttons.
			aoh toggleButton = (aoh)this.h.get(1);
			toggleButton.e = "Sent to server";
			// Both property and sent value are the negation of the current entry: 0.0 gives "true"
			// and 1.0, and any nonzero value gives "false" and 0.0. This method does not write to
			// values itself.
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
			aoh toggleButton = (aoh)this.h.get(2);
			toggleButton.e = "Sent to server";
			// Same inversion for isForceGrenade, under a property key that matches the values key,
			// unlike the EnhancedExplosions branch.
			String check = (new Boolean(((Float) ExplosivesPlusConfigHandler.values.get("isForceGrenade")).floatValue() == 0.0F)).toString();
			ExplosivesPlusConfigHandler.configuration.setProperty("isForceGrenade", check);
			String[] fieldName = new String[] {"isForceGrenade"};
			float[] objects = new float[] {((Float) ExplosivesPlusConfigHandler.values.get("isForceGrenade")).floatValue() != 0.0F ? 0.0F : 1.0F};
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
	   // After the escape calls, the key still falls through to the focused-field checks below.
	   if(keyCode == Keyboard.KEY_ESCAPE)
	   {
		   this.mc.a(null);
		   this.mc.h();
	   }

       if(this.textExplosionSize.isFocused)
       {
          this.textExplosionSize.textboxKeyTyped(typedChar, keyCode);
       }

       if(this.textExplosionRadius.isFocused)
       {
          this.textExplosionRadius.textboxKeyTyped(typedChar, keyCode);
       }
   }

    @Override
    protected void a(int mouseX, int mouseY, int button)
    {
        // The inherited handler runs first, then every click is passed to both fields, wherever it
        // landed.
        super.a(mouseX, mouseY, button);
    	this.textExplosionSize.mouseClicked(mouseX, mouseY, button); 
        this.textExplosionRadius.mouseClicked(mouseX, mouseY, button);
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
    }

    public void b()
    {
        // Undoes the key repeat that each draw call switches on.
        Keyboard.enableRepeatEvents(false);
    }
}
