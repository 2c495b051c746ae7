/*
 * On each use with world.K clear, plays a sound at the user and spawns an
 * ExplosivesPlusEntityGrenade from them.
 */
package com.selletra.explosivesplus;

import unnamed.og;
import unnamed.qg;
import unnamed.rh;
import unnamed.rj;
import unnamed.up;

public class ExplosivesPlusItemGrenade extends rh
{
	
	public ExplosivesPlusItemGrenade(int id)
	{
		super(id);
		bU = 16;
	}
	
	@Override
    public rj a(rj itemstack, up world, og entityplayer)
    {
        if (world.K)
        {
            return itemstack;
        }
        else
        {
        	// The count drops before the grenade spawns, and not at all when bZ.d is set; a stack
        	// of 1 reaches 0 and still throws.
        	if(!entityplayer.bZ.d) {
                --itemstack.a;
            }
        		//this plays sound for everybody
                world.a(entityplayer, "random.bow", 0.5F, 0.4F / (d.nextFloat() * 0.4F + 0.8F));
             	world.d(new ExplosivesPlusEntityGrenade(world, entityplayer)); //spawn entity

                return itemstack;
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
