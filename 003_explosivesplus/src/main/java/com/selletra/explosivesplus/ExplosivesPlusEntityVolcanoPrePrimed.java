/*
 * A primed volcano entity that falls with the same 0.04 gravity, 0.98 damping and bounce on E as
 * primed TNT, and runs only when p.K is false. Its fuse comes from the VolcanoFuse config. When it
 * runs out, it calls y() and makes a size 6 lava explosion through
 * ExplosivesPlusUtility.createBigLavaExplosion at its position. It then hands a new
 * ExplosivesPlusEntityVolcanoPrimed at the same spot to p.d. The fuse is saved as an int under
 * "Fuse".
 */
package com.selletra.explosivesplus;

import unnamed.jn;
import unnamed.ih;
import unnamed.an;
import unnamed.up;

public class ExplosivesPlusEntityVolcanoPrePrimed extends jn {
    public int fuse = 0;

    public ExplosivesPlusEntityVolcanoPrePrimed(up world) {
        super(world);
        m = true;
        a(0.98F, 0.98F);
        M = O / 2.0F;
    }

    public ExplosivesPlusEntityVolcanoPrePrimed(up world, double posX, double posY, double posZ) {
        this(world);
        b(posX, posY, posZ);

        float angle = (float) (Math.random() * 3.1415927410125732D * 2.0D);
        // As in the other TNT entities, the random angle is drawn in radians, gives a horizontal
        // push of at most 0.02, and sets an upward 0.2.
        this.w = -ih.a(angle * 3.141593F / 180.0F) * 0.02F;
        this.x = 0.2F;
        this.y = -ih.b(angle * 3.141593F / 180.0F) * 0.02F;
        fuse = ((Float) ExplosivesPlusConfigHandler.values.get("VolcanoFuse")).intValue();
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

    public boolean L() {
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
        if (E) {
            this.w *= 0.69999998807907104D;
            this.y *= 0.69999998807907104D;
            this.x *= -0.5D;
        }

        // Post-decrement: a fuse of 3 explodes on the fourth server tick.
        if (fuse-- <= 0) {
                this.y();
                explode();
            
        }
    }


    private void explode() {

        ExplosivesPlusUtility.createBigLavaExplosion(this.p, null, this.t,  this.u,  this.v,  6.0F);
        
        for(int i = 0 ; i<=250; i++) {
        }

		// The first constructor argument is null, and the world comes second.
		ExplosivesPlusEntityVolcanoPrimed volcano = new ExplosivesPlusEntityVolcanoPrimed(null, this.p, this.t, this.u, this.v);
		p.d(volcano);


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
