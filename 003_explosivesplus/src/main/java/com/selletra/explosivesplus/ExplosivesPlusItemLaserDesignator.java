/*
 * Calls in an airstrike from a charged item. Using the item starts a use of length 0x11940
 * (72000). The four-argument a works out how long the item was held from timeLeft and, past the
 * threshold, ray-traces from the player and drops nine ExplosivesPlusEntityNukePrimed above the
 * hit block. Only a strike costs one point of item damage, and players whose cc.d is set pay
 * nothing.
 */
package com.selletra.explosivesplus;

import java.util.List;

import unnamed.anz;
import unnamed.aob;
import unnamed.qx;
import unnamed.th;
import unnamed.uk;
import unnamed.um;
import unnamed.vn;
import unnamed.xv;

public class ExplosivesPlusItemLaserDesignator extends uk
{
	public ExplosivesPlusItemLaserDesignator(int itemid, int texture)
    {
        super(itemid);
        ch = 1;
        e(16);
    }

	public void a(um par1ItemStack, qx par2EntityPlayer, List par2List, boolean par4)
    {
            par2List.add("§cPress and Hold to Charge");
    }
	
	/**
	 * Drops nine entities on a 3x3 grid spaced 2 blocks apart, covering every offset in {-2, 0, 2}
	 * on x and z. Each sits 64 blocks above the given point with a random yaw. The constructor
	 * position is replaced straight away by b(...).
	 */
	private void airstrike(xv world, double x, double y, double z){


		ExplosivesPlusEntityNukePrimed entity1 = new ExplosivesPlusEntityNukePrimed(world, x,y,z);
    	double posx1 = x;
    	double posy1 = y + 64;
    	double posz1 = z;
    	entity1.b(posx1, posy1, posz1, world.u.nextFloat() * 360F, 0.0F);
    	world.d(entity1);
    	
    	ExplosivesPlusEntityNukePrimed entity12 = new ExplosivesPlusEntityNukePrimed(world, x,y,z);
    	double posx12 = x + 2;
    	double posy12 = y + 64;
    	double posz12 = z;
    	entity12.b(posx12, posy12, posz12, world.u.nextFloat() * 360F, 0.0F);
    	world.d(entity12);
    	
    	ExplosivesPlusEntityNukePrimed entity13 = new ExplosivesPlusEntityNukePrimed(world, x,y,z);
    	double posx13 = x + 2;
    	double posy13 = y + 64;
    	double posz13 = z + 2;
    	entity13.b(posx13, posy13, posz13, world.u.nextFloat() * 360F, 0.0F);
    	world.d(entity13);
    	
    	ExplosivesPlusEntityNukePrimed entity14 = new ExplosivesPlusEntityNukePrimed(world, x,y,z);
    	double posx14 = x + 2;
    	double posy14 = y + 64;
    	double posz14 = z - 2;
    	entity14.b(posx14, posy14, posz14, world.u.nextFloat() * 360F, 0.0F);
    	world.d(entity14);
    	
    	ExplosivesPlusEntityNukePrimed entity15 = new ExplosivesPlusEntityNukePrimed(world, x,y,z);
    	double posx15 = x;
    	double posy15 = y + 64;
    	double posz15 = z + 2;
    	entity15.b(posx15, posy15, posz15, world.u.nextFloat() * 360F, 0.0F);
    	world.d(entity15);
    	
    	ExplosivesPlusEntityNukePrimed entity16 = new ExplosivesPlusEntityNukePrimed(world, x,y,z);
    	double posx16 = x;
    	double posy16 = y + 64;
    	double posz16 = z - 2;
    	entity16.b(posx16, posy16, posz16, world.u.nextFloat() * 360F, 0.0F);
    	world.d(entity16);
    	
    	ExplosivesPlusEntityNukePrimed entity17 = new ExplosivesPlusEntityNukePrimed(world, x,y,z);
    	double posx17 = x - 2;
    	double posy17 = y + 64;
    	double posz17 = z + 2;
    	entity17.b(posx17, posy17, posz17, world.u.nextFloat() * 360F, 0.0F);
    	world.d(entity17);
    	
    	ExplosivesPlusEntityNukePrimed entity18 = new ExplosivesPlusEntityNukePrimed(world, x,y,z);
    	double posx18 = x - 2;
    	double posy18 = y + 64;
    	double posz18 = z;
    	entity18.b(posx18, posy18, posz18, world.u.nextFloat() * 360F, 0.0F);
    	world.d(entity18);
    	
    	ExplosivesPlusEntityNukePrimed entity19 = new ExplosivesPlusEntityNukePrimed(world, x,y,z);
    	double posx19 = x - 2;
    	double posy19 = y + 64;
    	double posz19 = z - 2;
    	entity19.b(posx19, posy19, posz19, world.u.nextFloat() * 360F, 0.0F);
    	world.d(entity19);
		
	}
	 
	public void a(um itemstack, xv world, qx entityplayer, int timeLeft)
    {
		if(world.J)
        {
            return;
        }
        // The charge is counted in ticks divided by 20. For example, timeLeft 71970 gives used 30
        // and power 1.5, so a strike follows. timeLeft 71990 gives power 0.5, so the method
        // returns without any effect.
        int used = this.a(itemstack) - timeLeft;
		float power = used / 20f;
		if(power < 0.1){
			return;
		}
		// Power must be strictly above 1. At exactly used = 20, no strike happens and the item
		// takes no damage.
		if(power > 1){
			// The ray reaches up to 10000 blocks; with no hit the method returns before any
			// damage.
			anz movingobjectposition = entityplayer.a(10000D, 1.0F);
			if(movingobjectposition == null)
	        {
	    		return;
	        }
			aob block = movingobjectposition.f;
    		airstrike(world, block.c, block.d, block.e);
		}
		// Charges between 0.1 and 1 return here, so the item is damaged only after a strike.
		if(power <= 1){
			return;
		}
		if(!entityplayer.cc.d){
			itemstack.a(1, entityplayer);
	    }
    }

    public um b(um par1ItemStack, xv par2World, qx par3EntityPlayer)
    {
        return par1ItemStack;
    }

    public int a(um par1ItemStack)
    {
        return 0x11940;
    }

    public vn d_(um par1ItemStack)
    {
        return vn.a;
    }

    /**
     * Starts the use with the full 0x11940 duration that the four-argument a counts against.
     */
    public um a(um itemstack, xv world, qx entityplayer){
		entityplayer.a(itemstack, this.a(itemstack));
    	return itemstack;
	}
    
    public String getTextureFile()
    {
        return "/nuke/NukeSheet.png";
    }
    
    public th w() {
	      return th.j;
	   }
}
