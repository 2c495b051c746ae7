/*
 * Builds a settings screen for the nuke with three text fields for strength, radius and fuse,
 * filled from ExplosivesPlusConfigHandler.values. It also has a Save button and one toggle for
 * EnhancedExplosions. w_() creates the fields and buttons, so it must run before the draw, key,
 * click and c() methods touch them. Save parses the three fields and sends them through
 * ExplosivesPlus.proxy.sendGuiInfo before writing the file with saveConfig. The toggle sends the
 * flipped setting and saves at once.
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

public class GuiExplosivesPlusConfigNuke extends apn
{
	public GuiExplosivesPlusConfigNuke(up world)
	{
		this.world = world;
	}

	public String F = "F";

	/**
	 * Field initializers run before the constructor body, so EnhancedExplosions must be a Float in
	 * values when this screen is created, or the unboxing throws. A nonzero value makes the toggle
	 * read "Less Destruction".
	 */
	public String type = ((Float)ExplosivesPlusConfigHandler.values.get("EnhancedExplosions")).floatValue() != 0.0 ? "Less Destruction" : "MOAR Destruction";
	public boolean toggle = ((Float)ExplosivesPlusConfigHandler.values.get("EnhancedExplosions")).floatValue() != 0.0;
	private Minecraft minecraft = ModLoader.getMinecraftInstance();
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
		this.imgWidth = 250;
		this.imgHeight = 200;
		// With f = 450 and g = 300, the 250 by 200 panel gets imgLeft 100 and imgTop 50. Every
		// field, label and button is offset from these two values.
		this.imgLeft = (this.f - this.imgWidth) / 2;
		this.imgTop = (this.g - this.imgHeight) / 2;

		String strengthText = null;
		String fuseNuke = null;
		String radiusNuke = null;

		strengthText = "" + ExplosivesPlusConfigHandler.values.get("nukeExplosiveStrength");
		// Each stored Float becomes its decimal text, so a fuse of 80 shows as "80.0", which the
		// int conversion on save reads back as 80.
		fuseNuke = "" + ExplosivesPlusConfigHandler.values.get("nukeFuse");
		radiusNuke = "" + ExplosivesPlusConfigHandler.values.get("ExplosiveRadiusNuke");
		
		this.textExplosionSize = new ExplosivesPlusGuiTextField(this, this.k, this.imgLeft + 125, this.imgTop + 48, 100, 10, strengthText);
		this.textExplosionSize.isFocused = true;
		this.textExplosionSize.setMaxStringLength(15);

		this.textExplosionRadius = new ExplosivesPlusGuiTextField(this, this.k, this.imgLeft + 125, this.imgTop + 68, 100, 10, radiusNuke);
		this.textExplosionRadius.isFocused = false;
		this.textExplosionRadius.setMaxStringLength(15);

		// The fields sit 20 apart (48, 68, 88 below imgTop), each 2 above its label, which is
		// drawn at 50, 70 and 90.
		this.textExplosionFuse = new ExplosivesPlusGuiTextField(this, this.k, this.imgLeft + 125, this.imgTop + 88, 100, 10, fuseNuke);
		this.textExplosionFuse.isFocused = false;
		this.textExplosionFuse.setMaxStringLength(15);

		// Clearing before adding stops a repeat call of w_() from duplicating the buttons and
		// breaking the rule that ids equal indices.
		this.h.clear();

		// Button ids double as controlList indices, and a(aoh) relies on this.
		this.h.add(new aoh(0, (this.f - 130) / 2, this.imgTop + 165, 130, 20, "Save"));
		this.h.add(new aoh(1, (this.f - 130) / 2, this.imgTop + 135, 130, 20, this.type));
	}

	public void a(int mouseX, int mouseY, float partialTicks)
	{
		// Key repeat is switched off again in b().
		Keyboard.enableRepeatEvents(true);
		super.v_();
		int backgroundTexture = this.minecraft.o.b("/nuke/guiExplosivesPlusConfig.png");
		// The color is reset to opaque white so the panel texture is drawn without a tint left
		// over from earlier drawing.
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);

		this.minecraft.o.b(backgroundTexture);
		b(this.imgLeft, this.imgTop, 0, 0, this.imgWidth, this.imgHeight);
		
		for (int index = 0; index < this.h.size(); index++)
		{
			aoh guibutton = (aoh)this.h.get(index);
			guibutton.a(this.minecraft, mouseX, mouseY);
		}

		this.textExplosionSize.drawTextBox();
		this.textExplosionRadius.drawTextBox();
		this.textExplosionFuse.drawTextBox();

		this.k.b("Explosives+ Options:", this.imgLeft + 80, this.imgTop + 15, 4210752);
		this.k.b("Explosion Size:", this.imgLeft + 25, this.imgTop + 50, 4210752);
		this.k.b("Explosion Radius:", this.imgLeft + 25, this.imgTop + 70, 4210752);
		this.k.b("Fuse Length:", this.imgLeft + 25, this.imgTop + 90, 4210752);
	}
	/**
	 * Save sends three keys in one sendGuiInfo call. Unlike the creeper screen, no charged
	 * strength is derived here.
	 */
	public void a(aoh guibutton)
	{
		if (guibutton.f == 0)
		{
			String strengthValue;
			
			// An empty or non-numeric field throws here, and nothing is sent; the screen stays
			// open, unsaved, for the user to correct.
			try
			{
				// Only the client pushes the entered values to the server
				if (this.world.K)
				{
					strengthValue = this.textExplosionSize.getText();
					// this.F holds "F", and Float.valueOf accepts that suffix, so "12" becomes
					// "12F" and parses to 12.0. Text that already ends in F throws, and the method
					// returns.
					strengthValue = strengthValue + this.F;
					String radiusNuke = this.textExplosionRadius.getText();
					String fuseNuke = this.textExplosionFuse.getText();

					String[] keys = new String[] { 
							"nukeExplosiveStrength", 
							"ExplosiveRadiusNuke",
							"nukeFuse" };
					// Radius and fuse are truncated toward zero by intValue and then widened back
					// into the float array. A fuse of "80.6" sends 80.0, and a radius of "-1.5"
					// sends -1.0.
					float[] objects = new float[] { 
							Float.valueOf(strengthValue).floatValue(), 
							Float.valueOf(radiusNuke).intValue(),
							Float.valueOf(fuseNuke).intValue() 
							};

					ExplosivesPlus.proxy.sendGuiInfo(keys, objects);
				}
			} catch (Exception exception) {
				return;
			}

			// This runs even when world.K is false and nothing was sent. Only a parse exception
			// skips it.
			this.minecraft.a(null);

			try
			{
				// A failed save is logged at SEVERE and does not stop the h() call below.
				ExplosivesPlusConfigHandler.saveConfig();
			} catch (IOException e) {
				FMLLog.log(Level.SEVERE, e, "ExplosivesPlus has a problem saving its configuration", new Object[0]);
			}

			this.minecraft.h();
		}

		if (guibutton.f == 1) {
			// Index 1 must be this button. From now on it reads "Sent to server", not the new
			// setting.
			aoh button = (aoh)this.h.get(1);
			button.e = "Sent to server";

			// setProperty stores the state after the click, the inverse of values, as is sent:
			// nonzero sends 0, zero sends 1.
			String toggleA = new Boolean(((Float)ExplosivesPlusConfigHandler.values.get("EnhancedExplosions")).floatValue() == 0.0F).toString();
			ExplosivesPlusConfigHandler.configuration.setProperty("*****ENABLE_ENHANCED_EXPLOSIONS*****", toggleA);

			String[] keys = new String[] { "EnhancedExplosions" };
			// values is only read here, so a second click computes the same flip unless values has
			// changed in the meantime. With 0.0 stored, each click writes "true" and sends 1.
			float[] objects = new float[] { ((Float)ExplosivesPlusConfigHandler.values.get("EnhancedExplosions")).floatValue() != 0.0F ? 0.0F : 1.0F };

			ExplosivesPlus.proxy.sendGuiInfo(keys, objects);

			try {
				ExplosivesPlusConfigHandler.saveConfig();
			} catch (IOException e) {
				FMLLog.log(Level.SEVERE, e, "ExplosivesPlus has a problem saving its configuration", new Object[0]);
			}
		}
	}

	/**
	 * Escape does not return, so after a(null) and h() the key still reaches every field whose
	 * isFocused is set, and more than one can receive it.
	 */
	protected void a(char typedChar, int keyCode)
	{
		if (keyCode == Keyboard.KEY_ESCAPE) {
			this.minecraft.a(null);
			this.minecraft.h();
		}
		if (this.textExplosionSize.isFocused) {
			this.textExplosionSize.textboxKeyTyped(typedChar, keyCode);
		}
		if (this.textExplosionRadius.isFocused) {
			this.textExplosionRadius.textboxKeyTyped(typedChar, keyCode);
		}

		if (this.textExplosionFuse.isFocused) {
			this.textExplosionFuse.textboxKeyTyped(typedChar, keyCode);
		}
	}

	@Override
	protected void a(int mouseX, int mouseY, int mouseButton) {
		// Every field sees each click after the superclass has handled it.
		super.a(mouseX, mouseY, mouseButton);
		this.textExplosionSize.mouseClicked(mouseX, mouseY, mouseButton);
		this.textExplosionRadius.mouseClicked(mouseX, mouseY, mouseButton);
		this.textExplosionFuse.mouseClicked(mouseX, mouseY, mouseButton);
	}

	public void c() {
		if (this.textExplosionSize.isFocused) {
			this.textExplosionSize.updateCursorCounter();
		}
		if (this.textExplosionRadius.isFocused) {
			this.textExplosionRadius.updateCursorCounter();
		}
		if (this.textExplosionFuse.isFocused)
			this.textExplosionFuse.updateCursorCounter();
	}

	public void b()
	{
		Keyboard.enableRepeatEvents(false);
	}
}
