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
 * GUI interfaced for editing MegaNuke Preference data.
 * 
 * Displays a number of text boxes that allow for direct editing of the values listed.
 * When the world is remote, the edited values are sent to the server through the proxy.
 */
public class GuiExplosivesPlusConfigMegaNuke extends apn{
	
	/**
	 * Field initializers run before this body, so the EnhancedExplosions lookups have already
	 * happened. "values" must hold a Float under that key, or construction throws.
	 */
	public GuiExplosivesPlusConfigMegaNuke(up world)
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
     * Text box for Explosion Fuse Length.
     */
    private ExplosivesPlusGuiTextField textExplosionFuse;

    /**
     * Initialize the GUI screen.
     */
    public void w_()
    {
    	imgWidth = 250;
        imgHeight = 200;
        // Centres the 250x200 background. On a 427x240 screen, imgLeft is (427-250)/2 = 88 and
        // imgTop is (240-200)/2 = 20.
        imgLeft = (f - imgWidth) / 2;
        imgTop = (g - imgHeight) / 2;
        
        String sizeText = null;
        String fuseNuke = null;
        String radiusNuke = null;
        
        // Concatenation turns a missing key into the text "null", which then fails to parse on
        // Save.
        sizeText = "" + ExplosivesPlusConfigHandler.values.get("megaNukeExplosiveStrength");
        fuseNuke = "" + ExplosivesPlusConfigHandler.values.get("megaNukeFuse");
        radiusNuke = "" + ExplosivesPlusConfigHandler.values.get("ExplosiveRadiusMegaNuke");
        
        textExplosionSize = new ExplosivesPlusGuiTextField(this, k, imgLeft + 125, imgTop + 48, 100,10, sizeText);
        textExplosionSize.isFocused = true;
        textExplosionSize.setMaxStringLength(15);
        textExplosionRadius = new ExplosivesPlusGuiTextField(this, k, imgLeft + 125, imgTop + 68, 100,10, radiusNuke);
        textExplosionRadius.isFocused = false;
        textExplosionRadius.setMaxStringLength(15);
        textExplosionFuse = new ExplosivesPlusGuiTextField(this, k, imgLeft + 125, imgTop + 88, 100,10, fuseNuke);
        textExplosionFuse.isFocused = false;
        textExplosionFuse.setMaxStringLength(15);

        // Clearing first stops a repeated w_() from stacking duplicate buttons. The boxes are
        // rebuilt from stored values, so typed text is dropped.
        h.clear();
        h.add(new aoh(0, (f - 130) / 2, imgTop + 165, 130, 20, "Save"));
        // The toggle must stay at index 1, because a(aoh) fetches it by position.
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
        
        k.b("Explosives+ Options:", imgLeft + 80, imgTop + 15, 0x404040);
        k.b("Explosion Size:", imgLeft + 25, imgTop + 50, 0x404040);
        k.b("Explosion Radius:", imgLeft + 25, imgTop + 70, 0x404040);
        k.b("Fuse Length:", imgLeft + 25, imgTop + 90, 0x404040);
    }
    
    /**
     * Actions to perform when a button is clicked.
     * 
     */
    public void a(aoh guibutton)
    {	
        if (guibutton.f == 0) { // 'Save' button
        	// Any parse failure, including an empty box, throws before sendGuiInfo. Then none of
        	// the three values is sent, and the screen stays open, unsaved, for the user to correct.
        	try {
        		// Outside a remote world the typed text is never read; only saveConfig runs.
        		if (world.K) {
        			String[] keys = new String[3];
        			float[] objects = new float[3];
        			
        			String sizeValue = textExplosionSize.getText();
        			// Float.valueOf accepts a trailing F, so "2.5F" parses to 2.5. Text already
        			// ending in F becomes "2.5FF" and throws.
        			sizeValue = sizeValue+F;
        			String radiusNuke = textExplosionRadius.getText();
        			String fuseNuke = textExplosionFuse.getText();
        			
        			keys[0]="megaNukeExplosiveStrength";
        			objects[0]=Float.valueOf(sizeValue).floatValue();
        			keys[1]="ExplosiveRadiusMegaNuke";
        			// Radius and fuse are truncated toward zero and widened back to float: "7.9"
        			// is sent as 7.0 and "-1.5" as -1.0.
        			objects[1]=Float.valueOf(radiusNuke).intValue();
        			keys[2]="megaNukeFuse";
        			objects[2]=Float.valueOf(fuseNuke).intValue();
        			ExplosivesPlus.proxy.sendGuiInfo(keys,objects);
        		}
        	} catch (Exception ex) { return; };
        	
            minecraft.a(null);
            try {
				// A failed save is only logged; focus is restored either way.
				ExplosivesPlusConfigHandler.saveConfig();
			} catch (IOException e) {
				FMLLog.log(Level.SEVERE, e, "ExplosivesPlus has a problem saving its configuration");
			}
            minecraft.h();
        }
    	if(guibutton.f==1){
    		aoh button = (aoh)h.get(1);
    		button.e = "Sent to server";
    		String toggleA;
    		toggleA = new Boolean(((Float)ExplosivesPlusConfigHandler.values.get("EnhancedExplosions")).floatValue() == 0.0f).toString();
    		ExplosivesPlusConfigHandler.configuration.setProperty("*****ENABLE_ENHANCED_EXPLOSIONS*****", toggleA);
    		String keys[] = { "EnhancedExplosions" };
    		// Sends the flipped value: nonzero becomes 0.0 and zero becomes 1.0. Unlike Save, this
    		// is sent whether or not the world is remote.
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
        // Code 1 is Escape. The screen closes without sending or saving, and the key still reaches
        // any focused box.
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
    }

    /**
     * Called when mouse is clicked and supplies the event to each of the boxes.
     */
    @Override
    protected void a(int mouseX, int mouseY, int mouseButton)
    {
        super.a(mouseX, mouseY, mouseButton);
        textExplosionSize.mouseClicked(mouseX, mouseY, mouseButton);
        textExplosionRadius.mouseClicked(mouseX, mouseY, mouseButton);
        textExplosionFuse.mouseClicked(mouseX, mouseY, mouseButton);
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
    }

    /**
     * Called when the GUI is closed.
     */
    public void b()
    {
        // Undoes the key repeat that a(int, int, float) enables on every frame.
        Keyboard.enableRepeatEvents(false);
    }
}
