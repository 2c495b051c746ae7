package com.selletra.explosivesplus;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Side;

import unnamed.Entity;
import unnamed.MathHelper;
import unnamed.NbtCompound;
import unnamed.World;

/**
 * ExplosivesPlusEntityStickyTNTPrimed is a primed entity.
 */
public class ExplosivesPlusEntityStickyTNTPrimed extends Entity {
    public int fuse = 0;

    public ExplosivesPlusEntityStickyTNTPrimed(World world) {
        super(world);
        isImmuneToFire = true;
        setSize(0.98F, 0.98F);
        yOffset = height / 2.0F;
    }

    /**
     * Primed sticky charge that counts its fuse down on the server and then explodes with the
     * configured stickyExplosiveStrength.
     */
    public ExplosivesPlusEntityStickyTNTPrimed(World world, double posX, double posY, double posZ)
    {
        this(world);
        setPosition(posX, posY, posZ);
        
        float f_yaw = (float) (Math.random() * 3.1415927410125732D * 2.0D);
        this.motionX = -MathHelper.sin(f_yaw * 3.141593F / 180.0F) * 0.02F;
        this.motionY = 0.2F;
        this.motionZ = -MathHelper.cos(f_yaw * 3.141593F / 180.0F) * 0.02F;
        // Fuse length in ticks, truncated from the Float config value.
        fuse = ((Float) ExplosivesPlusConfigHandler.values.get("stickyFuse")).intValue();
        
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
        // The whole tick runs only on the non-remote world, so a remote client never counts the
        // fuse.
        if (this.worldObj.isRemote) return;
        
        // Post-decrement, so a fuse of F explodes on tick F + 1, and 0 or less explodes on the
        // first tick. The entity is marked dead before the explosion is created.
        if (fuse-- <= 0) {
            this.setDead();
            explode();
        } else if (FMLCommonHandler.instance().getSide() == Side.CLIENT) {
            ExplosivesPlusClientUtility.spawnParticle(this.worldObj, "smoke", this.posX, this.posY+0.5, this.posZ, 0, 0, 0);
        }
    }

    private void explode() {
    	float strength = ((Float) ExplosivesPlusConfigHandler.values.get("stickyExplosiveStrength")).floatValue();
        this.worldObj.createExplosion(null, this.posX, this.posY, this.posZ, strength);
    }

    protected void writeFuseToNBT(NbtCompound nbt)
    {
        // Saved as a byte and read back without a mask, so a fuse of 200 loads as -56 and explodes
        // on the next tick.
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
