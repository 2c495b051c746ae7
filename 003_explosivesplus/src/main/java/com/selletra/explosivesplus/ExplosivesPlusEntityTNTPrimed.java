package com.selletra.explosivesplus;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Side;

import unnamed.Entity;
import unnamed.NbtCompound;
import unnamed.World;

/**
 * Primed TNT with gravity, drag and ground bounce, exploding through ExplosivesPlusExplosionTNT.
 */
public class ExplosivesPlusEntityTNTPrimed extends Entity {
    public int fuse = 0;

    public ExplosivesPlusEntityTNTPrimed(World world) {
        super(world);
        isImmuneToFire = true;
        setSize(0.98F, 0.98F);
        yOffset = height / 2.0F;
    }

    public ExplosivesPlusEntityTNTPrimed(World world, double posX, double posY, double posZ)
    {
        this(world);
        setPosition(posX, posY, posZ);
        // Random direction in radians: a 0.02 horizontal kick plus a 0.2 upward pop.
        float f_yaw = (float)(Math.random() * Math.PI * 2D);
        this.motionX = (-(float)Math.sin(f_yaw) * 0.02F);
        this.motionY = 0.20000000298023224D;
        this.motionZ = (-(float)Math.cos(f_yaw) * 0.02F);
        fuse = ((Float) ExplosivesPlusConfigHandler.values.get("tntFuse")).intValue();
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
        this.prevPosX = this.posX;
        this.prevPosY = this.posY;
        this.prevPosZ = this.posZ;
        // Gravity of 0.04 is applied before the move, then 0.98 drag on every axis.
        this.motionY -= 0.039999999105930328D;
        moveEntity(this.motionX, this.motionY, this.motionZ);
        this.motionX *= 0.98000001907348633D;
        this.motionY *= 0.98000001907348633D;
        this.motionZ *= 0.98000001907348633D;
        // On the ground, horizontal motion keeps 70% and vertical motion reverses at half
        // strength, which makes it bounce.
        if (onGround) {
            this.motionX *= 0.69999998807907104D;
            this.motionZ *= 0.69999998807907104D;
            this.motionY *= -0.5D;
        }

        // The fuse ticks on both sides. Only the server explodes; a client just removes its copy.
        if (fuse-- <= 0) {
            if (!this.worldObj.isRemote) {
                this.setDead();
                explode();
            } else {
                this.setDead();
            }
        } else if (FMLCommonHandler.instance().getSide() == Side.CLIENT) {
            ExplosivesPlusClientUtility.spawnParticle(this.worldObj, "smoke", this.posX, this.posY+0.5, this.posZ, 0, 0, 0);
        }
    }

    private void explode() {
    	float strength = ((Float) ExplosivesPlusConfigHandler.values.get("tntStrength")).floatValue();
        ExplosivesPlusExplosionTNT.doExplosion(this.worldObj, null, this.posX, this.posY, this.posZ, strength, false);
    }

    protected void writeFuseToNBT(NbtCompound nbt)
    {
        // Byte storage: fuses above 127 load as negative values and explode at once.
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
