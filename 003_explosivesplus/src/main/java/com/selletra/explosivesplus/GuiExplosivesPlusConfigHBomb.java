/*
 * Shows a 250 by 200 options panel with three numeric fields, filled from the
 * HBombExplosiveStrength, ExplosiveRadiusNuke and HBombFuse entries of
 * ExplosivesPlusConfigHandler.values, plus a save button and an EnhancedExplosions toggle. w_ lays
 * out the widgets, the draw method paints them each frame, and the input methods pass keys, clicks
 * and cursor ticks to the fields. Saving parses all three texts, sends names and values together
 * through ExplosivesPlus.proxy.sendGuiInfo, writes the config and calls this.mc.h(). The toggle
 * sends the inverted flag and writes the config without closing.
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

public class GuiExplosivesPlusConfigHBomb extends apn
{
	public String F = "F";
	/**
	 * Read once at construction. A nonzero EnhancedExplosions labels the toggle "Less Destruction"
	 * and zero labels it "MOAR Destruction". A null from get makes floatValue throw.
	 */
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
    private ExplosivesPlusGuiTextField textExplosionFuse;

    public GuiExplosivesPlusConfigHBomb(up world)
    {
		this.world = world;
		this.mc = ModLoader.getMinecraftInstance();
    }

	public void w_()
    {
       this.imgWidth = 250;
       this.imgHeight = 200;
       // With this.f at 427, imgLeft is (427-250)/2 = 88, because integer division drops the half.
       this.imgLeft = (this.f - this.imgWidth) / 2;
       this.imgTop = (this.g - this.imgHeight) / 2;
       String sizeValue = null;
       String radiusValue = null;
       String fuseValue = null;
       // The Float's text form is used, so a stored fuse of 80.0 shows as "80.0" even though save
       // truncates it to a whole number.
       sizeValue = "" + ExplosivesPlusConfigHandler.values.get("HBombExplosiveStrength");
       fuseValue = "" + ExplosivesPlusConfigHandler.values.get("HBombFuse");
       radiusValue = "" + ExplosivesPlusConfigHandler.values.get("ExplosiveRadiusNuke");
       // Fields sit at imgTop + 48, 68 and 88, and their labels are drawn 2 lower, at 50, 70 and
       // 90.
       this.textExplosionSize = new ExplosivesPlusGuiTextField(this, this.k, this.imgLeft + 125, this.imgTop + 48, 100, 10, sizeValue);
       this.textExplosionSize.isFocused = true;
       this.textExplosionSize.setMaxStringLength(15);
       this.textExplosionRadius = new ExplosivesPlusGuiTextField(this, this.k, this.imgLeft + 125, this.imgTop + 68, 100, 10, radiusValue);
       this.textExplosionRadius.isFocused = false;
       this.textExplosionRadius.setMaxStringLength(15);
       this.textExplosionFuse = new ExplosivesPlusGuiTextField(this, this.k, this.imgLeft + 125, this.imgTop + 88, 100, 10, fuseValue);
       this.textExplosionFuse.isFocused = false;
       this.textExplosionFuse.setMaxStringLength(15);
       // Clearing keeps list index equal to button id, which the toggle branch uses to fetch its
       // button.
       this.h.clear();
       // Only ids 0 and 1 are created, so the handler has no branch for id 2.
       this.h.add(new aoh(0, (this.f - 130) / 2, this.imgTop + 165, 130, 20, "Save"));
       this.h.add(new aoh(1, (this.f - 130) / 2, this.imgTop + 135, 130, 20, this.type));
    }

   public void a(int mouseX, int mouseY, float partialTicks)
   {
	   // Switched on each frame and switched off only in b.
	   Keyboard.enableRepeatEvents(true);
       this.v_();
       int backgroundTexture = this.mc.o.b("/nuke/guiExplosivesPlusConfig.png");
       // Opaque white so the background texture is drawn untinted.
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
       this.k.b("Explosion Size:", this.imgLeft + 25, this.imgTop + 50, 4210752);
       this.k.b("Explosion Radius:", this.imgLeft + 25, this.imgTop + 70, 4210752);
       this.k.b("Fuse Length:", this.imgLeft + 25, this.imgTop + 90, 4210752);
   }

   public void a(aoh button)
   {
	   if(button.f == 0)
	   {
		   try
		   {
			   // If this.world.K is false, the block is skipped and control still goes on to save
			   // and call this.mc.h().
			   if(this.world.K)
			   {
				   // An empty or non-numeric field throws inside this block and nothing is sent.
				   // The screen then stays open, unsaved, for the user to correct.
				   String sizeText = this.textExplosionSize.getText();
				   // "6" becomes "6F", which Float.valueOf reads as 6.0.
				   sizeText = sizeText + this.F;
				   String radiusText = this.textExplosionRadius.getText();
				   String fuseText = this.textExplosionFuse.getText();
				   String[] fieldName = new String[] {"HBombExplosiveStrength", "ExplosiveRadiusNuke", "HBombFuse"};
				   // Radius and fuse are truncated toward zero by intValue: a fuse of "40.9" is
				   // sent as 40.0 and "-3.5" as -3.0. Order matches fieldName.
				   float[] objects = new float[] {Float.valueOf(sizeText).floatValue(), Float.valueOf(radiusText).intValue(), Float.valueOf(fuseText).intValue()};
				   ExplosivesPlus.proxy.sendGuiInfo(fieldName, objects);
			   }
		   }
		   catch(Exception ignored) { return; }

		   // A failed saveConfig is only logged, so this.mc.h() still runs.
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
			// Index 1 holds the id-1 button because w_ adds buttons in id order.
			aoh toggleButton = (aoh)this.h.get(1);
			toggleButton.e = "Sent to server"; 
			// The property gets the negation of the current entry: 0.0 gives "true" and a sent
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
	}

	protected void a(char typedChar, int keyCode)
	{
	   // Escape does not return, so the key still reaches any focused field below.
	   if(keyCode == Keyboard.KEY_ESCAPE)
	   {
		   this.mc.a(null);
		   this.mc.h();
	   }
	   
       // Every focused field receives the key, not just one.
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
        // The inherited handler runs first, then each click goes to all three fields.
        super.a(mouseX, mouseY, button);
    	this.textExplosionSize.mouseClicked(mouseX, mouseY, button); 
        this.textExplosionRadius.mouseClicked(mouseX, mouseY, button);
        this.textExplosionFuse.mouseClicked(mouseX, mouseY, button);
    }

    public void c()
    {
         // Cursor counters advance only for focused fields.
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
        // Undoes the key repeat that the draw method turns on.
        Keyboard.enableRepeatEvents(false);
    }
}
