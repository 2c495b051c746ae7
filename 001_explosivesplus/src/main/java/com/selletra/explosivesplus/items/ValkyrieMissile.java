package com.selletra.explosivesplus.items;

import com.selletra.explosivesplus.ExplosivesPlusLite;
import com.selletra.explosivesplus.entities.EntityValkyrieRocket;

import unnamed.CreativeTabs;
import unnamed.EntityPlayer;
import unnamed.IconRegister;
import unnamed.Item;
import unnamed.ItemStack;
import unnamed.World;

public class ValkyrieMissile extends Item {

	public ValkyrieMissile(int id, int armortype) {
		super(id);
		this.maxStackSize = 1;
		this.setMaxDamage(16);
		this.setUnlocalizedName("ValkyrieRocket");
	}
	
    public CreativeTabs getCreativeTab() { return CreativeTabs.tabCombat; }
	
	@Override
    public ItemStack onItemRightClick(ItemStack itemstack, World world, EntityPlayer entityplayer) {
		
		if(world.isRemote){return itemstack;}
		
		if (!EntityValkyrieRocket.isAlive) {
		entityplayer.setItemInUse(itemstack, getMaxItemUseDuration(itemstack));
		EntityValkyrieRocket entitymissile = new EntityValkyrieRocket(world, entityplayer.posX, entityplayer.posY, entityplayer.posZ);

	        world.spawnEntityInWorld(entitymissile);
	        ExplosivesPlusLite.proxy.sendRenderEntityInfo(entitymissile, entityplayer);//Packet is sent within this method to render entity
			
		}
       	return itemstack;
    }
	
	@Override
	public void registerIcons(IconRegister par1IconRegister)
	{
		this.itemIcon = par1IconRegister.registerIcon("ExplosivesPlusLite:valkyrie");
	}
}
