/*
 * Block extending aig that replaces itself with an ExplosivesPlusEntityTNTPrimed by calling d with
 * meta 1 and then e(…, 0). g does this when z(…) holds. The five-argument a does it when its
 * neighbour's aig.m entry reports i() and z(…) holds. The nine-argument a does it when the held
 * bC().c equals rh.i.bT. k spawns one with a shortened fuse.
 */
package com.selletra.explosivesplus;

import java.util.Random;

import unnamed.aco;
import unnamed.aig;
import unnamed.og;
import unnamed.qg;
import unnamed.rh;
import unnamed.rj;
import unnamed.up;

public class ExplosivesPlusBlockTNT extends aig
{
    public ExplosivesPlusBlockTNT(int par1, int par2)
    {
        super(par1, par2, aco.s);
       a(qg.b);

    }
    
	protected rj c_(int par1)
    {
    	return null;
    }

    /**
     * Side 0 gives bZ + 2, side 1 gives bZ + 1, and every other side gives bZ.
     */
    @Override
	public int a(int par1)
    {
        return par1 == 0 ? bZ + 2 : (par1 == 1 ? bZ + 1 : bZ);
    }

    @Override
	public void g(up par1World, int par2, int par3, int par4)
    {
        super.g(par1World, par2, par3, par4);

        if (par1World.z(par2, par3, par4))
        {
            d(par1World, par2, par3, par4, 1);
            par1World.e(par2, par3, par4, 0);
        }
    }

	public void a(up par1World, int par2, int par3, int par4, int neighbourId)
    {
        // A neighbourId of 0 never triggers. Any other neighbourId is used as an index into aig.m, so it must be
        // within that array.
        if (neighbourId > 0 && aig.m[neighbourId].i() && par1World.z(par2, par3, par4))
        {
            d(par1World, par2, par3, par4, 1);
            par1World.e(par2, par3, par4, 0);
        }
    }

	public int a(Random par1Random)
    {
    	return 0;
    }

    @Override
	public void k(up par1World, int par2, int par3, int par4)
    {
        if (!par1World.K)
        {
            ExplosivesPlusEntityTNTPrimed primed = new ExplosivesPlusEntityTNTPrimed(par1World, par2 + 0.5F, par3 + 0.5F, par4 + 0.5F);
            // The fuse becomes fuse/8 plus a random value below fuse/4, so a fuse of 80 ends up
            // between 10 and 29. fuse/4 must be above 0, or nextInt throws
            // IllegalArgumentException.
            primed.fuse = par1World.v.nextInt(primed.fuse / 4) + primed.fuse / 8;
            par1World.d(primed);
        }
    }

    public void d(up par1World, int par2, int par3, int par4, int par5)
    {
        if (!par1World.K)
        {
            // An even par5 passes a new rj of aig.am.ca to a instead of priming.
            if ((par5 & 1) == 0){
                a(par1World, par2, par3, par4, new rj(aig.am.ca, 1, 0));
            } else{
	            ExplosivesPlusEntityTNTPrimed primed = new ExplosivesPlusEntityTNTPrimed(par1World, par2 + 0.5F, par3 + 0.5F, par4 + 0.5F);
	            par1World.d(primed);
	            par1World.a(primed, "random.fuse", 1.0F, 1.0F);
            }
        }
    }

    @Override
	public void a(up par1World, int par2, int par3, int par4, og par5EntityPlayer){
        super.a(par1World, par2, par3, par4, par5EntityPlayer);
    }
     
    @Override
	public boolean a(up par1World, int par2, int par3, int par4, og par5EntityPlayer, int par6, float par7, float par8, float par9)
    {
    	if (par5EntityPlayer.bC() != null && par5EntityPlayer.bC().c == rh.i.bT)
        {
            d(par1World, par2, par3, par4, 1);
            par1World.e(par2, par3, par4, 0);
            return true;
        }
    	// With any other item, super decides the result.
    	return super.a(par1World, par2, par3, par4, par5EntityPlayer, par6, par7, par8, par9);
    }
}
