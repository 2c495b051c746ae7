package com.selletra.explosivesplus.items;

import com.selletra.explosivesplus.entities.EntityAnimalBomb;
import com.selletra.explosivesplus.tiles.TileEntityC4;

import java.util.List;

import unnamed.EntityPlayer;
import unnamed.Entity;
import unnamed.IconRegister;
import unnamed.Item;
import unnamed.ItemStack;
import unnamed.TileEntity;
import unnamed.World;

public class Detonator extends Item{

	TileEntityC4 c4;
	
	public Detonator(int id){
		super(id);
		this.setMaxStackSize(1);
		this.setUnlocalizedName("Detonator");
	}
	
	@Override
	public int getMaxItemUseDuration(ItemStack itemstack)
	{
		return 1;
	}
	
	@Override
	public void addInformation(ItemStack par1ItemStack, EntityPlayer par2EntityPlayer, List par2List, boolean par4)
    {
    	 par2List.add("Right click to detonate C4");
    }
	
	@Override
	public void registerIcons(IconRegister par1IconRegister)
	{
		this.itemIcon = par1IconRegister.registerIcon("ExplosivesPlusLite:detonator");
	}
	
	
	@Override
	public ItemStack onItemRightClick(ItemStack stack, World world, EntityPlayer player) {		
		if (world.isRemote) { return stack; }
		
		if(player.isSneaking()){
			detonateBombs(world, player);
			player.setItemInUse(stack, getMaxItemUseDuration(stack));
		}else{
			detonate(world, player);
			player.setItemInUse(stack, getMaxItemUseDuration(stack));
		}
		return super.onItemRightClick(stack, world, player);
	}
	
	public void detonate(World world, EntityPlayer player){
		if(world.isRemote){return;}

		for(Object object: world.loadedTileEntityList){
            TileEntity entity = (TileEntity) object;
            if(entity instanceof TileEntityC4){
            	
            	TileEntityC4 c4 = (TileEntityC4) entity;
            	if(player.username.equals(c4.username)){
            		c4.detonate = true;
            	}
            }
		}
	}
	
	public void detonateBombs(World world, EntityPlayer player){
		if(world.isRemote){return;}

		for(Object object: world.loadedEntityList){
            Entity entity = (Entity) object;		
			if (entity instanceof EntityAnimalBomb){
				EntityAnimalBomb bomb = (EntityAnimalBomb) entity;
				if(player.username == bomb.username || (player.username != null && player.username.equals(bomb.username))){//cross reference player using vest
					bomb.detonate = true;
				}
			}		
		}
	}
	@Override
	public void onPlayerStoppedUsing(ItemStack itemstack, World world, EntityPlayer entityplayer, int timeLeft)
    {
    }
}
