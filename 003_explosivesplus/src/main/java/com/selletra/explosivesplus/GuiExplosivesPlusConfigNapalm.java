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
 * GUI interfaced for editing Napalm Preference data.
 * 
 * Displays a number of text boxes that allow for direct editing of the values listed.
 * When the world is remote, the edited values are sent to the server through the proxy.
 */
public class GuiExplosivesPlusConfigNapalm extends apn{
	
	/**
	 * Unlike the other screens, the Minecraft instance is taken here rather than in a field
	 * initializer. The EnhancedExplosions Float cast above still runs first and throws if the
	 * value is missing or not a Float.
	 */
	public GuiExplosivesPlusConfigNapalm(up world)
	{
		this.world = world;
		minecraft = ModLoader.getMinecraftInstance();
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
	private Minecraft minecraft;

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
     * Text box for Explosion Fuse Length.
     */
    private ExplosivesPlusGuiTextField textExplosionFuse;
    /**
     * Text box for NapalmOutput.
     */
    private ExplosivesPlusGuiTextField textNapalmOutput;
    
    /**
     * Initialize the GUI screen.
     */
    public void w_()
    {
    	imgWidth = 250;
        imgHeight = 200;
        imgLeft = (f - imgWidth) / 2;
        // Centres the 250x200 background: a 400x300 screen gives imgLeft (400-250)/2 = 75 and
        // imgTop (300-200)/2 = 50.
        imgTop = (g - imgHeight) / 2;

        String sizeText = null;
        String fuseNuke = null;
        String radiusNuke = null;
        String napalmOutput = null;
        
        sizeText = "" + ExplosivesPlusConfigHandler.values.get("napalmExplosiveStrength");
        fuseNuke = "" + ExplosivesPlusConfigHandler.values.get("napalmFuse");
        radiusNuke = "" + ExplosivesPlusConfigHandler.values.get("ExplosiveRadiusNapalm");
        // A missing key shows as "null" in its box, and Save then cannot parse it.
        napalmOutput = "" + ExplosivesPlusConfigHandler.values.get("NapalmOutput");
        
        textExplosionSize = new ExplosivesPlusGuiTextField(this, k, imgLeft + 125, imgTop + 48, 100,10, sizeText);
        textExplosionSize.isFocused = true;
        textExplosionSize.setMaxStringLength(15);
        textExplosionRadius = new ExplosivesPlusGuiTextField(this, k, imgLeft + 125, imgTop + 68, 100,10, radiusNuke);
        textExplosionRadius.isFocused = false;
        textExplosionRadius.setMaxStringLength(15);
        textExplosionFuse = new ExplosivesPlusGuiTextField(this, k, imgLeft + 125, imgTop + 88, 100,10, fuseNuke);
        textExplosionFuse.isFocused = false;
        textExplosionFuse.setMaxStringLength(15);
        // The fourth box continues the 20-pixel row spacing (48, 68, 88, 108). Its label sits 2
        // pixels lower, at 110.
        textNapalmOutput = new ExplosivesPlusGuiTextField(this, k, imgLeft+125, imgTop + 108, 100, 10, napalmOutput);
        textNapalmOutput.isFocused = false;
        textNapalmOutput.setMaxStringLength(15);

        h.clear();
        // Save must come first and the toggle second; a(aoh) fetches the toggle at index
        // 1.
        h.add(new aoh(0, (f - 130) / 2, imgTop + 165, 130, 20, "Save"));
        h.add(new aoh(1, (f - 130) / 2, imgTop + 135, 130, 20, type));
    }

    /**
     * Draw the GUI screen based on the information passed in.
     * 
     */
    public void a(int mouseX, int mouseY, float partialTicks)
    {
    	Keyboard.enableRepeatEvents(true);
        v_();
        // Fetched on every frame; the colour reset below keeps the texture from being tinted by
        // earlier drawing.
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
        textExplosionFuse.drawTextBox();
        textNapalmOutput.drawTextBox();
        
        k.b("Explosives+ Options:", imgLeft + 80, imgTop + 15, 0x404040);
        k.b("Explosion Size:", imgLeft + 25, imgTop + 50, 0x404040);
        k.b("Explosion Radius:", imgLeft + 25, imgTop + 70, 0x404040);
        k.b("Fuse Length:", imgLeft + 25, imgTop + 90, 0x404040);
        k.b("Block ID Output:", imgLeft + 25, imgTop + 110, 0x404040);
    }
    
    /**
     * Actions to perform when a button is clicked.
     * 
     */
    public void a(aoh guibutton)
    {	
        if (guibutton.f == 0) { // 'Save' button
        	// All four parses happen before sendGuiInfo, so a bad value in any box, including an
        	// empty one, sends nothing. The screen then stays open, unsaved, for the user to correct.
        	try {
        		// In a world that is not remote, the boxes are not read; only saveConfig runs.
        		if (world.K) {
        			String[] keys = new String[4];
        			float[] objects = new float[4];
        			
        			String sizeValue = textExplosionSize.getText();
        			// Float.valueOf allows a trailing F, so "3" becomes "3F", which is 3.0. Text
        			// already ending in F becomes "FF" and throws.
        			sizeValue = sizeValue+F;
        			String radiusNuke = textExplosionRadius.getText();
        			String fuseNuke = textExplosionFuse.getText();
        			String napalmOut = textNapalmOutput.getText();
        			
        			keys[0]="napalmExplosiveStrength";
        			objects[0]=Float.valueOf(sizeValue).floatValue();
        			keys[1]="ExplosiveRadiusNapalm";
        			// Radius and fuse are cut to whole numbers toward zero, then stored as floats:
        			// "4.6" is sent as 4.0.
        			objects[1]=Float.valueOf(radiusNuke).intValue();
        			keys[2]="napalmFuse";
        			objects[2]=Float.valueOf(fuseNuke).intValue();
        			keys[3]="NapalmOutput";
        			// The output box, labelled "Block ID Output", is truncated the same way:
        			// "12.9" is sent as 12.0.
        			objects[3]=Float.valueOf(napalmOut).intValue();
        			ExplosivesPlus.proxy.sendGuiInfo(keys,objects);
        		}
        	} catch (Exception ex) { return; };
        	
            // Closes before saving. An IOException is logged and focus is restored regardless.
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
    		// The label is replaced once and is not recomputed until w_() runs again.
    		button.e = "Sent to server";
    		String toggleA;
    		// The property is "true" when the stored value is zero at the moment of the click, as sent.
    		toggleA = new Boolean(((Float)ExplosivesPlusConfigHandler.values.get("EnhancedExplosions")).floatValue() == 0.0f).toString();
    		ExplosivesPlusConfigHandler.configuration.setProperty("*****ENABLE_ENHANCED_EXPLOSIONS*****", toggleA);
    		String keys[] = { "EnhancedExplosions" };
    		// Sends the inverse of the stored value, 0.0 for nonzero and 1.0 for zero, with no
    		// isRemote check.
    		float objects[] = { ((Float)ExplosivesPlusConfigHandler.values.get("EnhancedExplosions")).floatValue() != 0.0f?0.0f:1.0f };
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
        // Escape (code 1) closes without sending or saving. The key still goes to focused boxes
        // below.
        if (keyCode == Keyboard.KEY_ESCAPE)
        {
            minecraft.a(null);
            minecraft.h();
        }
        if (textExplosionSize.isFocused)
        {
            textExplosionSize.textboxKeyTyped(typedChar, keyCode);
        }
        if (textExplosionRadius.isFocused)
        {
            textExplosionRadius.textboxKeyTyped(typedChar, keyCode);
        }
        if (textExplosionFuse.isFocused)
        {
            textExplosionFuse.textboxKeyTyped(typedChar, keyCode);
        }
        // Each check is separate, so a key reaches every box that reports focus.
        if (textNapalmOutput.isFocused) {
        	textNapalmOutput.textboxKeyTyped(typedChar,keyCode);
        }
    }

    /**
     * Called when mouse is clicked and supplies the event to each of the boxes.
     */
    @Override
    protected void a(int mouseX, int mouseY, int mouseButton)
    {
        // Super handles the buttons first. All four boxes then receive every click.
        super.a(mouseX, mouseY, mouseButton);
        textExplosionSize.mouseClicked(mouseX, mouseY, mouseButton);
        textExplosionRadius.mouseClicked(mouseX, mouseY, mouseButton);
        textExplosionFuse.mouseClicked(mouseX, mouseY, mouseButton);
        textNapalmOutput.mouseClicked(mouseX, mouseY, mouseButton);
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
            if (textExplosionFuse.isFocused)
            {
                textExplosionFuse.updateCursorCounter();
            }
            if (textNapalmOutput.isFocused) {
            	textNapalmOutput.updateCursorCounter();
            }
    }
    
    /**
     * Called when the GUI is closed.
     */
    public void b()
    {
        // Turns off the key repeat that a(int, int, float) switches on each frame.
        Keyboard.enableRepeatEvents(false);
    }
}
