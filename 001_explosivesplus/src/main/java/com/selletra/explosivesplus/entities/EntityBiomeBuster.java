package com.selletra.explosivesplus.entities;

import com.selletra.explosivesplus.chunkprocessing.GenuineChunkerClearChunk;
import com.selletra.explosivesplus.client.ClientUtility;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.relauncher.Side;

import unnamed.aab;
import unnamed.bs;
import unnamed.kx;
import unnamed.mp;

/**
 * Once its fuse runs out, the server runs a GenuineChunkerClearChunk that clears the sphere of
 * radius 100 around it.
 */
public class EntityBiomeBuster extends mp
{
    public int fuse;

    public EntityBiomeBuster(aab world)
    {
        super(world);
        fuse = 0;
        this.m = true;
        this.a(0.98F, 0.98F);
        this.N = this.P / 2.0F;
    }

    public EntityBiomeBuster(aab world, double posX, double posY, double posZ)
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

        // Type 1 clears the sphere in the world itself, so it runs here on the server's thread,
        // not on a thread of its own; the chunk then goes back to the server tick.
        new GenuineChunkerClearChunk(q, null, u, v, w, 1, null).run();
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
