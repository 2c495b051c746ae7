package com.selletra.explosivesplus.blocks;

import com.selletra.explosivesplus.entities.EntityMakeItRain;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import unnamed.aab;
import unnamed.aif;
import unnamed.apa;
import unnamed.lx;
import unnamed.ly;
import unnamed.mp;
import unnamed.sq;
import unnamed.ss;
import unnamed.wk;
import unnamed.zw;

public class TNTRain extends apa
{
	@SideOnly(Side.CLIENT)
	private lx top;
	@SideOnly(Side.CLIENT)
	private lx bottom;

	public TNTRain(int id, aif material)
	{
		super(id, material);
		this.c("TNTRain");
		this.c(0F);
	}
	
    @Override
	public void a(aab w, int i, int j, int k)
	{
		super.a(w, i, j, k);
		if(w.C(i, j, k))
		{
			// The same pair of steps, g with 16 and then c with 0, repeats at each trigger below.
			this.g(w, i, j, k, 16);
			w.c(i, j, k, 0);
		}
		this.a(1F);
	}
    
    public void a(aab w, int i, int j, int k, int meta)
    {
        if (w.C(i, j, k))
        {
            this.g(w, i, j, k, 16);
            w.c(i, j, k, 0);
        }
        return;
    }

    @Override
	public void a(aab w, int i, int j, int k, zw explosion)
    {
    	//When blown up, spawn the rain entity high above the block.
        w.c(i, j, k, 0);
        EntityMakeItRain entitytntrain = new EntityMakeItRain(w, (i + 0.5F), 192.000000D, (k + 0.5F));
        // Fuse becomes a random value from fuse/8 up to fuse/8 + fuse/4 - 1, so a fuse of 80 gives
        // 10 to 29. nextInt throws when fuse is below 4, because fuse/4 is then 0.
        entitytntrain.fuse = w.s.nextInt(entitytntrain.fuse / 4) + entitytntrain.fuse / 8;
        w.d(entitytntrain);
    }

    public void g(aab w, int i, int j, int k, int meta)
    {
        w.h(i, j, k);
        // Every caller in this class passes 16, so they all take the else branch and spawn the
        // rain entity.
        if ((meta & 16) == 0)
        {
            this.a(w, i, j, k, meta, (float)1, 1);
        }
        else
        {
            w.c(i, j, k, 0);
            EntityMakeItRain entitytntrain = new EntityMakeItRain(w, (float)i, 192.000000D, (float)k);
            w.d(entitytntrain);
            w.a(entitytntrain, "random.fuse", 1.0F, 1.0F);
        }
    }
    
    @Override
	public boolean a(aab w, int i, int j, int k, sq player, int side, float X, float Y, float Z)
    {
        if (player.cd() != null && player.cd().c == wk.j.cp)
        {
            this.g(w, i, j, k, 16);
            w.c(i, j, k, 0);
        }
        // The super call runs whether or not the held item matched.
        return super.a(w, i, j, k, player, side, X, Y, Z);
    }

	public void a(aab w, int i, int j, int k, mp entity)
    {
    	//If a burning arrow, ignite!
        if (!w.I && entity instanceof ss)
        {
				ss entityarrow = (ss)entity;
				if (entityarrow.ae())
	            {
	                this.g(w, i, j, k, 16);
	                w.c(i, j, k, 0);
	            }
            }
        }
	
	@Override
	public lx a(int side, int meta)
	{
		// Side 0 gets bottom, side 1 gets top, and every other side gets cQ.
		return side == 0 ? bottom : (side == 1 ? top : cQ);
	}

	public void a(ly register)
	{
		cQ = register.a("ExplosivesPlusLite:side");
		// Top and bottom are both registered under the same icon name.
		top = register.a("ExplosivesPlusLite:red");
		bottom = register.a("ExplosivesPlusLite:red");
	}
}
