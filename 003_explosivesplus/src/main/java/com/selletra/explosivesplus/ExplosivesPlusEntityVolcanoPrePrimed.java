package com.selletra.explosivesplus;

import unnamed.Entity;
import unnamed.MathHelper;
import unnamed.NbtCompound;
import unnamed.World;

/**
 * First stage of the volcano. It falls like primed TNT, then makes a lava explosion and spawns
 * ExplosivesPlusEntityVolcanoPrimed in its place.
 */
public class ExplosivesPlusEntityVolcanoPrePrimed extends Entity {
    public int fuse = 0;

    public ExplosivesPlusEntityVolcanoPrePrimed(World world) {
        super(world);
        isImmuneToFire = true;
        setSize(0.98F, 0.98F);
        yOffset = height / 2.0F;
    }

    public ExplosivesPlusEntityVolcanoPrePrimed(World world, double posX, double posY, double posZ) {
        this(world);
        setPosition(posX, posY, posZ);

        float f_yaw = (float) (Math.random() * 3.1415927410125732D * 2.0D);
        this.motionX = -MathHelper.sin(f_yaw * 3.141593F / 180.0F) * 0.02F;
        this.motionY = 0.2F;
        this.motionZ = -MathHelper.cos(f_yaw * 3.141593F / 180.0F) * 0.02F;
        // The config key is spelled with a capital V and must be a Float.
        fuse = ((Float) ExplosivesPlusConfigHandler.values.get("VolcanoFuse")).intValue();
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

    public boolean isAlive() {
        return !isDead;
    }

    public void tickFuse()  {
        // Physics and detonation run only on the non-remote world.
        if (this.worldObj.isRemote) return;
        
        this.prevPosX = this.posX;
        this.prevPosY = this.posY;
        this.prevPosZ = this.posZ;
        // Gravity 0.04, drag 0.98, and on the ground 70% horizontal friction with a half-strength
        // bounce, the same as primed TNT.
        this.motionY -= 0.039999999105930328D;
        moveEntity(this.motionX, this.motionY, this.motionZ);
        this.motionX *= 0.98000001907348633D;
        this.motionY *= 0.98000001907348633D;
        this.motionZ *= 0.98000001907348633D;
        if (onGround) {
            this.motionX *= 0.69999998807907104D;
            this.motionZ *= 0.69999998807907104D;
            this.motionY *= -0.5D;
        }

        // Post-decrement, so a fuse of F goes off on tick F + 1. The entity is marked dead before
        // exploding.
        if (fuse-- <= 0) {
                this.setDead();
                explode();
            
        }
    }


    private void explode() {

        // Lava explosion of strength 6 at the current position, before the next stage appears.
        ExplosivesPlusUtility.createBigLavaExplosion(this.worldObj, null, this.posX,  this.posY,  this.posZ,  6.0F);
        
        for(int i = 0 ; i<=250; i++) {
        }

		// The next stage spawns at exactly the same coordinates.
		ExplosivesPlusEntityVolcanoPrimed EntityVolcanoPrimed = new ExplosivesPlusEntityVolcanoPrimed(null, this.worldObj, this.posX, this.posY, this.posZ);
		worldObj.spawnEntityInWorld(EntityVolcanoPrimed);


    }

    protected void writeFuseToNBT(NbtCompound nbt)
    {
        // Byte storage: fuses above 127 load as negative values and fire on the next server tick.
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
