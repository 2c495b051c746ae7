/*
 * Explosive block that turns into an EntityBiomeBuster. g is the shared path: with bit 0x10 in
 * meta it calls world.c(x, y, z, 0), spawns the entity and plays "random.fuse", and otherwise it
 * passes meta to the inherited six-argument a. Every caller shown passes 16, so each takes the
 * spawn path: when world.C holds on placement or on the meta overload, when a player uses it
 * holding an item whose c equals wk.j.cp, or when an ss entity with ae() true touches it while
 * world.I is false. The zw overload spawns with a shortened random fuse instead.
 */
package com.selletra.explosivesplus.blocks;

import com.selletra.explosivesplus.entities.EntityBiomeBuster;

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

public class BiomeBuster extends apa
{
    /**
     * The texture that is used for the top of the tnt.
     */
    @SideOnly(Side.CLIENT)
    private lx top;

    /**
     * The texture that is used for the bottom of the tnt.
     */
    @SideOnly(Side.CLIENT)
    private lx bottom;

    public BiomeBuster(int id, aif material)
    {
        super(id, material);
        c("BiomeBuster");
        c(0.0F);
    }

    public void a(aab world, int x, int y, int z)
    {
        super.a(world, x, y, z);

        if (world.C(x, y, z))
        {
        	// 16 is 0x10, the bit g tests to choose spawning over the inherited handling.
        	this.g(world, x, y, z, 16);
            world.c(x, y, z, 0);
        }
        a(1f);
    }

    public void a(aab world, int x, int y, int z, int meta)
    {
        if (world.C(x, y, z))
        {
            this.g(world, x, y, z, 16);
            world.c(x, y, z, 0);
        }
    }

    public void a(aab world, int x, int y, int z, zw explosion)
    {
        world.c(x, y, z, 0);
        EntityBiomeBuster buster = new EntityBiomeBuster(world, x, y, z);
        // Fuse F becomes a random value from F/8 to F/8 + F/4 - 1; if F were 80, that is 10 to 29.
        // nextInt needs F/4 above 0, so an F below 4 would throw IllegalArgumentException.
        buster.fuse = world.s.nextInt(buster.fuse / 4) + buster.fuse / 8;
        world.d(buster);
        world.a(buster, "random.fuse", 1.0F, 1.0F);
    }

    public void g(aab world, int x, int y, int z, int meta)
    {
        world.h(x, y, z);
        if ((meta & 0x10) == 0)
        {
            a(world, x, y, z, meta, 1.0F, 1);
        }
        else {
            world.c(x, y, z, 0);
            EntityBiomeBuster buster = new EntityBiomeBuster(world, x, y, z);
            world.d(buster);
            world.a(buster, "random.fuse", 1.0F, 1.0F);
        }
    }

    public boolean a(aab world, int x, int y, int z, sq entityplayer, int side, float hitX, float hitY, float hitZ) {
        if ((entityplayer.cd() != null) && (entityplayer.cd().c == wk.j.cp))
        {
            g(world, x, y, z, 16);
            world.c(x, y, z, 0);
        }
        // The inherited handler runs and its result is returned whether or not the bomb was
        // spawned.
        return super.a(world, x, y, z, entityplayer, side, hitX, hitY, hitZ); }

    public void a(aab world, int x, int y, int z, mp entity) {
        if (((entity instanceof ss)) && (!world.I)) {
            ss entityarrow = (ss)entity;
            if (entityarrow.ae()) {
                g(world, x, y, z, 16);
                world.c(x, y, z, 0);
            }
        }
    }

    public lx a(int side, int meta)
    {
        // Side 0 shows bottom, side 1 shows top, and all other sides show cQ.
        return side == 0 ? this.bottom : (side == 1 ? this.top : this.cQ);
    }

    public void a(ly iconRegister)
    {
        this.cQ = iconRegister.a("ExplosivesPlusLite:side");
        this.top = iconRegister.a("ExplosivesPlusLite:topBiomeBuster");
        this.bottom = iconRegister.a("ExplosivesPlusLite:red");
    }
}
