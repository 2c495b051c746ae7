/*
 * Sets the detonate flag on C4 tile entities or animal bombs owned by the user; the item itself
 * makes no explosion. On use with world.K clear, player.af() picks the set. When it is true, each
 * ExplosivesPlusEntityAnimalBomb in world.f is checked; otherwise each ExplosivesPlusTileEntityC4
 * in world.h is checked. Only objects whose username equals the user's bJ get the flag.
 */
package com.selletra.explosivesplus;

import unnamed.aji;
import unnamed.jn;
import unnamed.og;
import unnamed.qg;
import unnamed.rh;
import unnamed.rj;
import unnamed.up;

public class ExplosivesPlusItemDetonator extends rh
{
	ExplosivesPlusEntityAnimalBomb bomb;
	ExplosivesPlusTileEntityC4 c4;
	
	public ExplosivesPlusItemDetonator(int id, int iconIndex)
	{
		super(id);
		c(iconIndex);
		d(1);
	}
	
	@Override
	public int a(rj itemstack)
    {
        return 1;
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
    
    @Override
    public rj a(rj stack, up world, og player)
    {
        if (world.K)
        {
            return stack;
        }
        
        else if(player.af())
        {
        	detonateBombs(world,player);
        	player.a(stack, this.a(stack));
		}
        else
        {
        	detonate(world, player);
        	player.a(stack, this.a(stack));
        }
			
		// Both branches start a use of duration 1, taken from a(rj), before the result of rh's own
		// a is returned.
		return super.a(stack, world, player);
    }
    
    
    /**
     * Called when the player stops using an Item (stops holding the right mouse button).
     */
    public void a(rj itemstack, up world, og entityplayer, int i)
    {
    }

    
    public void detonate(up world, og player) {
		
    	if (world.K)
    	{
    		return;
    	}
    	else
    	for (aji entity : world.h)
        {
    		if(entity instanceof ExplosivesPlusTileEntityC4) {
    			// The C4 is looked up again in the world at the entity's l, m, n and cast, rather
    			// than taken from the loop variable.
    			ExplosivesPlusTileEntityC4 c4 = (ExplosivesPlusTileEntityC4) world.p(entity.l, entity.m, entity.n);
    			
    			if(player.bJ.equals(c4.username)) {
    			
    				c4.detonate = true;
    				
				}
			}
        }
	}
    
    public void detonateBombs(up world, og player) {
    	
    	if (world.K)
    	{
    		return;
    	}
    	else
    	
    	for (jn entity : world.f)
        {
    		if(entity instanceof ExplosivesPlusEntityAnimalBomb) {
    			ExplosivesPlusEntityAnimalBomb bomb = (ExplosivesPlusEntityAnimalBomb) entity;
    			
    			
    			
    			if(player.bJ.equals(bomb.username)) {
    			
    				bomb.detonate = true;
    				
    				
    				}
    			// Printed once for every animal bomb found, whether or not its owner matches.
    			System.out.println("Running");
    			}
        }
	}
}
