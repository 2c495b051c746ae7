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

/**
 * GUI interfaced for editing Missile Preference data.
 * 
 * Displays a number of text boxes that allow for direct editing of the values listed.
 * When the world is remote, the edited values are sent to the server through the proxy.
 */
public class GuiExplosivesPlusConfigMissile extends apn{
	
	/**
	 * Field initializers, including the Minecraft lookup and the Float casts of EnhancedExplosions
	 * and goBig, run before this body. A missing or non-Float value throws here.
	 */
	public GuiExplosivesPlusConfigMissile(up world)
	{
		this.world = world;
	}
	
	/**
	 * Suffix appended to the size text before it is parsed as a float.
	 */
	public String F = "F";
	
	/**
	 * Text value for the Button for changing enhanced explosion settings.
	 */
	public String type = ((Float) ExplosivesPlusConfigHandler.values.get("EnhancedExplosions")).floatValue() != 0.0f? "Less Destruction":"MOAR Destruction";

	/**
	 * Toggle, more or less destruction.
	 */
	public boolean toggle = ((Float) ExplosivesPlusConfigHandler.values.get("EnhancedExplosions")).floatValue() != 0.0f;
	
	/**
	 * Holder for the Minecraft Instance
	 */
	private Minecraft minecraft = ModLoader.getMinecraftInstance();

	/**
	 * Holder for the World.
	 */
	private up world;

	/**
	 * Width of the background image.
	 */
	private int imgWidth;
    /**
     * Height of the background image.
     */
    private int imgHeight;
    /**
     * Left coordinate of the background image.
     */
    private int imgLeft;
    /**
     * Top coordinate of the background image.
     */
    private int imgTop;
    /**
     * Text box for Explosive Size.
     */
    private ExplosivesPlusGuiTextField textExplosionSize;
    /**
     * Text box for ExplosionRadius.
     */
    private ExplosivesPlusGuiTextField textExplosionRadius;
    /**
     * Text box for the Mega-Size Radius.
     */
    private ExplosivesPlusGuiTextField textMegaRadius;
    /**
     * This label is computed once at construction and is not refreshed after the goBig button is
     * pressed.
     */
    public String type2 = ((Float) ExplosivesPlusConfigHandler.values.get("goBig")).floatValue()!= 0.0f? "Go Home" : "Go Big";
    /**
     * Initialize the GUI screen.
     */
    public void w_()
    {
    	imgWidth = 250;
        imgHeight = 200;
        // Centres the background. For a 320x240 screen, imgLeft is (320-250)/2 = 35 and imgTop is
        // 20.
        imgLeft = (f - imgWidth) / 2;
        imgTop = (g - imgHeight) / 2;

        String sizeText = null;
        String megaRadius = null;
        String radiusNuke = null;
        
        sizeText = "" + ExplosivesPlusConfigHandler.values.get("missilePower");
        // The mega radius box holds missileRadius2, labelled "Mega-Size Radius". The radius box
        // holds missileRadius1, labelled "Normal Radius".
        megaRadius = "" + ExplosivesPlusConfigHandler.values.get("missileRadius2");
        radiusNuke = "" + ExplosivesPlusConfigHandler.values.get("missileRadius1");
        
        textExplosionSize = new ExplosivesPlusGuiTextField(this, k, imgLeft + 125, imgTop + 48, 100,10, sizeText);
        textExplosionSize.isFocused = true;
        textExplosionSize.setMaxStringLength(15);
        textExplosionRadius = new ExplosivesPlusGuiTextField(this, k, imgLeft + 125, imgTop + 68, 100,10, radiusNuke);
        textExplosionRadius.isFocused = false;
        textExplosionRadius.setMaxStringLength(15);
        textMegaRadius = new ExplosivesPlusGuiTextField(this, k, imgLeft + 125, imgTop + 88, 100,10, megaRadius);
        textMegaRadius.isFocused = false;
        textMegaRadius.setMaxStringLength(15);

        // Add order fixes the indices: a(aoh) reads index 1 for the destruction toggle
        // and index 2 for goBig.
        h.clear();
        h.add(new aoh(0, (f - 130) / 2, imgTop + 165, 130, 20, "Save"));
        h.add(new aoh(1, (f - 130) / 2, imgTop + 135, 130, 20, type));
        // Placed 30 pixels above the destruction toggle, mirroring the spacing between the toggle
        // and Save.
        h.add(new aoh(2, (f - 130) / 2, imgTop + 105, 130, 20, type2));
    }

    /**
     * Draw the GUI screen based on the information passed in.
     * 
     */
    public void a(int mouseX, int mouseY, float partialTicks)
    {
    	Keyboard.enableRepeatEvents(true);
        v_();
        int backgroundTexture = minecraft.o.b("/nuke/guiExplosivesPlusConfig.png");
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        minecraft.o.b(backgroundTexture);
        b(imgLeft, imgTop, 0, 0, imgWidth, imgHeight);

        for (int ix = 0; ix < h.size(); ix++)
        {	
            aoh button = (aoh)h.get(ix);
            button.a(minecraft, mouseX, mouseY);
        }
        textExplosionSize.drawTextBox();
        textExplosionRadius.drawTextBox();
        textMegaRadius.drawTextBox();
        
        k.b("Explosives+ Options:", imgLeft + 80, imgTop + 15, 0x404040);
        k.b("Explosion Size:", imgLeft + 25, imgTop + 50, 0x404040);
        k.b("Normal Radius:", imgLeft + 25, imgTop + 70, 0x404040);
        k.b("Mega-Size Radius:", imgLeft + 25, imgTop + 90, 0x404040);
    }
    
