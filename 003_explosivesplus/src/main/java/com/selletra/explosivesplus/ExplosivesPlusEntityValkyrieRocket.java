/*
 * A rocket steered by a player. Each tick it copies the z and A angles of the nearest player
 * within 10 blocks and turns them into a 0.4-long velocity in adjustMotion. setValkyrieHeading
 * then rescales that to speed and moves the entity. isAlive, speed and wait are static, so every
 * instance shares them; the constructor sets isAlive and resets wait, and impact clears isAlive.
 * When G is true after the first five ticks, it resets the camera on the client, makes a size 5
 * explosion with ExplosivesPlusUtility.createExplosion, moves 256 up and calls y().
 */
package com.selletra.explosivesplus;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Side;

import net.minecraft.client.Minecraft;

import org.lwjgl.input.Mouse;

import unnamed.je;
import unnamed.og;
import unnamed.jw;
import unnamed.ih;
import unnamed.up;

public class ExplosivesPlusEntityValkyrieRocket extends jw {

	boolean rightButtonDown;
    boolean leftButtonDown;
    
    public ExplosivesPlusEntityValkyrieRocket(up world) {
		super(world);
		this.a(1.5F, 1.5F);
		this.az = "/nuke/void.png";
		}
    
    public static float speed = 0.75F;
    public static boolean isAlive = false;
    public static int wait = 0;
    public og player;
	public ExplosivesPlusEntityValkyrieRocket(up world, double posX, double posY, double posZ) {
		this(world);
		this.a(1F, 1F);
		
		// The start angles are z and A of the entity that world.a returns for a radius of 10
		// around the spawn point.
		this.b(posX, posY, posZ, world.a(posX, posY, posZ, 10).z, world.a(posX, posY, posZ, 10).A);
        // Shifts the start 0.16 along the heading and 0.1 down, then passes the new position to b.
        t += ih.b((z / 180F) * 3.141593F) * 0.16F;
        u -= 0.10000000149011612D;
        v += ih.a((z / 180F) * 3.141593F) * 0.16F;
        this.b(this.t, this.u, this.v);
        
        M = 0.0F;
        // A unit-length direction built from z and A, which setValkyrieHeading then scales to
        // length 3.
        w = (-ih.a((z / 180F) * 3.141593F) * ih.b((A / 180F) * 3.141593F));
        y = (ih.b((z / 180F) * 3.141593F) * ih.b((A / 180F) * 3.141593F));
        x = (-ih.a((A / 180F) * 3.141593F));
        setValkyrieHeading(w, x, y, 3.0F, 1.0F);
        
        
       
        // These are static fields written through this, so the reset affects every rocket.
        this.speed = .75F;
        this.X = false;
        isAlive = true;
        this.wait = 0;
        player = world.a(posX, posY, posZ, 10);
	}
	
    public void setValkyrieHeading(double dx, double dy, double dz, float velocity, float spread)
    {
    	// Normalizes to unit length and scales by velocity, so velocity becomes the speed. A zero
    	// vector gives NaN. The entity then moves once with X and Y negated.
    	float length = ih.a(dx * dx + dy * dy + dz * dz);
        dx /= length;
        dy /= length;
        dz /= length;
        dx *= velocity;
        dy *= velocity;
        dz *= velocity;
        w = dx;
        x = dy;
        y = dz;
        float horizontal = ih.a(dx * dx + dz * dz);
        B = z = (float)((Math.atan2(dx, dz) * 180D) / 3.1415927410125732D);
        C = A = (float)((Math.atan2(dy, horizontal) * 180D) / 3.1415927410125732D);
        d( -w, -x, y);
       
        
    }
    public void updateRotation() {
        
    }
    
	public void h_() {
        super.h_();
        
        // The game's client and its mouse are there only where this process has a client.
        boolean client = FMLCommonHandler.instance().getSide() == Side.CLIENT;
        Minecraft mc = client ? Minecraft.x() : null;
        // Impact is ignored until wait reaches 5; G being true on the third tick just lets the
        // rocket fly on.
        if (G && wait >= 5) {
        	try {
        		if (FMLCommonHandler.instance().getSide() == Side.CLIENT) ExplosivesPlusClientUtility.resetCam();
        		
        		ExplosivesPlusUtility.createExplosion(this.p, this, this.t, this.u, this.v, 5.0F);
        		this.b(t, u+256D, v);
        		this.y();
        		isAlive = false;
        	}
        	 catch(NullPointerException e) {
        		 e.printStackTrace();
             }

            
            return;
        }

        rightButtonDown = client && Mouse.isButtonDown(1);
    	leftButtonDown = client && Mouse.isButtonDown(0);
        // wait stops at 5, so once reached, the impact gate above stays open.
        if (wait < 5) wait++;
        
        //LOADING CORRESPONDING CHUNKS FOR THE PLANE
        
        if (!p.K) {
        // Makes 100 calls to p.F().c, one for each offset from -5 to 4 in both directions around
        // ah and aj.
        for(int cx = -5; cx < 5; cx++) {
        	for(int cz = -5; cz < 5; cz++) {
        		p.F().c(this.ah+cx, this.aj+cz);
        		
        	}
        }
        }
        
         // Steering follows the nearest player within 10 blocks. With none found, the rocket keeps
         // its heading.
         if (player == null) player = p.a(t, u, v, 10);
         if (player != null) {
         this.z = player.z;
	     this.A = player.A;
         }
	     
        // Replaces the velocity each tick, so the rocket does not keep any momentum of its own.
        this.adjustMotion();

        
        int chunkPosX = ih.c(t);
        int chunkPosY = ih.c(u);
        int chunkPosZ = ih.c(v);
	       
		     
		 
	  	    if (client && mc.r == null && rightButtonDown && wait >= 10) {
	  	    }
	
	  	    
	  	   
	  	   if (client && mc.r == null && leftButtonDown) {
	  	   }
	  	    // Rescales the 0.4-long velocity to speed (0.75 by default) with zero spread and moves
	  	    // the entity.
	  	    setValkyrieHeading(w, x , y, speed, 0);
        
    }



	private void adjustMotion() {
    	
    	
    	float initSpeed = 0.4F;
        // The look direction from yaw and pitch, 0.4 long: pitch 90 (straight down) gives sin(π/2)
        // * 0.4 = 0.4 and no sideways part.
        w = (ih.a((z / 180F) * 3.141593F) * ih.b((A / 180F) * 3.141593F) * initSpeed);
        y = (ih.b((z / 180F) * 3.141593F) * ih.b((A / 180F) * 3.141593F)  * initSpeed);
        // The vertical part adds func_40074_d to A before taking the sine; that function returns
        // 0, so only A counts.
        x = (ih.a(((A + func_40074_d())/ 180F) * 3.141593F) * initSpeed);
    }

    protected float func_40077_c()
    {
        return 1.5F;
    }

    protected float func_40074_d() {
        return 0.0F;
    }

    public float R()
    {
        return 10F;
    }

    public boolean a(je damagesource, int i) {
        return false;
    }

    protected boolean ba()
    {
        return true;
    }
    
    protected boolean e_() {
        return false;
    }
    


	@Override
	public void d() {
	}

	@Override
	public void be() {
	}

	@Override
	public boolean af() {
		return false;
	}

	@Override
	protected void aI() {
	}

	@Override
	public int aM() {
		return 100;
	}

}
