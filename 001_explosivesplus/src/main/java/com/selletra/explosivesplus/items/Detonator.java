/*
 * Remote trigger that, when world.I is false, flags the player's own explosives. A sneaking right
 * click marks every EntityAnimalBomb in world.e whose username matches the player's bS. A plain
 * right click marks every TileEntityC4 in loadedTileEntityList whose username matches. It only
 * sets each target's detonate flag and sets nothing off directly.
 */
package com.selletra.explosivesplus.items;

import com.selletra.explosivesplus.entities.EntityAnimalBomb;
import com.selletra.explosivesplus.tiles.TileEntityC4;

import java.util.List;

import unnamed.sq;
import unnamed.mp;
import unnamed.ly;
import unnamed.wk;
import unnamed.wm;
import unnamed.aqp;
import unnamed.aab;

public class Detonator extends wk{

	TileEntityC4 c4;
	
	public Detonator(int id){
		super(id);
		this.setMaxStackSize(1);
		this.setUnlocalizedName("Detonator");
	}
	
	@Override
	public int getMaxItemUseDuration(wm itemstack)
	{
		return 1;
	}
	
	@Override
	public void addInformation(wm stack, sq player, List list, boolean advanced)
    {
    	 list.add("Right click to detonate C4");
    }
	
	@Override
	public void registerIcons(ly iconRegister)
	{
		this.itemIcon = iconRegister.a("ExplosivesPlusLite:detonator");
	}
	
	
	@Override
	public wm onItemRightClick(wm stack, aab world, sq player) {		
		// With world.I set, nothing is marked and the stack comes back unchanged, without the
		// superclass call.
		if (world.I) { return stack; }
		
		if(player.isSneaking()){
			detonateBombs(world, player);
			player.setItemInUse(stack, getMaxItemUseDuration(stack));
		}else{
			detonate(world, player);
			player.setItemInUse(stack, getMaxItemUseDuration(stack));
		}
		return super.onItemRightClick(stack, world, player);
	}
	
	public void detonate(aab world, sq player){
		if(world.I){return;}

		for(Object object: world.loadedTileEntityList){
            // Each element is cast to aqp before the type test, so the list must hold only aqp
            // values or the cast throws.
            aqp entity = (aqp) object;
            if(entity instanceof TileEntityC4){
            	
            	TileEntityC4 c4 = (TileEntityC4) entity;
            	if(player.bS.equals(c4.username)){
            		c4.detonate = true;
            	}
            }
		}
	}
	
	public void detonateBombs(aab world, sq player){
		if(world.I){return;}

		for(Object object: world.e){
            mp entity = (mp) object;		
			if (entity instanceof EntityAnimalBomb){
				EntityAnimalBomb bomb = (EntityAnimalBomb) entity;
				// The == test matches when both names are null, and the null check keeps equals
				// from being called on a null bS.
				if(player.bS == bomb.username || (player.bS != null && player.bS.equals(bomb.username))){//cross reference player using vest
					bomb.detonate = true;
				}
			}		
		}
	}
	@Override
	public void onPlayerStoppedUsing(wm itemstack, aab world, sq entityplayer, int timeLeft)
    {
    }
}
