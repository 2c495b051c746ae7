/*
 * A primed TNT entity that falls and bounces until its fuse runs out. Each tick it copies its
 * position into q, r and s, subtracts 0.04 from x, passes w, x and y to d, and damps all three by
 * 0.98. When E is true, the horizontal parts drop to 70% and x reverses at half size. The fuse
 * comes from the tntFuse config and counts down on both sides. When it runs out, the copy with p.K
 * false calls y() and then ExplosivesPlusExplosionTNT.doExplosion with tntStrength, while the
 * other copy only calls y().
 */
package com.selletra.explosivesplus;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Side;

import unnamed.jn;
import unnamed.an;
import unnamed.up;

public class ExplosivesPlusEntityTNTPrimed extends jn {
    public int fuse = 0;

    public ExplosivesPlusEntityTNTPrimed(up world) {
        super(world);
        m = true;
        a(0.98F, 0.98F);
        M = O / 2.0F;
    }

    public ExplosivesPlusEntityTNTPrimed(up world, double posX, double posY, double posZ)
    {
        this(world);
        b(posX, posY, posZ);
        // The random angle is in radians, giving a 0.02 horizontal push in a random direction and
        // an upward 0.2.
        float angle = (float)(Math.random() * Math.PI * 2D);
        this.w = (-(float)Math.sin(angle) * 0.02F);
        this.x = 0.20000000298023224D;
        this.y = (-(float)Math.cos(angle) * 0.02F);
        fuse = ((Float) ExplosivesPlusConfigHandler.values.get("tntFuse")).intValue();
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
        this.q = this.t;
        this.r = this.u;
        this.s = this.v;
        this.x -= 0.039999999105930328D;
        d(this.w, this.x, this.y);
        this.w *= 0.98000001907348633D;
        this.x *= 0.98000001907348633D;
        this.y *= 0.98000001907348633D;
        if (E) {
            this.w *= 0.69999998807907104D;
            this.y *= 0.69999998807907104D;
            // The bounce reverses and halves the vertical speed, so an x of -0.3 becomes 0.15.
            this.x *= -0.5D;
        }

        // Post-decrement means a fuse of N leaves N smoke ticks, and the entity explodes on tick
        // N+1.
        if (fuse-- <= 0) {
            if (!this.p.K) {
                this.y();
                explode();
            } else {
                this.y();
            }
        } else if (FMLCommonHandler.instance().getSide() == Side.CLIENT) {
            ExplosivesPlusClientUtility.spawnParticle(this.p, "smoke", this.t, this.u+0.5, this.v, 0, 0, 0);
        }
    }

    private void explode() {
    	float strength = ((Float) ExplosivesPlusConfigHandler.values.get("tntStrength")).floatValue();
        ExplosivesPlusExplosionTNT.doExplosion(this.p, null, this.t, this.u, this.v, strength, false);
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
