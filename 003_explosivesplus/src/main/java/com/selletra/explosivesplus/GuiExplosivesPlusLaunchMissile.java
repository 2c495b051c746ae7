/*
 * Shows a missile launch screen for the launcher tile entity at a stored position. Three text
 * fields, prefilled from that entity's coordinates, take a target, and four buttons sit below
 * them. Pressing button 0 parses the fields into static doubles, closes the screen and sends the
 * launcher position plus the target to the server in one packet. Keys go to focused fields, and
 * clicks go to the superclass and then all three fields. The fields and buttons are built in w_,
 * so drawing, key, click and tick handling depend on it having run first.
 */
package com.selletra.explosivesplus;

import cpw.mods.fml.common.FMLLog;
import cpw.mods.fml.common.network.PacketDispatcher;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.logging.Level;

import net.minecraft.client.Minecraft;

import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.GL11;

import unnamed.ModLoader;
import unnamed.aoh;
import unnamed.apn;
import unnamed.auq;
import unnamed.ce;
import unnamed.up;

public class GuiExplosivesPlusLaunchMissile extends apn
{
	auq entityplayer;

/**
 * The x, y, z given here locate the tile entity read in w_ and in the button handler, and are also
 * written into the launch packet.
 */
public GuiExplosivesPlusLaunchMissile(up worldIn, int xPos, int yPos, int zPos)
{
	    this.world = worldIn;
	    entityplayer = Minecraft.x().g;
	    this.x = xPos;
        this.y = yPos;
        this.z = zPos;

}
    /**
     * Each label is chosen by comparing a Float config value with 1: EnhancedExplosions = 1.0
     * gives "Less Destruction" and toggle true, while 0.0 gives "MOAR Destruction". The map must
     * hold a Float under each key, or unboxing null fails during construction.
     */
    public String type = Float.valueOf(((Float)(ExplosivesPlusConfigHandler.values.get("EnhancedExplosions"))))==1 ? "Less Destruction" : "MOAR Destruction";
    public String type2 = Float.valueOf(((Float)(ExplosivesPlusConfigHandler.values.get("isPhase"))))==1 ? "Regular Missile" : "Phase Missile";
    public boolean toggle = Float.valueOf(((Float)(ExplosivesPlusConfigHandler.values.get("EnhancedExplosions")))) == 1;
	/**
	 * These are shared by every instance and set one at a time in the launch handler, so if Y
	 * fails to parse after X succeeded, xCor2 holds the new value and yCor2 keeps the previous
	 * one.
	 */
	public static double xCor2;
	public static double yCor2;
	public static double zCor2;
	public int x;
    public int y;
    public int z;
	private Minecraft minecraft = ModLoader.getMinecraftInstance();
	private up world;
	private int imgWidth;
	private int imgHeight;
	private int imgLeft;
	private int imgTop;
	
    private ExplosivesPlusGuiTextField textX;
    private ExplosivesPlusGuiTextField textY;
    private ExplosivesPlusGuiTextField textZ;

    public void w_()
    {
    	ExplosivesPlusTileEntityLaunchMissile entity = (ExplosivesPlusTileEntityLaunchMissile) world.p(x, y, z);
        imgWidth = 250;
        imgHeight = 200;
        // With f = 426 and g = 240, imgLeft = 88 and imgTop = 20; fields, buttons and labels are
        // all placed relative to these.
        imgLeft = (f - imgWidth) / 2;
        imgTop = (g - imgHeight) / 2;
    	
    	String posX = entity.xCor + "";
    	String posY = entity.yCor + "";
    	String posZ = entity.zCor + "";

        textX = new ExplosivesPlusGuiTextField(this, k, imgLeft + 140, imgTop + 48, 80, 10, posX);
        // Only X starts focused, so typing goes to X until focus changes; nine characters still
        // allow a value like -12345.67.
        textX.isFocused = true;
        textX.setMaxStringLength(9);
        
        textY = new ExplosivesPlusGuiTextField(this, k, imgLeft + 140, imgTop + 68, 80, 10, posY);
        textY.isFocused = false;
        textY.setMaxStringLength(9);
        
        textZ = new ExplosivesPlusGuiTextField(this, k, imgLeft + 140, imgTop + 88, 80, 10, posZ);
        textZ.isFocused = false;
        textZ.setMaxStringLength(9);

        // Clearing first keeps a repeated w_ call from adding the four buttons twice; they share x
        // (f - 130) / 2 and stack 25 apart, from imgTop + 100 to imgTop + 175.
        h.clear();
        h.add(new aoh(0, (f - 130)/2, imgTop + 175, 130, 20, "Launch!"));
        h.add(new aoh(1, (f - 130)/2, imgTop + 150, 130, 20, type));
        h.add(new aoh(2, (f - 130)/2, imgTop + 125, 130, 20, "Manually Select Target"));
        h.add(new aoh(3, (f - 130)/2, imgTop + 100, 130, 20,  type2));
    }

