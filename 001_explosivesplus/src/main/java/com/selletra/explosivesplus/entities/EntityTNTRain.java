/*
 * Falls under a constant pull in l_: y drops by 0.04, d receives x, y, z, and all three shrink by
 * 0.98. On the first tick where F is true, or v is below 0, it calls w() and then explode. explode
 * calls Utility.createExplosion with radius 10 and null as the second argument. EntityMakeItRain
 * spawns these with type 0 and a fuse set, and EntityStealthBomber spawns them with type 1.
 */
package com.selletra.explosivesplus.entities;

import com.selletra.explosivesplus.Utility;
import com.selletra.explosivesplus.client.ClientUtility;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.relauncher.Side;

import unnamed.aab;
import unnamed.bs;
import unnamed.kx;
import unnamed.mp;

public class EntityTNTRain extends mp
{
    public int fuse;
    public int type;

    public EntityTNTRain(aab world)
    {
        super(world);
        fuse = 0;
        this.m = true;
        this.a(0.98F, 0.98F);
        this.N = this.P / 2.0F;
    }

    public EntityTNTRain(aab world, double posX, double posY, double posZ)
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
        r = u;
        s = v;
        t = w;
        y -= 0.039999999105930328D;
        d(x, y, z);
        x *= 0.98000001907348633D;
        y *= 0.98000001907348633D;
        z *= 0.98000001907348633D;

        if (F)
        {
        	w();
        	this.explode();
        }
        else
        {
        	// fuse only counts down; in this l_ the trigger is F or v below 0, not the fuse.
        	fuse--;
        	
        	if (v < 0)
        	{
	        	w();
	        	this.explode();
        	}
        	
	        if (FMLCommonHandler.instance().getSide() == Side.CLIENT)
	        {
				ClientUtility.spawnParticle(q, "smoke", u, v + 0.5, w, 0D, 0D, 0D);
	        }
        }
    }
    
    private void explode()
    {
    	float radius = 10;
        Utility.createExplosion(q, null, u, v, w, radius);
    }

    protected void b(bs nbttagcompound)
    {
        // The byte cast holds the fuses in use: 80 by default and up to 110 from EntityMakeItRain.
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
