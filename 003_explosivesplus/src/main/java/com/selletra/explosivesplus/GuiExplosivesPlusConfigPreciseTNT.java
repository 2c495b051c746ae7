/*
 * Builds a settings screen for precise TNT with three text fields for strength, radius and fuse,
 * filled from ExplosivesPlusConfigHandler.values. It also has a Save button and a toggle for
 * EnhancedExplosions. w_() must run first, since the draw, key, click and c() methods all use the
 * fields and buttons it creates. Save parses the fields, sends them with
 * ExplosivesPlus.proxy.sendGuiInfo and then saves the file. The toggle sends the inverse of the
 * stored setting and saves straight away.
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

public class GuiExplosivesPlusConfigPreciseTNT extends apn
{
	public GuiExplosivesPlusConfigPreciseTNT(up world)
	{
		this.world = world;
		this.minecraft = ModLoader.getMinecraftInstance();
	}

	public String F = "F";

	/**
	 * These initializers run before the constructor body, so values needs a Float under
	 * EnhancedExplosions before this screen is built. A missing or non-Float entry throws during
	 * construction.
	 */
	public String type = ((Float)ExplosivesPlusConfigHandler.values.get("EnhancedExplosions")).floatValue() != 0.0 ? "Less Destruction" : "MOAR Destruction";
	public boolean toggle = ((Float)ExplosivesPlusConfigHandler.values.get("EnhancedExplosions")).floatValue() != 0.0;
	private Minecraft minecraft;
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
		// With f = 400 and g = 240, imgLeft is (400 - 250) / 2 = 75 and imgTop is (240 - 200) / 2
		// = 20.
		this.imgLeft = (this.f - this.imgWidth) / 2;
		this.imgTop = (this.g - this.imgHeight) / 2;

		String strengthText = null;
		String fuseNuke = null;
		String radiusNuke = null;

		// Concatenation gives the decimal text of each stored Float, so a stored 5 is shown as
		// "5.0" and parses back unchanged.
		strengthText = "" + ExplosivesPlusConfigHandler.values.get("preciseExplosiveStrength");
		fuseNuke = "" + ExplosivesPlusConfigHandler.values.get("preciseFuse");
		radiusNuke = "" + ExplosivesPlusConfigHandler.values.get("ExplosiveRadiusPreciseTNT");
		
		this.textExplosionSize = new ExplosivesPlusGuiTextField(this, this.k, this.imgLeft + 125, this.imgTop + 48, 100, 10, strengthText);
		// The strength field alone starts focused, so it receives typing until isFocused changes
		// on the fields.
		this.textExplosionSize.isFocused = true;
		this.textExplosionSize.setMaxStringLength(15);

		this.textExplosionRadius = new ExplosivesPlusGuiTextField(this, this.k, this.imgLeft + 125, this.imgTop + 68, 100, 10, radiusNuke);
		this.textExplosionRadius.isFocused = false;
		this.textExplosionRadius.setMaxStringLength(15);

		this.textExplosionFuse = new ExplosivesPlusGuiTextField(this, this.k, this.imgLeft + 125, this.imgTop + 88, 100, 10, fuseNuke);
		this.textExplosionFuse.isFocused = false;
		this.textExplosionFuse.setMaxStringLength(15);

		// Clearing makes w_() safe to repeat without doubling the buttons, which keeps each id
		// equal to its index.
		this.h.clear();

		// Button ids match controlList indices, because a(aoh) fetches button 1 by index.
		this.h.add(new aoh(0, (this.f - 130) / 2, this.imgTop + 165, 130, 20, "Save"));
		// Both buttons are 130 wide at x = (f - 130) / 2, which is 135 when f is 400. Save sits at
		// 165 below imgTop and the toggle 30 above it.
		this.h.add(new aoh(1, (this.f - 130) / 2, this.imgTop + 135, 130, 20, this.type));
	}

	public void a(int mouseX, int mouseY, float partialTicks)
	{
		// Held keys repeat until b() switches repeat off.
		Keyboard.enableRepeatEvents(true);
		super.v_();
		int backgroundTexture = this.minecraft.o.b("/nuke/guiExplosivesPlusConfig.png");
		// An opaque white color leaves the panel texture untinted by any color set by earlier
		// drawing.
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
	 * The button id picks the branch. Save can return early on bad input, while the toggle always
	 * sends and saves.
	 */
	public void a(aoh guibutton)
	{
		if (guibutton.f == 0)
		{
			String strengthValue;
			
			// Any parse error stops the send, and the screen stays open, unsaved, to be corrected.
			try
			{
				// Only the client pushes the entered values to the server
				if (this.world.K)
				{
					strengthValue = this.textExplosionSize.getText();
					// The appended "F" is a suffix Float.valueOf accepts, so "6" parses as 6.0.
					// Input that already ends in F, such as "6F", becomes "6FF" and throws.
					strengthValue = strengthValue + this.F;
					String radiusNuke = this.textExplosionRadius.getText();
					String fuseNuke = this.textExplosionFuse.getText();

					String[] keys = new String[] { 
							"preciseExplosiveStrength", 
							"ExplosiveRadiusPreciseTNT",
							"preciseFuse" };
					// Strength keeps its fraction, but radius and fuse are cut toward zero by
					// intValue. For example, "3.7" sends 3.0 and "-0.9" sends 0.0.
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

			// A false world.K skips the send but still reaches this line and the save. Only a
			// parse exception stops it.
			this.minecraft.a(null);

			try
			{
				// An IOException is logged and swallowed, so the h() call below still runs.
				ExplosivesPlusConfigHandler.saveConfig();
			} catch (IOException e) {
				FMLLog.log(Level.SEVERE, e, "ExplosivesPlus has a problem saving its configuration", new Object[0]);
			}

			this.minecraft.h();
		}

		if (guibutton.f == 1) {
			// Index 1 holds the toggle only because w_() adds it second. Its text is replaced with
			// "Sent to server" rather than the new setting.
			aoh button = (aoh)this.h.get(1);
			button.e = "Sent to server";

			// The stored property reflects the state after the toggle. sendGuiInfo gets the same
			// flipped value: nonzero sends 0, zero sends 1.
			String toggleA = new Boolean(((Float)ExplosivesPlusConfigHandler.values.get("EnhancedExplosions")).floatValue() == 0.0F).toString();
			ExplosivesPlusConfigHandler.configuration.setProperty("*****ENABLE_ENHANCED_EXPLOSIONS*****", toggleA);

			String[] keys = new String[] { "EnhancedExplosions" };
			// Because values is not written here, the value sent is the inverse of what values
			// holds at the click. A stored 2.0 sends 0, and a stored 0 sends 1.
			float[] objects = new float[] { ((Float)ExplosivesPlusConfigHandler.values.get("EnhancedExplosions")).floatValue() != 0.0F ? 0.0F : 1.0F };

			ExplosivesPlus.proxy.sendGuiInfo(keys, objects);

			try {
				ExplosivesPlusConfigHandler.saveConfig();
			} catch (IOException e) {
				FMLLog.log(Level.SEVERE, e, "ExplosivesPlus has a problem saving its configuration", new Object[0]);
			}
		}
	}

	protected void a(char typedChar, int keyCode)
	{
		// Escape does not end the method, so after a(null) and h() the key is also given to each
		// focused field.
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
		// After the superclass handles the click, all three fields receive it, wherever it lands.
		super.a(mouseX, mouseY, mouseButton);
		this.textExplosionSize.mouseClicked(mouseX, mouseY, mouseButton);
		this.textExplosionRadius.mouseClicked(mouseX, mouseY, mouseButton);
		this.textExplosionFuse.mouseClicked(mouseX, mouseY, mouseButton);
	}

	public void c() {
		// Only fields with isFocused set have updateCursorCounter called on each call.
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
