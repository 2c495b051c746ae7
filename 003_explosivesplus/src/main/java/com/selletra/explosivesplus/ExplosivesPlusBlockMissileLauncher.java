/*
 * Defines a block whose a(up) returns a new ExplosivesPlusTileEntityLaunchMissile and whose
 * nine-argument a opens GuiExplosivesPlusLaunchMissile for the clicked coordinates, stored first
 * in the public x, y and z fields. g and the five-argument a share one sweep, and both skip it
 * when K is set. When d(up, …) fails, the block is passed to c and then to e(…, 0). Then every
 * position in a 3 by 4 by 3 box whose a(…) value is not this.ca is passed to e with 0. The sweep
 * uses those same x, y and z fields as its loop counters.
 */
package com.selletra.explosivesplus;

import java.util.ArrayList;
import java.util.Random;

import unnamed.ModLoader;
import unnamed.aco;
import unnamed.afu;
import unnamed.aji;
import unnamed.og;
import unnamed.qg;
import unnamed.rh;
import unnamed.rj;
import unnamed.up;

public class ExplosivesPlusBlockMissileLauncher extends afu
{	
	protected static int blockIndexInTexture2;
	protected static int blockIndexInTexture3;
	protected static int blockIndexInTexture4;

    public ExplosivesPlusBlockMissileLauncher(int par1, int par2)
    {
        super(par1, par2, aco.s);
		bZ = 52;
		// These fields are static, so each construction rewrites the values that all instances
		// share, and a(int, int) returns them by side.
		blockIndexInTexture2 = 5;
		blockIndexInTexture3 = 5;
		blockIndexInTexture4 = 2;
        a(0.0F, 0.0F, 0.0F, 1.0F, 0.55F, 1.0F);
        a(qg.b);
    }

    /**
     * Only the side decides; metadata is ignored. With the constructor's values, side 0 gives 2,
     * sides 2 to 5 give 5, and side 1 or any value outside 0 to 5 gives bZ, which is 52.
     */
    @Override
	public int a(int side, int metadata)
    {
    	if (side==0) return blockIndexInTexture4;
    	else
    	if (side==1) return bZ;
    	else if ((side==2)||(side==3)) return blockIndexInTexture2;
    	else if ((side==4)||(side==5)) return blockIndexInTexture3;
    	return bZ;
    }

    public boolean d()
    {
        return false;
    }

    public boolean c()
    {
        return false;
    }

    @Override
	public int b()
    {
        return -1;
    }

    @Override
	public void g(up par1World, int par2, int par3, int par4)
    {
        super.g(par1World, par2, par3, par4);

        if (par1World.K) return;
        
        a(par1World, par2, par3, par4, 0);
        if (par1World.z(par2, par3, par4))
        {
        	d(par1World, par2, par3, par4, 1);
            par1World.e(par2, par3, par4, 0);
        }
        // These stores come after the sweep because the sweep leaves x, y and z at their loop end
        // values 2, 4 and 2.
        x=par2;
        y=par3;
        z=par4;
    }
    
    public void a(up par1World, int par2, int par3, int par4, int neighbourId)
    {
		if (par1World.K) return;
		if (!d(par1World, par2, par3, par4)) 
		{
			c(par1World, par2, par3, par4, par1World.g(par2, par3, par4), 0);
			par1World.e(par2, par3, par4, 0);
		}
		
		up world = par1World;
		// Offsets run x from -1 to 1, y from 0 to 3 and z from -1 to 1, which is 36 positions
		// starting at the block's own layer. The block itself is among them but is kept by the ca
		// check.
		for(this.x = -1; this.x < 2; ++this.x)
		{
			for(this.y = 0; this.y < 4; ++this.y)
			{
				for(this.z = -1; this.z < 2; ++this.z)
				{
					//Clear every block in the three by four by three area that is not this block.
					if(world.a(par2 + this.x, par3 + this.y, par4 + this.z) != this.ca)
					{
						world.e(par2 + this.x, par3 + this.y, par4 + this.z, 0);
					}
				}
			}
		}
    }

	public int a(Random par1Random)
    {
    	return 0;
    }

    @Override
	public void k(up world, int i, int j, int k)
    {
    }

    @Override
	public void f()
    {
    	a(0, 0, 0, 1, 0.75F, 1);
        super.f();
    }
    
    @Override
	public boolean b(up world, int i, int j, int k)
    {
    	if (!super.b(world, i, j, k)) return false;
        return d(world, i, j, k);
    }
    
    public void d(up world, int i, int j, int k, int meta)
    {
    	if (world.K) return;
    	
    	// Only an even meta passes a new rj of missileLauncher.ca to a, so the meta 1 that g
    	// passes yields nothing.
    	if ((meta & 1) == 0)
    	{
    		a(world, i, j, k, new rj(ExplosivesPlus.missileLauncher.ca, 1, 0));
    	}
    }
    
    @Override
	public void a(up par1World, int par2, int par3, int par4, og par5EntityPlayer)
    {
        if (par1World.K) return;
        if (par5EntityPlayer.bC() != null && par5EntityPlayer.bC().c == rh.i.bT) par1World.d(par2, par3, par4, 1);
    }
    
    public int x=0;
    public int y=0;
    public int z=0;
    
    @Override
	public boolean a(up par1World, int par2, int par3, int par4, og par5EntityPlayer, int par6, float par7, float par8, float par9)
    {
    	x=par2; y=par3; z=par4;

    	ModLoader.getMinecraftInstance();
        rj itemStack = par5EntityPlayer.by.g();
        if (itemStack==null)
        {
        	ModLoader.openGUI(par5EntityPlayer, new GuiExplosivesPlusLaunchMissile(par1World, x, y, z));
        	return true;
        }
        ModLoader.openGUI(par5EntityPlayer, new GuiExplosivesPlusLaunchMissile(par1World, x, y, z));
        return true;
    }

	public String getTextureFile() {
		return "/nuke/NukeSheet.png";
	}
	
	public void addCreativeItems(ArrayList itemList)
	{
		itemList.add(new rj(this));
	}

	public aji a(up world) {
		if (world.K){
			System.out.println("Remote");
		}
		return new ExplosivesPlusTileEntityLaunchMissile();
	}
}
