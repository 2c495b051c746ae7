/*
 * Builds a settings screen for one creeper variant: two text fields filled from
 * ExplosivesPlusConfigHandler.values and four buttons. One button saves the typed numbers, and
 * three flip on/off settings. w_() creates the fields and buttons, so it must run before the draw,
 * key, click and c() methods use them. Every button action sends key and float pairs through
 * ExplosivesPlus.proxy.sendGuiInfo and then writes the file with saveConfig. values is only read
 * here, so labels and flipped values come from whatever it holds when read.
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

public class GuiExplosivesPlusConfigNuclearCreeper extends apn {
	public GuiExplosivesPlusConfigNuclearCreeper(up world)
	{
		this.world = world;
		this.minecraft = ModLoader.getMinecraftInstance();
	}

	public String F = "F";

	/**
	 * Field initializers run before the constructor body, so values must already hold Float
	 * entries for chainCreeper, isNuclearCreeperEnabled and EnhancedExplosions when the screen is
	 * built. A missing entry fails on unboxing with NullPointerException, and a non-Float entry
	 * fails with ClassCastException. Each label names what a click would do, so a nonzero value
	 * offers to disable or reduce.
	 */
	public String type3 = ((Float)ExplosivesPlusConfigHandler.values.get("chainCreeper")).floatValue() != 0.0 ? "Disable Chain Creepers" : "Enable Chain Creepers";
	public String type2 = ((Float)ExplosivesPlusConfigHandler.values.get("isNuclearCreeperEnabled")).floatValue() != 0.0 ? "Disable Nuclear Creeper" : "Enable Nuclear Creeper";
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


	/**
	 * Positions come from this.f and this.g at the time of the call and are not recomputed later.
	 * With f = 450 and g = 300, imgLeft is (450 - 250) / 2 = 100 and imgTop is (300 - 200) / 2 =
	 * 50.
	 */
	public void w_()
	{
		this.imgWidth = 250;
		this.imgHeight = 200;
		this.imgLeft = (this.f - this.imgWidth) / 2;
		this.imgTop = (this.g - this.imgHeight) / 2;

		String strengthText = null;
		String radiusNuke = null;

		// Concatenation turns the stored Float into decimal text, so a value of 4 shows as "4.0",
		// which the save branch can parse back.
		strengthText = "" + ExplosivesPlusConfigHandler.values.get("NukeCreeperExplosiveStrength");
		radiusNuke = "" + ExplosivesPlusConfigHandler.values.get("ExplosiveRadiusNukeCreeper");
		
		this.textExplosionSize = new ExplosivesPlusGuiTextField(this, this.k, this.imgLeft + 125, this.imgTop + 48, 100, 10, strengthText);
		// Only the strength field starts with isFocused set, so keystrokes reach that field alone
		// at first.
		this.textExplosionSize.isFocused = true;
		this.textExplosionSize.setMaxStringLength(15);

		this.textExplosionRadius = new ExplosivesPlusGuiTextField(this, this.k, this.imgLeft + 125, this.imgTop + 68, 100, 10, radiusNuke);
		this.textExplosionRadius.isFocused = false;
		this.textExplosionRadius.setMaxStringLength(15);

		// Clearing first means a repeat call of w_() replaces the buttons instead of appending a
		// second set, which would break the match between id and index.
		this.h.clear();

		// Each button id equals its index in controlList, and a(aoh) fetches buttons by
		// that index. Keep the add order 0, 1, 2, 3.
		this.h.add(new aoh(0, (this.f - 130) / 2, this.imgTop + 165, 130, 20, "Save"));
		// Buttons stack upward from Save in steps of 25 (165, 140, 115, 90 below imgTop). Each is
		// 130 wide at x = (f - 130) / 2, which is 160 when f is 450.
		this.h.add(new aoh(1, (this.f - 130) / 2, this.imgTop + 140, 130, 20, this.type));
		this.h.add(new aoh(2, (this.f - 130) / 2, this.imgTop + 115, 130, 20, this.type2));
		this.h.add(new aoh(3, (this.f - 130) / 2, this.imgTop + 90, 130, 20, this.type3));
	}

	public void a(int mouseX, int mouseY, float partialTicks) {
		// Repeat stays on while the screen draws and is switched off in b(), so held keys
		// repeat in the fields.
		Keyboard.enableRepeatEvents(true);
		super.v_();
		int backgroundTexture = this.minecraft.o.b("/nuke/guiExplosivesPlusConfig.png");
		// Resetting the GL color to opaque white stops the panel texture from being tinted by a
		// color left over from earlier drawing.
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);

		this.minecraft.o.b(backgroundTexture);
		b(this.imgLeft, this.imgTop, 0, 0, this.imgWidth, this.imgHeight);
		
		// Buttons are drawn after the background and before the fields and labels, so the later
		// items paint over the earlier ones.
		for (int index = 0; index < this.h.size(); index++) {
			aoh guibutton = (aoh)this.h.get(index);
			guibutton.a(this.minecraft, mouseX, mouseY);
		}

		this.textExplosionSize.drawTextBox();
		this.textExplosionRadius.drawTextBox();

		this.k.b("Explosives+ Options:", this.imgLeft + 80, this.imgTop + 15, 4210752);
		this.k.b("Explosive Strength:", this.imgLeft + 25, this.imgTop + 50, 4210752);
		this.k.b("Explosive Radius:", this.imgLeft + 25, this.imgTop + 70, 4210752);
	}
	/**
	 * Dispatches by button id, so any click matches at most one branch. Save returns early on bad
	 * input, while each toggle always sends and saves.
	 */
	public void a(aoh guibutton) {
		if (guibutton.f == 0) {
			String strengthValue;
			
			// Any parse failure, such as an empty field, skips the send, and the screen stays
			// open, unsaved, for the user to correct.
			try {
				// Only the client pushes the entered values to the server
				if (this.world.K) {
					strengthValue = this.textExplosionSize.getText();
					// Float.valueOf accepts a trailing F type suffix, so "2.5" becomes "2.5F" and
					// parses to 2.5. Text that already ends in F becomes "2.5FF", which throws
					// into the catch below.
					strengthValue = strengthValue + "F";
					String radiusNuke = this.textExplosionRadius.getText();

					String[] keys = new String[] { 
							"NukeCreeperExplosiveStrength",
							"ChargedNukeCreeperExplosiveStrength",
							"ExplosiveRadiusNukeCreeper" };
					// The charged strength is always twice the typed strength, so typing 3 sends
					// 3.0 and 6.0. The radius goes through intValue, which truncates toward zero:
					// "7.9" sends 7.0 and "-2.5" sends -2.0.
					float[] objects = new float[] { 
							Float.valueOf(strengthValue).floatValue(),
							(Float.valueOf(strengthValue).floatValue() * 2),
							Float.valueOf(radiusNuke).intValue() 
							};

					ExplosivesPlus.proxy.sendGuiInfo(keys, objects);
				}
			} catch (Exception exception) {
				return;
			}

			// This is reached after a successful send and also when world.K is false. In that case
			// nothing is sent, but the file is still saved.
			this.minecraft.a(null);

			try {
				// Saving runs after a(null) and before h(). An IOException is only logged, so h()
				// still runs.
				ExplosivesPlusConfigHandler.saveConfig();
			} catch (IOException e) {
				FMLLog.log(Level.SEVERE, e, "ExplosivesPlus has a problem saving its configuration", new Object[0]);
			}

			this.minecraft.h();
		}

		if (guibutton.f == 1) {
			// Fetching index 1 relies on w_() adding this button second. The label becomes "Sent
			// to server" rather than the new state, and it stays that way until w_() rebuilds the
			// buttons.
			aoh button = (aoh)this.h.get(1);
			button.e = "Sent to server";

			// The property records the flipped state that goes to sendGuiInfo: nonzero sends 0,
			// zero sends 1.
			String toggleA = new Boolean(((Float)ExplosivesPlusConfigHandler.values.get("EnhancedExplosions")).floatValue() == 0.0F).toString();
			ExplosivesPlusConfigHandler.configuration.setProperty("*****ENABLE_ENHANCED_EXPLOSIONS*****", toggleA);

			String[] keys = new String[] { "EnhancedExplosions" };
			// values is only read here, so the flip is computed from whatever it holds at the
			// click. With 1.0 stored, the property becomes "false" and 0 is sent.
			float[] objects = new float[] { ((Float)ExplosivesPlusConfigHandler.values.get("EnhancedExplosions")).floatValue() != 0.0F ? 0.0F : 1.0F };

			ExplosivesPlus.proxy.sendGuiInfo(keys, objects);

			try {
				ExplosivesPlusConfigHandler.saveConfig();
			} catch (IOException e) {
				FMLLog.log(Level.SEVERE, e, "ExplosivesPlus has a problem saving its configuration", new Object[0]);
			}
		}
		
		if (guibutton.f == 2) {
			aoh button = (aoh)this.h.get(2);
			button.e = "Sent to server";

			// This applies the same flip to isNuclearCreeperEnabled under the property name
			// Enable_Nuclear_Creeper. A stored 0 writes "true" and sends 1.
			String toggleB = new Boolean(((Float)ExplosivesPlusConfigHandler.values.get("isNuclearCreeperEnabled")).floatValue() == 0.0F).toString();
			ExplosivesPlusConfigHandler.configuration.setProperty("Enable_Nuclear_Creeper", toggleB);

			String[] keys = new String[] { "isNuclearCreeperEnabled" };
			float[] objects = new float[] { ((Float)ExplosivesPlusConfigHandler.values.get("isNuclearCreeperEnabled")).floatValue() != 0.0F ? 0.0F : 1.0F };

			ExplosivesPlus.proxy.sendGuiInfo(keys, objects);

			try {
				ExplosivesPlusConfigHandler.saveConfig();
			} catch (IOException e) {
				FMLLog.log(Level.SEVERE, e, "ExplosivesPlus has a problem saving its configuration", new Object[0]);
			}
		}
		
		if (guibutton.f == 3) {
			aoh button = (aoh)this.h.get(3);
			button.e = "Sent to server";

			// The property key here differs from the values key chainCreeper. Both names are used,
			// one for the file and one for the sent pair.
			String toggleC = new Boolean(((Float)ExplosivesPlusConfigHandler.values.get("chainCreeper")).floatValue() == 0.0F).toString();
			ExplosivesPlusConfigHandler.configuration.setProperty("Enable_Chain_Explosions_On_Nuclear_Creepers", toggleC);

			String[] keys = new String[] { "chainCreeper" };
			float[] objects = new float[] { ((Float)ExplosivesPlusConfigHandler.values.get("chainCreeper")).floatValue() != 0.0F ? 0.0F : 1.0F };

			ExplosivesPlus.proxy.sendGuiInfo(keys, objects);

			try {
				ExplosivesPlusConfigHandler.saveConfig();
			} catch (IOException e) {
				FMLLog.log(Level.SEVERE, e, "ExplosivesPlus has a problem saving its configuration", new Object[0]);
			}
		}
	}

	/**
	 * Escape does not return, so after a(null) and h() the key still goes to the fields. Each
	 * field is checked on its own, so every field with isFocused set receives the key.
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

		if (this.textExplosionRadius.isFocused)
			this.textExplosionRadius.textboxKeyTyped(typedChar, keyCode);
	}

	@Override
	protected void a(int mouseX, int mouseY, int mouseButton)
	{
		// The superclass handles the click first. Then both fields receive every click, wherever
		// it lands.
		super.a(mouseX, mouseY, mouseButton);
		this.textExplosionSize.mouseClicked(mouseX, mouseY, mouseButton);
		this.textExplosionRadius.mouseClicked(mouseX, mouseY, mouseButton);
	}

	/**
	 * Only a field with isFocused set has its cursor counter advanced on each call.
	 */
	public void c() {
		if (this.textExplosionSize.isFocused) {
			this.textExplosionSize.updateCursorCounter();
		}
		if (this.textExplosionRadius.isFocused)
			this.textExplosionRadius.updateCursorCounter();
	}

	public void b()
	{
		Keyboard.enableRepeatEvents(false);
	}
}
