/*
 * A primed sticky TNT entity that counts down without moving. Its h_ never applies the velocity
 * set in the constructor. When p.K is false, each tick decrements a fuse taken from the stickyFuse
 * config. At zero or below it calls y() and creates an explosion of stickyExplosiveStrength;
 * otherwise, on the client side, it spawns a smoke particle. The fuse is saved as an int under
 * "Fuse".
 */
package com.selletra.explosivesplus;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Side;

import unnamed.jn;
import unnamed.ih;
import unnamed.an;
import unnamed.up;

/**
 * ExplosivesPlusEntityStickyTNTPrimed is a primed entity.
 */
public class ExplosivesPlusEntityStickyTNTPrimed extends jn {
    public int fuse = 0;

    public ExplosivesPlusEntityStickyTNTPrimed(up world) {
        super(world);
        m = true;
        a(0.98F, 0.98F);
        M = O / 2.0F;
    }

    public ExplosivesPlusEntityStickyTNTPrimed(up world, double posX, double posY, double posZ)
    {
        this(world);
        b(posX, posY, posZ);
        
        float angle = (float) (Math.random() * 3.1415927410125732D * 2.0D);
        this.w = -ih.a(angle * 3.141593F / 180.0F) * 0.02F;
        this.x = 0.2F;
        this.y = -ih.b(angle * 3.141593F / 180.0F) * 0.02F;
        fuse = ((Float) ExplosivesPlusConfigHandler.values.get("stickyFuse")).intValue();
        
        this.q = posX;
        this.r = posY;
        this.s = posZ;
    }

    protected void a()
    {
    }

    protected boolean e_() {
        return false;
    }

    public boolean L()
    {
        return !L;
    }

    public void h_()  {
        if (this.p.K) return;
        
        // The fuse is post-decremented, so a fuse of 2 explodes on the third tick, when it reads
        // 0.
        if (fuse-- <= 0) {
            this.y();
            explode();
        } else if (FMLCommonHandler.instance().getSide() == Side.CLIENT) {
            ExplosivesPlusClientUtility.spawnParticle(this.p, "smoke", this.t, this.u+0.5, this.v, 0, 0, 0);
        }
    }

    private void explode() {
    	// The strength must be stored as a Float in the config map, as with every value read here.
    	float strength = ((Float) ExplosivesPlusConfigHandler.values.get("stickyExplosiveStrength")).floatValue();
        this.p.createExplosion(null, this.t, this.u, this.v, strength);
    }

    protected void b(an nbt)
    {
        nbt.a("Fuse", fuse);
    }

    protected void a(an nbt) {
        fuse = nbt.e("Fuse");
    }

    public float R()
    {
        return 0;
    }
}
