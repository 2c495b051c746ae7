package com.selletra.explosivesplus;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Side;

import unnamed.Entity;
import unnamed.MathHelper;
import unnamed.NbtCompound;
import unnamed.World;

/**
 * TNT dropped in grids by the stealth bomber. It falls and explodes on landing.
 */
public class ExplosivesPlusEntityTNTRain extends Entity {
	
    public int fuse = 0;
    public int type;
    
    public ExplosivesPlusEntityTNTRain(World world) {
        super(world);
        isImmuneToFire = true;
        setSize(0.98F, 0.98F);
        yOffset = height / 2.0F;
    }

    public ExplosivesPlusEntityTNTRain(World world, double posX, double posY, double posZ)
    {
        this(world);
        setPosition(posX, posY, posZ);
        float f_yaw = (float) (Math.random() * 3.1415927410125732D * 2.0D);
        this.motionX = -MathHelper.sin(f_yaw * 3.141593F / 180.0F) * 0.02F;
        this.motionY = 0.2F;
        this.motionZ = -MathHelper.cos(f_yaw * 3.141593F / 180.0F) * 0.02F;
        // This fuse counts down in the air, but nothing in tickFuse reads it. Only touching the
        // ground or falling below y 0 detonates.
        fuse = 80;
        this.prevPosX = posX;
        this.prevPosY = posY;
        this.prevPosZ = posZ;
    }

    protected void initEntity()
    {
    }

    protected boolean isInvulnerableToBlast() {
        return false;
    }

    public boolean isAlive()
    {
        return !isDead;
    }

    public void tickFuse()  {
        // Physics and detonation run only on the non-remote world.
        if (this.worldObj.isRemote) return;
        
        this.prevPosX = this.posX;
        this.prevPosY = this.posY;
        this.prevPosZ = this.posZ;
        // Same gravity and drag constants as the primed TNT, but there is no bounce: ground
        // contact ends it.
        this.motionY -= 0.039999999105930328D;
        moveEntity(this.motionX, this.motionY, this.motionZ);
        this.motionX *= 0.98000001907348633D;
        this.motionY *= 0.98000001907348633D;
        this.motionZ *= 0.98000001907348633D;
        
        if (onGround) {
            this.setDead();
            explode();
        }
        else {
        	fuse--;
            // Below y 0 there is no ground to land on, so this check still removes and detonates
            // it.
            if (this.posY < 0) {
            	this.setDead();
                explode();
            }
            if (FMLCommonHandler.instance().getSide() == Side.CLIENT) {
                ExplosivesPlusClientUtility.spawnParticle(this.worldObj, "smoke", this.posX, this.posY+0.5, this.posZ, 0, 0, 0);
            }
        }
        
    }

    private void explode() {
    	// Fixed strength; no config value is read here.
    	float strength = 10F;
    	
    	ExplosivesPlusUtility.createExplosion(this.worldObj, null, this.posX, this.posY, this.posZ, strength);
       
    }

    protected void writeFuseToNBT(NbtCompound nbt)
    {
        nbt.setByte("Fuse", (byte)fuse);
    }

    protected void readFuseFromNBT(NbtCompound nbt) {
        fuse = nbt.getByte("Fuse");
    }

    public float getEyeHeight()
    {
        return 0;
    }
}
