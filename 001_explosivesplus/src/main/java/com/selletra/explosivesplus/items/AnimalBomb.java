package com.selletra.explosivesplus.items;

import cpw.mods.fml.client.FMLClientHandler;
import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.FMLLog;
import cpw.mods.fml.common.network.PacketDispatcher;
import cpw.mods.fml.relauncher.Side;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.logging.Level;

import unnamed.EnumArmorMaterial;
import unnamed.EntityPlayer;
import unnamed.IconRegister;
import unnamed.ItemArmor;
import unnamed.ItemStack;
import unnamed.MovingObjectPosition;
import unnamed.Packet250CustomPayload;
import unnamed.Entity;
import unnamed.World;

public class AnimalBomb extends ItemArmor {

	public AnimalBomb(int id, EnumArmorMaterial enumarmormaterial, int renderIndex, int armorType) {
		super(id, enumarmormaterial, renderIndex, armorType);
		this.maxStackSize = 64;
		
		this.setUnlocalizedName("SuicideVest");
	}

	
	public void addInformation(ItemStack itemStack, EntityPlayer player, List list, boolean advanced) {
    	list.add("§cCan Be Used On Any");
    	list.add("§cLiving Entity, Eventually You!");
    }
	
	@Override
	public ItemStack onItemRightClick(ItemStack itemstack , World world, EntityPlayer entityplayer) {		
		if (FMLCommonHandler.instance().getSide() == Side.CLIENT) {
			MovingObjectPosition movingObjectPosition = FMLClientHandler.instance().getClient().objectMouseOver;;	
			if (movingObjectPosition == null) { return itemstack; }
			
			if (movingObjectPosition.entityHit instanceof Entity) {
				Entity entity = (Entity)movingObjectPosition.entityHit;
				int id = entity.entityId;
				
				ByteArrayOutputStream bytes = new ByteArrayOutputStream();
				DataOutputStream data = new DataOutputStream(bytes);	
				try {
		            data.writeByte(42);
		            data.writeInt(id);  
				} catch (IOException ex) {
					FMLLog.log(Level.SEVERE, ex, "Explosives+ has a problem writing a packet");
					ex.printStackTrace();
				}
				
				Packet250CustomPayload packet = new Packet250CustomPayload();
				packet.channel = "ex+";
				packet.data = bytes.toByteArray();
	            packet.length = packet.data.length;
	            PacketDispatcher.sendPacketToServer(packet);
			}
			if (!entityplayer.capabilities.isCreativeMode)
				--itemstack.stackSize;
		}
		
		return itemstack;
	}
	
	@Override
	public void registerIcons(IconRegister par1IconRegister)
	{
		this.itemIcon = par1IconRegister.registerIcon("ExplosivesPlusLite:vest");
	}

}
