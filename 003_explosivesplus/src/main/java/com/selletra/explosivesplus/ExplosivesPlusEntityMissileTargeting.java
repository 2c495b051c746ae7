/*
 * Acts as a free-flying targeting camera that the player steers with the keyboard to pick a
 * missile target for a launcher. The constructor stores the player's position as the launch point
 * in static fields. When advanced features are on, it also tags each nearby jw with an
 * ExplosivesPlusEntityRedSquare. Each h_() reads the keys and moves the entity. Escape sends it
 * back to the player and calls y(); Enter ray-traces from it, stores the hit point, distance and
 * heading in more statics, and calls launcher.launch with the hit point. These coordinates are
 * static, so every instance shares and overwrites them.
 */
package com.selletra.explosivesplus;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Side;

import java.util.List;

import net.minecraft.client.Minecraft;

import org.lwjgl.input.Keyboard;

import unnamed.ModLoader;
import unnamed.ajn;
import unnamed.ajq;
import unnamed.ajs;
import unnamed.je;
import unnamed.jn;
import unnamed.jw;
import unnamed.og;
import unnamed.up;

public class ExplosivesPlusEntityMissileTargeting extends jw
{
   
   
    public jn rcentity;    
    boolean rightButtonDown;

    public static int reload105;
    
    public static boolean reloaded105;
    
    public static int reload40;
    
    public static boolean reloaded40;
    
    /**
     * Overwritten each update with the Return key state.
     */
    public static boolean enterPressed;
    
    public static int reload20;
    
    public static boolean reloaded20;
    
    boolean arrowUp;
    boolean arrowDown;
    boolean arrowLeft;
    boolean arrowRight;
    boolean space;
    boolean shift;
    Minecraft mc;
    boolean firstSet;
    boolean secondSet;
    /**
     * xCor1, yCor1 and zCor1 hold the player's position when targeting began; the xCor2 triple
     * holds the point picked with Enter.
     */
    public static double xCor1; //Launch X
    public static double xCor2;
    public static double yCor1;
    public static double yCor2;
    public static double zCor1;
    public static double zCor2;
    /**
     * Horizontal only: y is left out.
     */
    public static double dist; //Distance
    /**
     * Negated heading in degrees, between -180 and 180.
     */
    public static float playerLook; //Player heading.
    public int ticks;
    public int xPos;
    public int yPos;
    public int zPos;
    
    ExplosivesPlusTileEntityLaunchMissile launcher;

    public ExplosivesPlusEntityMissileTargeting(up world, Minecraft minecraft)
    {
        super(world);
        this.a(1.0F, 2.0F);
        this.az = "/nuke/void.png";
    }

    public ExplosivesPlusEntityMissileTargeting(up world, og player, ExplosivesPlusTileEntityLaunchMissile launcher, int x, int y, int z)
    {
        this(world, ModLoader.getMinecraftInstance());
        this.launcher = launcher;
        mc = ModLoader.getMinecraftInstance();
        this.z = 0F;
        this.A= 90F;
        this.firstSet=false;
        this.secondSet = false;
        this.ticks = 0;
        // Each new instance overwrites the launch point with its player's current position.
        xCor1 = player.t;
        yCor1 = player.u;
        zCor1 = player.v;
        this.xPos=x;
        this.yPos=y;
        this.zPos=z;
        ExplosivesPlusUtility.shouldRenderHash = true;
        // Only an exact 1.0 enables this. It spawns one ExplosivesPlusEntityRedSquare for every jw
        // in the box around the player, which reaches 504 blocks horizontally and 502 on the
        // second axis.
        if(((Float) ExplosivesPlusConfigHandler.values.get("advancedFeatures")).floatValue() == 1.0F)
        {
            ajn axisalignedbb = ajn.a(-500, -500, -500, 500, 500, 500).c(player.t, player.u, player.v);
            ajn axisalignedbb1 = axisalignedbb.b(4.0D, 2.0D, 4.0D); //This makes the radius
            List list = this.p.a(jw.class, axisalignedbb1);

            for (int hash=0;hash<list.size();hash++)
            {
                jw ent =(jw)(list.get(hash)); 
                ExplosivesPlusEntityRedSquare gen = new ExplosivesPlusEntityRedSquare(p,ent,this,ent.t,ent.u,ent.v);
                p.d(gen);
           } 
        
        }        
    }
    
