/*
 * Spawns an EntityMakeItRain at height 192 over this block's x/z column when triggered. Placement
 * and the five-int callback (when world.C passes), player use with a matching held item, and an ss
 * entity passing ae() each call g with meta 16, then world.c with 0. The explosion callback spawns
 * the entity directly with a randomized fuse.
 */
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
	public void a(aab world, int x, int y, int z)
	{
		super.a(world, x, y, z);
		if(world.C(x, y, z))
		{
			// Passing 16 sets the bit g tests, so g spawns the entity instead of calling the
			// six-argument a overload.
			this.g(world, x, y, z, 16);
			world.c(x, y, z, 0);
		}
		this.a(1F);
	}
    
    public void a(aab world, int x, int y, int z, int meta)
    {
        if (world.C(x, y, z))
        {
            this.g(world, x, y, z, 16);
            world.c(x, y, z, 0);
        }
        return;
    }

    @Override
	public void a(aab world, int x, int y, int z, zw explosion)
    {
    	//When blown up, spawn the rain entity high above the block.
        world.c(x, y, z, 0);
        EntityMakeItRain entitytntrain = new EntityMakeItRain(world, (x + 0.5F), 192.000000D, (z + 0.5F));
        // The new fuse runs from fuse/8 up to fuse/8 + fuse/4 - 1; for example, a fuse of 80 gives
        // 10 to 29.
        entitytntrain.fuse = world.s.nextInt(entitytntrain.fuse / 4) + entitytntrain.fuse / 8;
        world.d(entitytntrain);
    }

    public void g(aab world, int x, int y, int z, int meta)
    {
        world.h(x, y, z);
        // Only bit 16 matters here: meta 16 or 17 spawns the entity, while meta 0 calls the a
        // overload instead.
        if ((meta & 16) == 0)
        {
            this.a(world, x, y, z, meta, (float)1, 1);
        }
        else
        {
            world.c(x, y, z, 0);
            EntityMakeItRain entitytntrain = new EntityMakeItRain(world, (float)x, 192.000000D, (float)z);
            world.d(entitytntrain);
            world.a(entitytntrain, "random.fuse", 1.0F, 1.0F);
        }
    }
    
    @Override
	public boolean a(aab world, int x, int y, int z, sq player, int side, float hitX, float hitY, float hitZ)
    {
        // Only a held stack whose c equals wk.j.cp triggers the block; the superclass result is
        // returned either way.
        if (player.cd() != null && player.cd().c == wk.j.cp)
        {
            this.g(world, x, y, z, 16);
            world.c(x, y, z, 0);
        }
        return super.a(world, x, y, z, player, side, hitX, hitY, hitZ);
    }

	public void a(aab world, int x, int y, int z, mp entity)
    {
    	//If a burning arrow, ignite!
        if (!world.I && entity instanceof ss)
        {
				ss entityarrow = (ss)entity;
				if (entityarrow.ae())
	            {
	                this.g(world, x, y, z, 16);
	                world.c(x, y, z, 0);
	            }
            }
        }
	
	@Override
	public lx a(int side, int meta)
	{
		// Meta is ignored; faces other than 0 and 1 get the inherited cQ icon.
		return side == 0 ? bottom : (side == 1 ? top : cQ);
	}

	public void a(ly register)
	{
		cQ = register.a("ExplosivesPlusLite:side");
		top = register.a("ExplosivesPlusLite:red");
		bottom = register.a("ExplosivesPlusLite:red");
	}
}
