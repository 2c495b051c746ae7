/*
 * Counts a fuse down in l_ and, on each tick whose fuse value is a multiple of 10, calls explode,
 * which lays a grid of EntityTNTRain entities around u and w and gives each the current realFuse.
 * explode returns at once when q.I is true, so grids come only from ticks where it is false. When
 * the fuse check finds 0 or less, w() and one more explode follow. The fuse is stored as a byte
 * under "Fuse".
 */
package com.selletra.explosivesplus.entities;

import com.selletra.explosivesplus.client.ClientUtility;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.relauncher.Side;

import unnamed.aab;
import unnamed.bs;
import unnamed.kx;
import unnamed.mp;

public class EntityMakeItRain extends mp
{
    public int fuse;

    public EntityMakeItRain(aab world)
    {
        super(world);
        fuse = 0;
        this.m = true;
        this.a(0.98F, 0.98F);
        this.N = this.P / 2.0F;
    }

    public EntityMakeItRain(aab world, double posX, double posY, double posZ)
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
    
    /**
     * Starts at 65 and grows by 5 after each multiple-of-10 explode. From fuse 80 the grids get
     * 65, 70 and so on up to 105 at fuse 0, and the extra explode on that same tick passes 110.
     */
    public int realFuse = 65;
    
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
        r = u;
        s = v;
        t = w;
        y -= 0.039999999105930328D;
        x *= 0.98000001907348633D;
        y *= 0.98000001907348633D;
        z *= 0.98000001907348633D;

        if (F)
        {
            x *= 0.69999998807907104D;
            z *= 0.69999998807907104D;
            y *= -0.5D;
        }

        // The modulo test reads fuse before the decrement below, so with fuse 0 both branches fire
        // on one tick.
        if (fuse % 10 == 0)
        {
        	this.explode();
        	realFuse += 5;
        }
        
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
        if (q.I)
        {
            return;
        }
        
		for (int i = -5; i < 5; i++)
		{
			for (int k = -5; k < 5; k++)
			{
				// i and k each run from -5 to 4, so offsets run from -25 to 20 in steps of 5,
				// giving 100 entities per call.
				EntityTNTRain tnt = new EntityTNTRain(q, u + 0.5 + (5 * i), v + 0.5, w + 0.5 + (5 * k));
				tnt.type = 0;
		        q.d(tnt);
		        tnt.fuse = realFuse;
			}
		}
    }

    protected void b(bs nbttagcompound)
    {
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
