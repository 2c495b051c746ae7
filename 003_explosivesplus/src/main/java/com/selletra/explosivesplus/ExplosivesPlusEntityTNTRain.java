/*
 * Falling TNT used for the bomber's drops. It runs only when p.K is false, and it uses the same
 * 0.04 gravity and 0.98 damping as primed TNT. It does not bounce: the first tick with E true
 * calls y() and explodes. Dropping below y 0 does the same. Explosions have strength 10 through
 * ExplosivesPlusUtility.createExplosion. The type field is stored but no code here reads it.
 */
package com.selletra.explosivesplus;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Side;

import unnamed.jn;
import unnamed.ih;
import unnamed.an;
import unnamed.up;

public class ExplosivesPlusEntityTNTRain extends jn {
	
    public int fuse = 0;
    public int type;
    
    public ExplosivesPlusEntityTNTRain(up world) {
        super(world);
        m = true;
        a(0.98F, 0.98F);
        M = O / 2.0F;
    }

    public ExplosivesPlusEntityTNTRain(up world, double posX, double posY, double posZ)
    {
        this(world);
        b(posX, posY, posZ);
        float angle = (float) (Math.random() * 3.1415927410125732D * 2.0D);
        this.w = -ih.a(angle * 3.141593F / 180.0F) * 0.02F;
        this.x = 0.2F;
        this.y = -ih.b(angle * 3.141593F / 180.0F) * 0.02F;
        // This fuse counts down in the air, but nothing in h_() reads it. Only touching the
        // ground or falling below y 0 detonates.
        fuse = 80;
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
        
        this.q = this.t;
        this.r = this.u;
        this.s = this.v;
        this.x -= 0.039999999105930328D;
        d(this.w, this.x, this.y);
        this.w *= 0.98000001907348633D;
        this.x *= 0.98000001907348633D;
        this.y *= 0.98000001907348633D;
        
        // E is tested after the move, so contact during this tick's step detonates it at once.
        if (E) {
            this.y();
            explode();
        }
        else {
        	fuse--;
            // The height test comes after the move; a tick that ends with u below 0 removes and
            // explodes the entity, and can still spawn smoke afterwards.
            if (this.u < 0) {
            	this.y();
                explode();
            }
            if (FMLCommonHandler.instance().getSide() == Side.CLIENT) {
                ExplosivesPlusClientUtility.spawnParticle(this.p, "smoke", this.t, this.u+0.5, this.v, 0, 0, 0);
            }
        }
        
    }

    private void explode() {
    	float strength = 10F;
    	
    	ExplosivesPlusUtility.createExplosion(this.p, null, this.t, this.u, this.v, strength);
       
    }

    /**
     * Saved as a byte and read back with c. Values above 127, such as 200, would come back
     * negative, while the starting 80 fits.
     */
    protected void b(an nbt)
    {
        nbt.a("Fuse", (byte)fuse);
    }

    protected void a(an nbt) {
        fuse = nbt.c("Fuse");
    }

    public float R()
    {
        return 0;
    }
}