    @Override
    public void h_()
    {
        super.h_();
        
        if(!p.K)
        {
        	for(int x =-5;x<5;x++)
        	{
        		for(int z=-5;z<5;z++)
        		{
        			this.p.F().c(ah+x, aj+z);
        		}
        	}

        }
        if(mc.y.P != 0)
        {
            mc.y.P= 0;
        }
        if(firstSet == true)
        {
            if(ticks < 5)
            {
                this.ticks++;
            }
        }
        // When L is set, the entity is moved to mc.g and y() is called, and no keys are read that
        // update.
        if(this.L)
        {
        	b(mc.g.t, mc.g.u, mc.g.v);
        	y();
        }
        else
        {
    
            //Controls for movement over world//
            space=Keyboard.isKeyDown(Keyboard.KEY_SPACE);
            if(space)
            {
                // Moves half a block per update; rising stops once u passes 304, so the top is
                // 304.5, and lowering stops below 0, so the bottom is -0.5.
                if(this.u <= 304.0)
                this.u += 0.5;
            }
            shift=Keyboard.isKeyDown(Keyboard.KEY_LSHIFT);
            if(shift)
            {
                if(this.u >= 0.0)
                this.u -= 0.5;
            }
            // Moves one block per update: left adds to t, right subtracts, up adds to v, down
            // subtracts.
            arrowLeft=Keyboard.isKeyDown(Keyboard.KEY_LEFT);
            if(arrowLeft)
            {
            	this.t +=1;
            }
            arrowRight=Keyboard.isKeyDown(Keyboard.KEY_RIGHT);
            if(arrowRight)
            {
            	this.t -=1;
            }
            arrowUp=Keyboard.isKeyDown(Keyboard.KEY_UP);
            if(arrowUp)
            {
            	this.v +=1;
            }
            arrowDown=Keyboard.isKeyDown(Keyboard.KEY_DOWN);
            if(arrowDown)
            {
            	this.v -=1;
            }
            
            
            boolean esc =   Keyboard.isKeyDown(Keyboard.KEY_ESCAPE);
            // Escape counts only while mc.r is null; it restores the camera, moves the entity to
            // mc.g and calls y() without launching.
            if( mc.r==null && esc)
            {
            	if (FMLCommonHandler.instance().getSide() == Side.CLIENT)
                {
            		ExplosivesPlusClientUtility.resetCam();
                }
            	b(mc.g.t, mc.g.u, mc.g.v);
            	y();
            }
            this.enterPressed=Keyboard.isKeyDown(Keyboard.KEY_RETURN);
            if(mc.r==null && this.enterPressed)
            {
           
                // Casts a ray of length 10000 from this entity; on no hit the update returns
                // early, so the b() call at the end is skipped too.
                ajq hit = a(10000D, 1.0F);

                if (hit == null)
                {
                	return;
                }
                	if(mc == null)
                	{
                		mc = ModLoader.getMinecraftInstance();
                	}
                	ajs vec = hit.f;
             
                	this.xCor2 = vec.a;
                	this.yCor2 = vec.b;
                	this.zCor2 = vec.c;

                	// A launch at (0, 0) and a hit at (30, 40) in x and z give a distance of 50.
                	this.dist = Math.sqrt(Math.pow((xCor2 - xCor1), 2) + Math.pow((zCor2 - zCor1), 2));
                
                	// facing
                	double angle = Math.atan2(xCor2 - xCor1, zCor2 - zCor1) * 180 / 3.141593F % 360;
                	// atan2 takes the x then z offsets: a target straight along +z gives 0, and
                	// one along +x gives 90, stored as -90.
                	this.playerLook = (float) -angle;

                	if (FMLCommonHandler.instance().getSide() == Side.CLIENT)
                    {
                		ExplosivesPlusClientUtility.resetCam();
                    }
                	// The entity is sent to mc.g, y() is called and mc.h is set back to mc.g, all
                	// before launch() receives the hit point.
                	b(mc.g.t, mc.g.u, mc.g.v);
                
                	y();
                	mc.h=mc.g;
                

                	launcher.launch(xCor2, yCor2, zCor2);
            }
            // The key handlers write t, u and v directly; this passes the result through b() once
            // per update.
            b(this.t, this.u, this.v);
        }

    }

    /**
     * Returns true if other Entities should be prevented from moving through this Entity.
     */
    @Override
	protected boolean e_()
    {
        return false;
    }

    @Override
	public boolean L()
    {
        return false;
    }

    public void d() {}

    public void be() {}

    @Override
	public boolean af()
    {
        return false;
    }

    @Override
	public boolean a(je dsrc, int i)
    {
        return false;
    }

    /**
     * Gets how bright this entity is.
     */
    @Override
	public float R()
    {
        return 0.0F;
    }

    @Override
    public int aM()
    {
       return 100;
    }
    
}
