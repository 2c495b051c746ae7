package com.selletra.explosivesplus;

import unnamed.ajq;
import unnamed.ajs;
import unnamed.ih;
import unnamed.og;
import unnamed.qg;
import unnamed.rh;
import unnamed.rj;
import unnamed.sl;
import unnamed.up;

public class ExplosivesPlusItemPredatorMissile extends rh
{
	
	public ExplosivesPlusItemPredatorMissile(int id, int j)
	{
		super(id);
		bU = 1;
		e(16);
		
	}
	/**
	 * The missile spawns 90 blocks above the target block, and the proxy is told to render it for
	 * this player.
	 */
	private void airstrike(up world, og entityplayer,
			double x, double y, double z) {
		ExplosivesPlusEntityPredatorMissile entitymissile = 
				new ExplosivesPlusEntityPredatorMissile(world, x, y + 90, z);

		world.d(entitymissile);
		ExplosivesPlus.proxy.sendRenderEntityInfo(entitymissile,entityplayer);
	}
	 
	public void a(rj itemstack, up world, og entityplayer, int remaining)
    {
        if (world.K) //client side
        {
            return;
        }
        else
        {
            // Ticks held at 20 per second; e.g. releasing after 30 ticks gives 1.5 seconds.
            int ticksHeld = this.a(itemstack) - remaining;
            float chargeTime = (float)ticksHeld / 20.0F;
            
            if(chargeTime < 0.1) {
            	return;
            }
            
            // Only a hold longer than 1 second, more than 20 ticks, looks for a target. A miss
            // just sends a message and returns before any item is used.
            if(chargeTime > 1.0f){
            ajq movingobjectposition = entityplayer.a(10000D, 1.0F);
 	        if (movingobjectposition == null)
            {
 	        	entityplayer.c("Invalid Target");
            	return;
            }
            else //aiming at something
            {
            	ajs block = movingobjectposition.f;
                airstrike(world, entityplayer, block.a, block.b, block.c);
            }
            
            }

            // Releases of up to 1 second use no item.
            if(chargeTime <= 1.0F) {
            	return;
            }
            if (entityplayer.bZ.d) //creative
            {
                return;
            }
            itemstack.a(1, entityplayer); //uses one item

        }
    }
	
	 /**
     * Called when the player finishes using this Item (E.g. finishes eating.). Not called when the player stops using
     * the Item before the action is complete.
     */
   
    public rj b(rj itemstack, up world, og entityplayer)
    {
        return itemstack;
    }
    
    /**
     * How long it takes to use or consume an item
     */
    @Override
	public int a(rj itemstack)
    {
        // 72000 ticks keeps the use going until released; the release handler measures the hold
        // against it.
        return 72000;
    }

    /**
     * returns the action that specifies what animation to play when the items is being used
     */
	public sl b(rj itemstack)
    {
        return sl.a;
    }
	
	@Override
	public rj a(rj itemstack, up world, og player)
    {
        final int x = ih.c(player.t);
        final int y = ih.c(player.u);
        final int z = ih.c(player.v);
        
        // Charging only starts when world.j is true at the player's floored position and
        // missileSpawned is false.
        if (world.j(x, y, z))
        {
        	if(ExplosivesPlusEntityPredatorMissile.missileSpawned == false) {
            player.a(itemstack, this.a(itemstack)); //charging
        	}
        }
        else
        {
        	player.c("No Connection to Predator Drone: Move to Above-Ground");
        }
        
        return itemstack;
    }
	
    public qg w() {
        return qg.j;
    }
	public String getTextureFile() {
        return "/nuke/NukeSheet.png";
    }
}
