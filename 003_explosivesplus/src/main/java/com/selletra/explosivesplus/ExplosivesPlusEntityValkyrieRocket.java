package com.selletra.explosivesplus;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Side;

import net.minecraft.client.Minecraft;

import org.lwjgl.input.Mouse;

import unnamed.DamageSource;
import unnamed.EntityPlayer;
import unnamed.EntityProjectile;
import unnamed.MathHelper;
import unnamed.World;

/**
 * Rocket steered by the look direction of the nearest player. speed, isAlive and wait are static,
 * so every rocket shares them and each new rocket resets them.
 */
public class ExplosivesPlusEntityValkyrieRocket extends EntityProjectile {

	boolean rightButtonDown;
    boolean leftButtonDown;
    
    public ExplosivesPlusEntityValkyrieRocket(World par1World) {
		super(par1World);
		this.setSize(1.5F, 1.5F);
		this.texture = "/nuke/void.png";
		}
    
    public static float speed = 0.75F;
    public static boolean isAlive = false;
    public static int wait = 0;
    public EntityPlayer player;
	public ExplosivesPlusEntityValkyrieRocket(World par1World, double par2, double par4, double par6) {
		this(par1World);
		this.setSize(1F, 1F);
		
		// Requires a player within 10 blocks of the spawn point. Otherwise getClosestPlayer
		// returns null and this line throws NullPointerException.
		this.setLocationAndAngles(par2, par4, par6, par1World.getClosestPlayer(par2, par4, par6, 10).rotationYaw, par1World.getClosestPlayer(par2, par4, par6, 10).rotationPitch);
        // Shifts the start 0.16 along the yaw axis and 0.1 down.
        posX += MathHelper.cos((rotationYaw / 180F) * 3.141593F) * 0.16F;
        posY -= 0.10000000149011612D;
        posZ += MathHelper.sin((rotationYaw / 180F) * 3.141593F) * 0.16F;
        this.setPosition(this.posX, this.posY, this.posZ);
        
        yOffset = 0.0F;
        // Unit direction from yaw and pitch. The heading call then scales it to 3.
        motionX = (-MathHelper.sin((rotationYaw / 180F) * 3.141593F) * MathHelper.cos((rotationPitch / 180F) * 3.141593F));
        motionZ = (MathHelper.cos((rotationYaw / 180F) * 3.141593F) * MathHelper.cos((rotationPitch / 180F) * 3.141593F));
        motionY = (-MathHelper.sin((rotationPitch / 180F) * 3.141593F));
        setValkryieHeading(motionX, motionY, motionZ, 3.0F, 1.0F);
        
        
       
        this.speed = .75F;
        this.noClip = false;
        isAlive = true;
        this.wait = 0;
        player = par1World.getClosestPlayer(par2, par4, par6, 10);
	}
	
    public void setValkryieHeading(double d, double d1, double d2, float f, float f1)
    {
    	// Normalizes to unit length and scales by f, so f becomes the speed. A zero vector gives
    	// NaN. The entity then moves once with X and Y negated.
    	float f2 = MathHelper.sqrt_double(d * d + d1 * d1 + d2 * d2);
        d /= f2;
        d1 /= f2;
        d2 /= f2;
        d *= f;
        d1 *= f;
        d2 *= f;
        motionX = d;
        motionY = d1;
        motionZ = d2;
        float f3 = MathHelper.sqrt_double(d * d + d2 * d2);
        prevRotationYaw = rotationYaw = (float)((Math.atan2(d, d2) * 180D) / 3.1415927410125732D);
        prevRotationPitch = rotationPitch = (float)((Math.atan2(d1, f3) * 180D) / 3.1415927410125732D);
        moveEntity( -motionX, -motionY, motionZ);
       
        
    }
    public void updateRotation() {
        
    }
    
