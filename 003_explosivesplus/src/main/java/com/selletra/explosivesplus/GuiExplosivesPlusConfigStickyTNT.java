/*
 * Edits the sticky TNT settings kept in ExplosivesPlusConfigHandler.values. w_ copies
 * stickyExplosiveStrength and stickyFuse into two text fields and fills h with two aoh entries
 * whose ids 0 and 1 pick the branch taken in a(aoh). Branch 0 parses both fields, passes them to
 * ExplosivesPlus.proxy.sendGuiInfo and saves the configuration. Branch 1 writes the inverse of
 * EnhancedExplosions into configuration, sends it and saves. The key, click and tick overrides
 * forward input to the text fields, and key repeat is switched on in a(int, int, float) and off in
 * b.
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

public class GuiExplosivesPlusConfigStickyTNT extends apn {

	public GuiExplosivesPlusConfigStickyTNT(up world) {
		this.world = world;
		this.minecraft = ModLoader.getMinecraftInstance();
	}

	public String F = "F";

	/**
	 * Chosen once per instance from the stored value: nonzero gives "Less Destruction" and 0 gives
	 * "MOAR Destruction". w_ uses it as the text of the id 1 entry, and it is not recomputed after
	 * that entry is pressed.
	 */
	public String type = ExplosivesPlusConfigHandler.values
			.get("EnhancedExplosions") != 0 ? "Less Destruction"
			: "MOAR Destruction";
	public boolean toggle = ExplosivesPlusConfigHandler.values
			.get("EnhancedExplosions") != 0;

	private Minecraft minecraft;
	private up world;
	private int imgWidth;
	private int imgHeight;
	private int imgLeft;
	private int imgTop;

	private ExplosivesPlusGuiTextField textExplosionSize;
	private ExplosivesPlusGuiTextField textExplosionFuse;

	@Override
	public void w_() {
		this.imgWidth = 250;
		this.imgHeight = 200;
		// For an f of 480, (480 - 250) / 2 gives 115. Every field and text position below is an
		// offset from imgLeft and imgTop.
		this.imgLeft = (this.f - this.imgWidth) / 2;
		this.imgTop = (this.g - this.imgHeight) / 2;

		String sizeText = null;
		String fuseText = null;
		// String concatenation turns a stored 5.0 into the text "5.0", which is what the field
		// first shows.
		sizeText = "" + ExplosivesPlusConfigHandler.values.get("stickyExplosiveStrength");
		fuseText = "" + ExplosivesPlusConfigHandler.values.get("stickyFuse");

		this.textExplosionSize = new ExplosivesPlusGuiTextField(this,
				this.k, this.imgLeft + 125, this.imgTop + 48, 100, 10,
				sizeText);
		this.textExplosionSize.isFocused = true;
		this.textExplosionSize.setMaxStringLength(15);

		this.textExplosionFuse = new ExplosivesPlusGuiTextField(this,
				this.k, this.imgLeft + 125, this.imgTop + 68, 100, 10,
				fuseText);
		this.textExplosionFuse.isFocused = false;
		this.textExplosionFuse.setMaxStringLength(15);

		// Clearing first keeps a repeated w_ call from leaving two copies of each entry in h.
		this.h.clear();
		this.h.add(new aoh(0, (f - 130) / 2, this.imgTop + 165,
				130, 20, "Save"));
		this.h.add(new aoh(1, (f - 130) / 2, this.imgTop + 135,
				130, 20, this.type));
	}

	@Override
	public void a(int xPos, int yPos, float partialTicks) {
		Keyboard.enableRepeatEvents(true);
		this.v_();

		int backgroundTexture = this.minecraft.o
				.b("/nuke/guiExplosivesPlusConfig.png");

		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);

		this.minecraft.o.b(backgroundTexture);

		this.b(this.imgLeft, this.imgTop, 0, 0, this.imgWidth,
				this.imgHeight);

		for (int cnt = 0; cnt < this.h.size(); ++cnt) {
			aoh guibutton = (aoh) this.h.get(cnt);

			guibutton.a(this.minecraft, xPos, yPos);
		}

		this.textExplosionSize.drawTextBox();
		this.textExplosionFuse.drawTextBox();

		// Labels sit at imgLeft + 25, two units below the tops of the fields at imgLeft + 125 on
		// the same rows.
		this.k.b("Explosives+ Options:", this.imgLeft + 80,
				this.imgTop + 15, 4210752);
		this.k.b("Explosion Size:", this.imgLeft + 25, this.imgTop + 50,
				4210752);
		this.k.b("Fuse Length:", this.imgLeft + 25, this.imgTop + 70,
				4210752);
	}

	@Override
	public void a(aoh guibutton) {
		if (guibutton.f == 0) {
			try {
				// When world.K is false nothing is parsed or sent, yet the steps after the try
				// block still run.
				if (this.world.K) {
					String sizeValue = this.textExplosionSize.getText();
					// Float.valueOf accepts a trailing F suffix, so "4" becomes "4F" and parses to
					// 4.0, while a typed "4F" becomes "4FF" and throws.
					sizeValue = sizeValue + this.F;
					String fuseText = this.textExplosionFuse.getText();

					// The fuse is sent as a whole number
					String [] keys = {"stickyExplosiveStrength", "stickyFuse"};
					// A parse failure skips sending both values, and the screen stays open,
					// unsaved, to be corrected. The fuse is truncated, so "2.9" goes out as 2.0.
					float [] objects = {Float.valueOf(sizeValue),Float.valueOf(fuseText).intValue()};
					ExplosivesPlus.proxy.sendGuiInfo(keys, objects);
					
				}
			} catch (Exception ex) {
				return;
			}

			this.minecraft.a(null);
			
			try {
				// The typed values go only to sendGuiInfo. They are not put into configuration in
				// this branch, so saveConfig writes what configuration already held.
				ExplosivesPlusConfigHandler.saveConfig();
			} catch (IOException ex) {
				FMLLog.log(Level.SEVERE, ex, "ExplosivesPlus has a problem saving its configuration");
			}
			
			this.minecraft.h();
		}
		if (guibutton.f == 1) {
			// Index 1 is the entry with id 1 only because w_ adds the Save entry first, so
			// changing the add order breaks this lookup.
			aoh guibuttonX = (aoh) this.h.get(1);

			guibuttonX.e = "Sent to server";

			// The flipped value is written to the configuration and sent
			String toggleA = new Boolean(((Float) ExplosivesPlusConfigHandler.values
					.get("EnhancedExplosions")) == 0).toString();

			// With a stored 0.0, toggleA is "true" and objects holds 1.0. Nothing here changes
			// values, so a second press reads the same stored number and sends the same result
			// again.
			ExplosivesPlusConfigHandler.configuration.setProperty(
					"*****ENABLE_ENHANCED_EXPLOSIONS*****",
					toggleA);
			String [] keys = {"EnhancedExplosions"};
			float [] objects = {((Float) ExplosivesPlusConfigHandler.values
					.get("EnhancedExplosions")) != 0 ? 0.0F : 1.0F};
			ExplosivesPlus.proxy.sendGuiInfo(keys, objects);
			try {
				ExplosivesPlusConfigHandler.saveConfig();
			} catch (IOException ex) {
				FMLLog.log(Level.SEVERE, ex, "ExplosivesPlus has a problem saving its configuration");
			}
		}
	}

	@Override
	protected void a(char character, int keyNum) {
		// There is no return after Escape, so that key still reaches a focused field below.
		if (keyNum == Keyboard.KEY_ESCAPE) {
			this.minecraft.a(null);
			this.minecraft.h();
		}
		// The two checks are independent: if both fields report focus, each one gets the key.
		if (this.textExplosionSize.isFocused)
			this.textExplosionSize.textboxKeyTyped(character, keyNum);
		if (this.textExplosionFuse.isFocused)
			this.textExplosionFuse.textboxKeyTyped(character, keyNum);
	}
	
	@Override
	protected void a(int xCoord, int yCoord, int mouseButton) {
		super.a(xCoord, yCoord, mouseButton);
		this.textExplosionSize.mouseClicked(xCoord, yCoord, mouseButton);
		this.textExplosionFuse
				.mouseClicked(xCoord, yCoord, mouseButton);
	}
	
	@Override
	public void c() {
		if (this.textExplosionSize.isFocused)
			this.textExplosionSize.updateCursorCounter();

		if (this.textExplosionFuse.isFocused)
			this.textExplosionFuse.updateCursorCounter();
	}

	@Override
	public void b() {
		// Undoes the enableRepeatEvents(true) that each call of a(int, int, float) repeats.
		Keyboard.enableRepeatEvents(false);
	}
	
}
