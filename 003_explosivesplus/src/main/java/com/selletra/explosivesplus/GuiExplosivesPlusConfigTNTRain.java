/*
 * Edits the TNT rain settings rainSize, blockSpacing and rainDuration kept in
 * ExplosivesPlusConfigHandler.values. w_ fills three text fields from those keys and puts two aoh
 * entries with ids 0 and 1 into h. a(aoh) uses the pressed entry's f to choose between two
 * actions. One sends all three numbers through ExplosivesPlus.proxy.sendGuiInfo and then saves.
 * The other flips EnhancedExplosions in configuration, sends it and saves. Input overrides pass
 * keys, clicks and tick updates on to the fields, and b switches off the key repeat that a(int,
 * int, float) turns on.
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

public class GuiExplosivesPlusConfigTNTRain extends apn {

	public GuiExplosivesPlusConfigTNTRain(up world) {
		this.world = world;
		this.minecraft = ModLoader.getMinecraftInstance();
	}

	public String F = "F";

	/**
	 * Fixed at construction: a nonzero stored EnhancedExplosions gives "Less Destruction" and 0
	 * gives "MOAR Destruction". It becomes the text of the id 1 entry in w_.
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
	private ExplosivesPlusGuiTextField textExplosionRadius;
	private ExplosivesPlusGuiTextField textExplosionFuse;

	@Override
	public void w_() {
		this.imgWidth = 250;
		this.imgHeight = 200;
		// With an f of 480, imgLeft is (480 - 250) / 2 = 115. The entries below use (480 - 130) /
		// 2 = 175.
		this.imgLeft = (this.f - this.imgWidth) / 2;
		this.imgTop = (this.g - this.imgHeight) / 2;

		String sizeText = null;
		String fuseText = null;
		String radiusText = null;
		// Field names do not match their keys: textExplosionSize holds rainSize,
		// textExplosionRadius holds blockSpacing and textExplosionFuse holds rainDuration. The
		// labels drawn in a(int, int, float) follow that pairing.
		sizeText = "" + ExplosivesPlusConfigHandler.values.get("rainSize");
		fuseText = "" + ExplosivesPlusConfigHandler.values.get("rainDuration");
		radiusText = "" + ExplosivesPlusConfigHandler.values.get("blockSpacing");

		this.textExplosionSize = new ExplosivesPlusGuiTextField(this,
				this.k, this.imgLeft + 125, this.imgTop + 48, 100, 10,
				sizeText);
		// Only the first field starts focused, so typing goes there until a click reaches another
		// field.
		this.textExplosionSize.isFocused = true;
		this.textExplosionSize.setMaxStringLength(15);

		// Rows are 20 apart: the fields are at imgTop + 48, 68 and 88, and their labels are 2
		// lower at 50, 70 and 90.
		this.textExplosionRadius = new ExplosivesPlusGuiTextField(this,
				this.k, this.imgLeft + 125, this.imgTop + 68, 100, 10,
				radiusText);
		this.textExplosionRadius.isFocused = false;
		this.textExplosionRadius.setMaxStringLength(15);
		
		this.textExplosionFuse = new ExplosivesPlusGuiTextField(this,
				this.k, this.imgLeft + 125, this.imgTop + 88, 100, 10,
				fuseText);
		this.textExplosionFuse.isFocused = false;
		this.textExplosionFuse.setMaxStringLength(15);
		
		// Clearing before adding keeps a second w_ call from doubling the entries in h.
		this.h.clear();
		// The ids 0 and 1 given here are the values a(aoh) compares f against.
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
		this.textExplosionRadius.drawTextBox();
		this.textExplosionFuse.drawTextBox();

		this.k.b("Explosives+ Options:", this.imgLeft + 80,
				this.imgTop + 15, 4210752);
		this.k.b("Array Length:", this.imgLeft + 25, this.imgTop + 50,
				4210752);
		this.k.b("Block Spacing:", this.imgLeft + 25, this.imgTop + 70,
				4210752);
		this.k.b("Storm Duration:", this.imgLeft + 25, this.imgTop + 90,
				4210752);
	}

	
	
	@Override
	public void a(aoh guibutton) {
		if (guibutton.f == 0) {
			try {
				// If world.K is false the three fields are neither parsed nor sent, but a(null),
				// saveConfig and h() below still run.
				if (this.world.K) {
					String sizeValue = this.textExplosionSize.getText();
					String radiusText = this.textExplosionRadius.getText();
					String fuseText = this.textExplosionFuse.getText();
					
					// All values are sent as whole numbers
					String [] keys = {"rainSize", "blockSpacing", "rainDuration"};
					// objects[i] is sent under keys[i], so both arrays must keep the same order.
					// intValue truncates toward zero: "7.8" sends 7.0, "-1.5" sends -1.0. One
					// empty or unparseable field skips the whole send, and the screen stays open,
					// unsaved, to be corrected.
					float [] objects = {Float.valueOf(sizeValue).intValue(),Float.valueOf(radiusText).intValue(),Float.valueOf(fuseText).intValue()};
					ExplosivesPlus.proxy.sendGuiInfo(keys, objects);
				
				}
			} catch (Exception ex) {
				// This return also skips saveConfig and h(), not only the send.
				return;
			}

			this.minecraft.a(null);
			
			try {
				// The typed numbers were never put into configuration, so only earlier
				// configuration changes are written here.
				ExplosivesPlusConfigHandler.saveConfig();
			} catch (IOException ex) {
				FMLLog.log(Level.SEVERE, ex, "ExplosivesPlus has a problem saving its configuration");
			}
			
			this.minecraft.h();
		}
		if (guibutton.f == 1) {
			// Fetching by index 1 works only while the id 1 entry is the second one added in w_.
			aoh guibuttonX = (aoh) this.h.get(1);

			guibuttonX.e = "Sent to server";

			// The flipped value is written to the configuration and sent
			String toggleA = new Boolean(((Float) ExplosivesPlusConfigHandler.values
					.get("EnhancedExplosions")) == 0).toString();

			// For a stored 1.0, toggleA is "false" and 0.0 is sent. values itself is left as it
			// was, so the next press computes the same pair again.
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
		// Escape still falls through to the focused fields below, since nothing returns here.
		if (keyNum == Keyboard.KEY_ESCAPE) {
			this.minecraft.a(null);
			this.minecraft.h();
		}
		if (this.textExplosionSize.isFocused)
			this.textExplosionSize.textboxKeyTyped(character, keyNum);
		if (this.textExplosionRadius.isFocused)
			this.textExplosionRadius.textboxKeyTyped(character, keyNum);
		if (this.textExplosionFuse.isFocused)
			this.textExplosionFuse.textboxKeyTyped(character, keyNum);
	}
	
	@Override
	protected void a(int xCoord, int yCoord, int mouseButton) {
		// The base handler runs first, then all three fields receive the click wherever it landed.
		super.a(xCoord, yCoord, mouseButton);
		this.textExplosionSize.mouseClicked(xCoord, yCoord, mouseButton);
		this.textExplosionRadius.mouseClicked(xCoord, yCoord, mouseButton);
		this.textExplosionFuse.mouseClicked(xCoord, yCoord, mouseButton);
	}
	
	@Override
	public void c() {
		// Only focused fields get cursor updates, so an unfocused field's counter stays where it
		// was.
		if (this.textExplosionSize.isFocused)
			this.textExplosionSize.updateCursorCounter();
		if (this.textExplosionRadius.isFocused)
			this.textExplosionRadius.updateCursorCounter();
		if (this.textExplosionFuse.isFocused)
			this.textExplosionFuse.updateCursorCounter();
	}

	@Override
	public void b() {
		Keyboard.enableRepeatEvents(false);
	}
	
}
