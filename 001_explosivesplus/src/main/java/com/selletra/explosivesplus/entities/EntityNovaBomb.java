/*
 * Counts a fuse down in l_ and, when it runs out, calls w() and explode. explode asks
 * ExplosivesPlusLite.proxy to send the point and q.t.h, then adds a FauxServerEntityNovaController
 * to the shared CommonProxy.fauxServerEntities list. l_ returns at once when q.I is true. The
 * countdown, the H and d calls on x, y, z and the explosion therefore all run only where q.I is
 * false. The fuse goes through a byte under "Fuse".
 */
package com.selletra.explosivesplus.entities;

import com.selletra.explosivesplus.CommonProxy;
import com.selletra.explosivesplus.ExplosivesPlusLite;
import com.selletra.explosivesplus.client.ClientUtility;
import com.selletra.explosivesplus.entities.faux.FauxServerEntityNovaController;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.relauncher.Side;

import unnamed.aab;
import unnamed.bs;
import unnamed.kx;
import unnamed.mp;

public class EntityNovaBomb extends mp
{
    public int fuse;

    public EntityNovaBomb(aab world)
    {
        super(world);
        fuse = 0;
        this.m = true;
        this.a(0.98F, 0.98F);
        this.N = this.P / 2.0F;
    }

    public EntityNovaBomb(aab world, double posX, double posY, double posZ)
    {
        this(world);
        this.b(posX, posY, posZ);
        float angle = (float)(Math.random() * 3.1415927410125732D * 2D);
        this.x = -kx.a((angle * 3.141593F) / 180F) * 0.02F;
        this.y = 0.20000000298023224D;
        this.z = -kx.b((angle * 3.141593F) / 180F) * 0.02F;
        fuse = 80;
        this.r = posX;
        this.s = posY;
        this.t = posZ;
    }

    protected void a()
    {
    }

    protected boolean f_()
    {
        return false;
    }

    public boolean K()
    {
        return !M;
    }

    /**
     * Called to update the entity's position/logic.
     */
    public void l_()
    {
        if (q.I)
        {
            return;
        }
        
        r = u;
        s = v;
        t = w;
        y -= 0.039999999105930328D;
        super.H();
        d(x, y, z);
        x *= 0.98000001907348633D;
        y *= 0.98000001907348633D;
        z *= 0.98000001907348633D;

        if (F)
        {
            x *= 0.69999998807907104D;
            z *= 0.69999998807907104D;
            y *= -0.5D;
        }

        // Reads fuse before the decrement: from 80, calls 1 to 80 bring it to 0 and the 81st
        // explodes. One made with the world-only constructor starts at 0 and explodes on its first
        // tick unless a(bs) loads a fuse first.
        if (fuse-- <= 0)
        {
        	w();
        	this.explode();
        }
        else if (FMLCommonHandler.instance().getSide() == Side.CLIENT)
        {
			ClientUtility.spawnParticle(q, "smoke", u, v + 0.5, w, 0D, 0D, 0D);
        }
    }
    
    private void explode()
    {
    	ExplosivesPlusLite.proxy.sendFauxEntitySpawnInfo(u, v, w, q.t.h);

        FauxServerEntityNovaController nova = new FauxServerEntityNovaController(q, u, v, w);
		CommonProxy.fauxServerEntities.add(nova);
    }

    protected void b(bs nbttagcompound)
    {
        // The byte cast holds fuses up to 127; the constructor's 80 fits.
        nbttagcompound.a("Fuse", (byte)fuse);
    }

    protected void a(bs nbttagcompound)
    {
        fuse = nbttagcompound.c("Fuse");
    }

    public float Q()
    {
        return 0.0F;
    }
}