	public void tickFuse() {
        super.tickFuse();
        
        Minecraft mc = Minecraft.getMinecraft();
        // Collisions count only once wait reaches 5 ticks, so contact at spawn does not detonate.
        // The rocket is lifted 256 blocks before removal. A NullPointerException here is printed
        // and the tick still returns.
        if (isCollided && wait >= 5) {
        	try {
        		if (FMLCommonHandler.instance().getSide() == Side.CLIENT) ExplosivesPlusClientUtility.resetCam();
        		
        		ExplosivesPlusUtility.createExplosion(this.worldObj, this, this.posX, this.posY, this.posZ, 5.0F);
        		this.setPosition(posX, posY+256D, posZ);
        		this.setDead();
        		isAlive = false;
        	}
        	 catch(NullPointerException paramThrowable) {
        		 paramThrowable.printStackTrace();
             }

            
            return;
        }

        // LWJGL button 1 is the right mouse button and 0 the left, read every tick.
        rightButtonDown = Mouse.isButtonDown(1);
    	leftButtonDown = Mouse.isButtonDown(0);
        if (wait < 5) wait++;
        
        //LOADING CORRESPONDING CHUNKS FOR THE PLANE
        
        if (!worldObj.isRemote) {
        // On the server, keeps a 10x10 chunk area loaded around the rocket, offsets -5 to 4.
        for(int cx = -5; cx < 5; cx++) {
        	for(int cz = -5; cz < 5; cz++) {
        		worldObj.getChunkProvider().provideChunk(this.chunkCoordX+cx, this.chunkCoordZ+cz);
        		
        	}
        }
        }
        
         // Steering follows the nearest player within 10 blocks. If none is found, the next line
         // throws.
         if (player == null) player = worldObj.getClosestPlayer(posX, posY, posZ, 10);
         this.rotationYaw = player.rotationYaw;
	     this.rotationPitch = player.rotationPitch;
	     
        this.adjustMotion();

        
        int chunkPosX = MathHelper.floor(posX);
        int chunkPosY = MathHelper.floor(posY);
        int chunkPosZ = MathHelper.floor(posZ);
	       
		     
		 
	  	    if (mc.currentScreen == null && rightButtonDown && wait >= 10) {
	  	    }
	
	  	    
	  	   
	  	   if (mc.currentScreen == null && leftButtonDown) {
	  	   }
	  	    // Rescales the direction to the shared speed (0.75 by default), so adjustMotion's 0.4
	  	    // only sets direction.
	  	    setValkryieHeading(motionX, motionY , motionZ, speed, 0);
        
    }



	private void adjustMotion() {
    	
    	
    	float initSpeed = 0.4F;
        // motionY uses pitch / 90, not / 180: pitch 45 gives sin(π/2) * 0.4 = 0.4, and pitch 90
        // gives 0.
        motionX = (MathHelper.sin((rotationYaw / 180F) * 3.141593F) * MathHelper.cos((rotationPitch / 180F) * 3.141593F) * initSpeed);
        motionZ = (MathHelper.cos((rotationYaw / 180F) * 3.141593F) * MathHelper.cos((rotationPitch / 180F) * 3.141593F)  * initSpeed);
        motionY = (MathHelper.sin(((rotationPitch + func_40074_d())/ 90F) * 3.141593F) * initSpeed);
    }

    protected float func_40077_c()
    {
        return 1.5F;
    }

    protected float func_40074_d() {
        return 0.0F;
    }

    public float getEyeHeight()
    {
        return 10F;
    }

    public boolean damageEntity(DamageSource damagesource, int i) {
        return false;
    }

    protected boolean canCollide()
    {
        return true;
    }
    
    protected boolean isInvulnerableToBlast() {
        return false;
    }
    


	@Override
	public void fall() {
	}

	@Override
	public void updateRiderPosition() {
	}

	@Override
	public boolean isPushable() {
		return false;
	}

	@Override
	protected void onDeath() {
	}

	@Override
	public int getMaxHealth() {
		return 100;
	}

}
