/*
 * Edits the volcano settings PyramidSize and VolcanoFuse plus three on/off values:
 * EnhancedExplosions, HighYieldNova and MaterialType. w_ loads the two numbers into text fields
 * and adds four aoh entries to h with ids 0 to 3. a(aoh) branches on the pressed entry's f. Id 0
 * parses and sends both numbers, then saves. Ids 1 to 3 each write the inverse of one stored flag
 * into configuration, send it through ExplosivesPlus.proxy.sendGuiInfo and save. Keys, clicks and
 * tick updates are forwarded to the fields, and b ends the key repeat started in a(int, int,
 * float).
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

public class GuiExplosivesPlusConfigVolcano extends apn {

	public GuiExplosivesPlusConfigVolcano(up world) {
		this.world = world;
		this.minecraft = ModLoader.getMinecraftInstance();
	}

	public String F = "F";

	/**
	 * Both texts are fixed when the object is built. A nonzero MaterialType gives "Volcano" and 0
	 * gives "Geyser". A nonzero HighYieldNova gives "Low Yield" and 0 gives "High Yield".
	 */
	public String type3 = ExplosivesPlusConfigHandler.values
			.get("MaterialType") != 0 ? "Volcano" : "Geyser";
	public String type2 = ExplosivesPlusConfigHandler.values
			.get("HighYieldNova") != 0 ? "Low Yield" : "High Yield";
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
		this.imgLeft = (this.f - this.imgWidth) / 2;
		// With an f of 480 and a g of 300, imgLeft is 115 and imgTop is 50. All later positions
		// are offsets from these two.
		this.imgTop = (this.g - this.imgHeight) / 2;

		String sizeText = null;
		String fuseText = null;
		// PyramidSize goes to the size field and VolcanoFuse to the fuse field, matching the key
		// order used when sending.
		sizeText = "" + ExplosivesPlusConfigHandler.values.get("PyramidSize");
		fuseText = "" + ExplosivesPlusConfigHandler.values.get("VolcanoFuse");

		this.textExplosionSize = new ExplosivesPlusGuiTextField(this,
				this.k, this.imgLeft + 125, this.imgTop + 48, 100, 10,
				sizeText);
		// Only the size field starts focused.
		this.textExplosionSize.isFocused = true;
		this.textExplosionSize.setMaxStringLength(15);

		this.textExplosionFuse = new ExplosivesPlusGuiTextField(this,
				this.k, this.imgLeft + 125, this.imgTop + 68, 100, 10,
				fuseText);
		this.textExplosionFuse.isFocused = false;
		this.textExplosionFuse.setMaxStringLength(15);

		// Clearing first means a repeated w_ call rebuilds the four entries instead of appending
		// copies.
		this.h.clear();
		// The ids 0 to 3 are added at y offsets 165, 140, 115 and 90, each 25 apart. The add order
		// also fixes the indexes that a(aoh) later uses with h.get.
		this.h.add(new aoh(0, (f - 130) / 2, this.imgTop + 165,
				130, 20, "Save"));
		this.h.add(new aoh(1, (f - 130) / 2, this.imgTop + 140,
				130, 20, this.type));
		this.h.add(new aoh(2, (f - 130) / 2, this.imgTop + 115,
				130, 20, this.type2));
		this.h.add(new aoh(3, (f - 130) / 2, this.imgTop + 90,
				130, 20, this.type3));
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

		this.k.b("Explosives+ Options:", this.imgLeft + 80,
				this.imgTop + 15, 4210752);
		this.k.b("Volcano Size:", this.imgLeft + 25, this.imgTop + 50,
				4210752);
		this.k.b("Fuse Length:", this.imgLeft + 25, this.imgTop + 70,
				4210752);
	}

	@Override
	public void a(aoh guibutton) {
		if (guibutton.f == 0) {
			try {
				// With world.K false, nothing is parsed or sent, but the steps after the try block
				// still run.
				if (this.world.K) {
					String sizeValue = this.textExplosionSize.getText();
					String fuseText = this.textExplosionFuse.getText();
					// Both values are sent as whole numbers
					String [] keys = {"PyramidSize", "VolcanoFuse"};
					// Both values are truncated: "12.7" sends 12.0. An empty or unparseable field
					// skips sending both, and the screen stays open, unsaved, to be corrected.
					float [] objects = {Float.valueOf(sizeValue).intValue(),Float.valueOf(fuseText).intValue()};
					ExplosivesPlus.proxy.sendGuiInfo(keys, objects);
					
				}
			} catch (Exception ex) {
				// A parse failure returns before a(null), saveConfig and h().
				return;
			}

			this.minecraft.a(null);
			
			try {
				// The parsed numbers are only sent. configuration does not receive them here, so
				// saveConfig writes its existing contents.
				ExplosivesPlusConfigHandler.saveConfig();
			} catch (IOException ex) {
				FMLLog.log(Level.SEVERE, ex, "ExplosivesPlus has a problem saving its configuration");
			}
			
			this.minecraft.h();
		}
		if (guibutton.f == 1) {
			// h.get(1) reaches the id 1 entry only because it was the second one added.
			aoh guibuttonX = (aoh) this.h.get(1);

			guibuttonX.e = "Sent to server";

			// The flipped value is written to the configuration and sent
			String toggleA = new Boolean(((Float) ExplosivesPlusConfigHandler.values
					.get("EnhancedExplosions")) == 0).toString();

			// A stored 1.0 gives toggleA "false" and sends 0.0. values is not updated, so a repeat
			// press sends 0.0 again.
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
		// Same pattern as id 1 for HighYieldNova: the config gets the flipped value as "true" or
		// "false", and it goes out as 0 or 1.
		if (guibutton.f == 2) {
			// Index 2 depends on the id 2 entry being third in the add order of w_.
			aoh guibuttonX = (aoh) this.h.get(2);

			guibuttonX.e = "Sent to server";

			String toggleB = new Boolean(((Float) ExplosivesPlusConfigHandler.values
					.get("HighYieldNova")) == 0).toString();

			ExplosivesPlusConfigHandler.configuration.setProperty(
					"*****ENABLE_HIGH_YIELD_NOVAS*****",
					toggleB);
			String [] keys = {"HighYieldNova"};
			float [] objects = {((Float) ExplosivesPlusConfigHandler.values
					.get("HighYieldNova")) != 0 ? 0.0F : 1.0F};
			ExplosivesPlus.proxy.sendGuiInfo(keys, objects);
			try {
				ExplosivesPlusConfigHandler.saveConfig();
			} catch (IOException ex) {
				FMLLog.log(Level.SEVERE, ex, "ExplosivesPlus has a problem saving its configuration");
			}
		}
		// MaterialType is stored under the plain name "MaterialType", unlike the starred property
		// names of the other two flags. A stored 0.0 writes "true" and sends 1.0.
		if (guibutton.f == 3) {
			aoh guibuttonX = (aoh) this.h.get(3);

			guibuttonX.e = "Sent to server";

			String toggleC = new Boolean(((Float) ExplosivesPlusConfigHandler.values
					.get("MaterialType")) == 0).toString();

			ExplosivesPlusConfigHandler.configuration.setProperty(
					"MaterialType",
					toggleC);
			String [] keys = {"MaterialType"};
			float [] objects = {((Float) ExplosivesPlusConfigHandler.values
					.get("MaterialType")) != 0 ? 0.0F : 1.0F};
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
		// Escape does not return, so the key still reaches a focused field.
		if (keyNum == Keyboard.KEY_ESCAPE) {
			this.minecraft.a(null);
			this.minecraft.h();
		}
		if (this.textExplosionSize.isFocused)
			this.textExplosionSize.textboxKeyTyped(character, keyNum);
		if (this.textExplosionFuse.isFocused)
			this.textExplosionFuse.textboxKeyTyped(character, keyNum);
	}
	
	@Override
	protected void a(int xCoord, int yCoord, int mouseButton) {
		// After the base handler, both fields receive every click regardless of where it landed.
		super.a(xCoord, yCoord, mouseButton);
		this.textExplosionSize.mouseClicked(xCoord, yCoord, mouseButton);
		this.textExplosionFuse.mouseClicked(xCoord, yCoord, mouseButton);
	}
	
	@Override
	public void c() {
		// Cursor updates go only to fields that report focus.
		if (this.textExplosionSize.isFocused)
			this.textExplosionSize.updateCursorCounter();
		if (this.textExplosionFuse.isFocused)
			this.textExplosionFuse.updateCursorCounter();
	}

	@Override
	public void b() {
		Keyboard.enableRepeatEvents(false);
	}
	
}
