package com.selletra.explosivesplus;

import unnamed.ajq;
import unnamed.ajs;
import unnamed.og;
import unnamed.qg;
import unnamed.rh;
import unnamed.rj;
import unnamed.sl;
import unnamed.up;

/**
 * Boom stick: each right click starts a 6-tick use and at once blows up the block being aimed at,
 * up to 10000 blocks away.
 */
public class ExplosivesPlusItemBoomStick extends rh
{
	/**
	 * Static, so the ids read on the last click are shared by every instance and read later by
	 * airstrike.
	 */
	public static int blockId, blockId2;
	public ExplosivesPlusItemBoomStick(int id, int j)
	{
		super(id);
		bU = 1;
		e(120);
		
	}
	
	// This section is the stick charging mechanics
	public int tickRate() {
		
		return 1;
	}
	
	public void airstrike(up world, og entityplayer, double x, double y, double z) {
		// Id 7 or 49 at the hit block or the one below lifts the blast 2 blocks. BoomStickPower
		// must be stored as a Float or the cast throws.
		if((blockId==7||blockId==49)||(blockId2==7||blockId2==49)) { //if the block here or under it is id 7 or 49
			ExplosivesPlusUtility.createExplosion(world, entityplayer, x, y + 2, z, ((Float)ExplosivesPlusConfigHandler.values.get("BoomStickPower")).floatValue());
		}
		else { //regular boomstick exploding code
			ExplosivesPlusUtility.createExplosion(world, entityplayer, x, y, z, ((Float)ExplosivesPlusConfigHandler.values.get("BoomStickPower")).floatValue());
		}
	}
	
	 /**
     * Called when the player stops using this Item.
     */
    public void a(rj itemstack, up world, og entityplayer, int remaining) { //release charge
        // Ticks held before release; with a 6-tick use, releasing at 0 remaining gives 6 ticks, or
        // 0.3 seconds at 20 per second.
        int ticksHeld = this.a(itemstack) - remaining;
        float chargeTime = (float)ticksHeld / 20.0F;
    }
    
    public rj b(rj itemstack, up world, og entityplayer) {
        return itemstack;
    }
    
    /**
     * How long it takes to use or consume an item
     */
    @Override
	public int a(rj itemstack)
    {
        return 6;
    }

    /**
     * returns the action that specifies what animation to play when the items is being used
     */
	public sl b(rj itemstack)
    {
        return sl.a; //the stick will move up and down because charging
    }
    
    /**
     * Called whenever this item is equipped and the right mouse button is pressed. Args: itemStack, world, entityPlayer
     */

    @Override
	public rj a(rj itemstack, up world, og entityplayer)
    {
        if (world.K)
        {
            return itemstack; //nothing happens
        }
        else
        {
            // The use starts before the ray trace, so a miss still starts it but uses no item.
            entityplayer.a(itemstack, this.a(itemstack)); //charging
            ajq movingobjectposition = entityplayer.a(10000D, 1.0F);
            
            if (movingobjectposition == null) //aiming at nothing
            {
                return itemstack; //returns same item+amount
            }
            else //aiming at something
            {
            	ajs block = movingobjectposition.f;
            	// Hit coordinates are cast to int, which truncates toward zero.
            	blockId = world.a((int)block.a,(int)(block.b - 1),(int)block.c);
                blockId2 = world.a((int)block.a,(int)block.b,(int)block.c);
                airstrike(world, entityplayer, block.a, block.b, block.c); //type: Entity | Coord
            }
            if (entityplayer.bZ.d) //creative
            {
                return itemstack; //returns same item+amount because creative
            }
            itemstack.a(1, entityplayer); //uses one item

            return itemstack; //returns same item+amount-1
        }
    }
    
    public qg w() {
    	return qg.j;
    }

    /**
     * Returns the texture file for this frame.
     */
    public String getTextureFile() {
        return "/nuke/NukeSheet.png";
    }
}