    public void a(int mouseX, int mouseY, float partialTicks)
    {
    	// Repeat events are enabled on every draw and are disabled again only in b.
    	Keyboard.enableRepeatEvents(true);
        v_();
        int i = this.minecraft.o.b("/nuke/guiExplosivesPlusConfig.png");
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        this.minecraft.o.b(i);
        b(imgLeft, imgTop, 0, 0, imgWidth, imgHeight);

        for (int j = 0; j < h.size(); ++j)
        {
            aoh guibutton = (aoh)this.h.get(j);
            guibutton.a(this.minecraft, mouseX, mouseY);
        }
        
        textX.drawTextBox();
        textY.drawTextBox();
        textZ.drawTextBox();
        k.b("Missile Launch Command Center:", imgLeft + 80, imgTop + 15, 4210752);
        k.b("Target X-Coordinate:", imgLeft + 25, imgTop + 50, 4210752);
        k.b("Target Y-Coordinate:", imgLeft + 25, imgTop + 70, 4210752);
        k.b("Target Z-Coordinate:", imgLeft + 25, imgTop + 90, 4210752);
    }

	public void a(aoh guibutton){
    	ExplosivesPlusTileEntityLaunchMissile entity = (ExplosivesPlusTileEntityLaunchMissile) world.p(x, y, z);

	    if(guibutton.f == 0) {
	    	System.out.println("Attepting One");
	    	try{
            // Double.valueOf trims surrounding whitespace and accepts exponent forms, so " 1e3"
            // yields 1000.0.
            String posX = textX.getText();
	    	// A field that does not parse stops parsing there, and nothing is launched: the screen
	    	// stays open for the user to correct it.
	    	xCor2 = Double.valueOf(posX);
	    	String posY = textY.getText();
	    	yCor2 = Double.valueOf(posY);
            String posZ = textZ.getText();
	    	zCor2 = Double.valueOf(posZ);
	    } catch (Exception ex){
	    	ex.printStackTrace();
	    	return;
	    }
	    	minecraft.a(null);
	    	// The server's launcher fires: packet 8 carries its position and the target.
	    	ByteArrayOutputStream bytes = new ByteArrayOutputStream();
	    	DataOutputStream data = new DataOutputStream(bytes);
	    	try {
	    		// The layout is the byte 8, three ints for the launcher position, then three
	    		// target doubles: 1 + 12 + 24 = 37 bytes.
	    		data.writeByte(8);
	    		data.writeInt(x);
	    		data.writeInt(y);
	    		data.writeInt(z);
	    		data.writeDouble(xCor2);
	    		data.writeDouble(yCor2);
	    		data.writeDouble(zCor2);
	    	} catch (IOException e) {
	    		FMLLog.log(Level.SEVERE, e, "ExplosivesPlus has a problem writing a packet");
	    	}
	    	ce packet = new ce();
	    	packet.a = "ex+";
	    	packet.c = bytes.toByteArray();
	    	packet.b = packet.c.length;
	    	PacketDispatcher.sendPacketToServer(packet);
	    	System.out.println("Attepting");
    		minecraft.h();
	    }
	    if(guibutton.f == 1) {
	    	}
	    // Closes the screen, then passes "Feature Unavailable" to entityplayer.a; any exception
	    // from these calls is swallowed without logging.
	    if(guibutton.f == 2) {
	    	try{
	    	minecraft.a(null);
    		minecraft.h();
    		entityplayer.a("Feature Unavailable");
	    	} catch(Exception ex){
	    		
	    	}
	    }
	    
	    if(guibutton.f == 3) {
	    }
    }
    

    protected void a(char typedChar, int keyCode)
    {
        // Escape closes the screen but does not return, so the key is still passed on to the
        // focused fields.
        if (keyCode == Keyboard.KEY_ESCAPE)
        {
            minecraft.a(null);
            minecraft.h();
        }
        
        // Each field is checked on its own, so every field with isFocused set receives the key.
        if (this.textX.isFocused){
        	textX.textboxKeyTyped(typedChar, keyCode);}
        if (this.textY.isFocused){
        	textY.textboxKeyTyped(typedChar, keyCode);}
        if (this.textZ.isFocused){
        	textZ.textboxKeyTyped(typedChar, keyCode);}
    }

    @Override
    protected void a(int mouseX, int mouseY, int mouseButton)
    {
        // The superclass handles the click first, then all three fields receive it wherever it
        // landed.
        super.a(mouseX, mouseY, mouseButton);
        textX.mouseClicked(mouseX, mouseY, mouseButton);
        textY.mouseClicked(mouseX, mouseY, mouseButton);
        textZ.mouseClicked(mouseX, mouseY, mouseButton);
    }

    /**
     * Called from the main game loop to update the screen.
     */
    public void c()
    {
        if (textX.isFocused){
        	textX.updateCursorCounter();}
        
        if (textY.isFocused){
        	textY.updateCursorCounter();}
        
        if (textZ.isFocused){
        	textZ.updateCursorCounter();}
    }

    /**
     * Called when the screen is unloaded. Used to disable keyboard repeat events
     */
    public void b()
    {
        Keyboard.enableRepeatEvents(false);
    }
}