    /**
     * Actions to perform when a button is clicked.
     * 
     */
    public void a(aoh guibutton)
    {	
        if (guibutton.f == 0) { // 'Save' button
        	// One unparsable box, or an empty one, aborts before sendGuiInfo, so no missile value
        	// is sent, and the screen stays open, unsaved, for the user to correct.
        	try {
        		if (world.K) {
        			String[] keys = new String[3];
        			float[] objects = new float[3];
        			
        			String sizeValue = textExplosionSize.getText();
        			// The appended F is accepted by Float.valueOf. Input already ending in F gives
        			// "FF" and throws.
        			sizeValue = sizeValue+F;
        			String radiusNuke = textExplosionRadius.getText();
        			String megaRadius = textMegaRadius.getText();
        			
        			keys[0]="missilePower";
        			objects[0]=Float.valueOf(sizeValue).floatValue();
        			keys[1]="missileRadius1";
        			// Both radii are truncated toward zero before being stored as floats, so
        			// "12.8" is sent as 12.0.
        			objects[1]=Float.valueOf(radiusNuke).intValue();
        			keys[2]="missileRadius2";
        			objects[2]=Float.valueOf(megaRadius).intValue();
        			ExplosivesPlus.proxy.sendGuiInfo(keys,objects);
        		}
        	} catch (Exception ex) { return; };
        	
            // Closes first, then saves. A save failure is logged and focus is still restored.
            minecraft.a(null);
            try {
				ExplosivesPlusConfigHandler.saveConfig();
			} catch (IOException e) {
				FMLLog.log(Level.SEVERE, e, "ExplosivesPlus has a problem saving its configuration");
			}
            minecraft.h();
        }
    	if(guibutton.f==1){
    		aoh button = (aoh)h.get(1);
    		// The label stays "Sent to server" until w_() rebuilds the buttons.
    		button.e = "Sent to server";
    		String toggleA;
    		// The property records the value this click sends: "true" when it was zero.
    		toggleA = new Boolean(((Float)ExplosivesPlusConfigHandler.values.get("EnhancedExplosions")).floatValue() == 0.0f).toString();
    		ExplosivesPlusConfigHandler.configuration.setProperty("*****ENABLE_ENHANCED_EXPLOSIONS*****", toggleA);
    		String keys[] = { "EnhancedExplosions" };
    		float objects[] = { ((Float)ExplosivesPlusConfigHandler.values.get("EnhancedExplosions")).floatValue() != 0.0f?0.0f:1.0f };
            // Sent without the isRemote check that Save uses.
            ExplosivesPlus.proxy.sendGuiInfo(keys, objects);
    		try {
				ExplosivesPlusConfigHandler.saveConfig();
			} catch (IOException e) {
				FMLLog.log(Level.SEVERE, e, "ExplosivesPlus has a problem saving its configuration");
			}
    	}
        if(guibutton.f==2){
        	aoh button = (aoh)h.get(2);
        	button.e = "Sent to server";
        	// Same pattern as the destruction toggle, but under the property name "goBig".
        	String toggleA = new Boolean(((Float)ExplosivesPlusConfigHandler.values.get("goBig")).floatValue() == 0.0f).toString();
        	ExplosivesPlusConfigHandler.configuration.setProperty("goBig", toggleA);
        	String keys[] = { "goBig" };
        	// Flips goBig: nonzero is sent as 0.0, zero as 1.0.
        	float objects[] = { ((Float)ExplosivesPlusConfigHandler.values.get("goBig")).floatValue() != 0.0f ? 0.0f : 1.0f };
        	ExplosivesPlus.proxy.sendGuiInfo(keys, objects);
        	try {
        		ExplosivesPlusConfigHandler.saveConfig();
        	} catch (IOException e) {
        		FMLLog.log(Level.SEVERE, e, "ExplosivesPlus has a problem saving its configuration");
        	}
        }
    }
    
    /**
     * Called when the key is typed and supplies the event.
     */
    protected void a(char typedChar, int keyCode)
    {
        // Escape (code 1) leaves without sending. The key is still forwarded to focused boxes
        // afterwards.
        if (keyCode == Keyboard.KEY_ESCAPE)
        {
            minecraft.a(null);
            minecraft.h();
        }
        // The checks are independent; every box reporting focus receives the key.
        if (textExplosionSize.isFocused)
        {
            textExplosionSize.textboxKeyTyped(typedChar, keyCode);
        }
        if (textExplosionRadius.isFocused)
        {
            textExplosionRadius.textboxKeyTyped(typedChar, keyCode);
        }
        if (textMegaRadius.isFocused)
        {
            textMegaRadius.textboxKeyTyped(typedChar, keyCode);
        }
    }

    /**
     * Called when mouse is clicked and supplies the event to each of the boxes.
     */
    @Override
    protected void a(int mouseX, int mouseY, int mouseButton)
    {
        // Buttons see the click first through super. Each box then gets every click, whatever its
        // position.
        super.a(mouseX, mouseY, mouseButton);
        textExplosionSize.mouseClicked(mouseX, mouseY, mouseButton);
        textExplosionRadius.mouseClicked(mouseX, mouseY, mouseButton);
        textMegaRadius.mouseClicked(mouseX, mouseY, mouseButton);
    }
    
    /**
     * Update screen (menu) data/state.
     * 
     */
    public void c()
    {	
            if (textExplosionSize.isFocused)
            {
                textExplosionSize.updateCursorCounter();
            }
            if (textExplosionRadius.isFocused)
            {
                textExplosionRadius.updateCursorCounter();
            }
            if (textMegaRadius.isFocused)
            {
                textMegaRadius.updateCursorCounter();
            }
    }
    
    /**
     * Called when the GUI is closed.
     */
    public void b()
    {
        Keyboard.enableRepeatEvents(false);
    }
}
