/*
 * Armor item, stacking to 64, that marks the living entity under the player's crosshair. Inside
 * the world.I branch it reads the client's objectMouseOver. If the hit is an mp, it sends that
 * entity's k value to the server on the "ex+" channel under tag 42. Each use outside creative mode
 * shrinks the stack by one.
 */
package com.selletra.explosivesplus.items;

import cpw.mods.fml.client.FMLClientHandler;
import cpw.mods.fml.common.FMLLog;
import cpw.mods.fml.common.network.PacketDispatcher;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.logging.Level;

import unnamed.uq;
import unnamed.sq;
import unnamed.ly;
import unnamed.ItemArmor;
import unnamed.wm;
import unnamed.ara;
import unnamed.dk;
import unnamed.mp;
import unnamed.aab;

public class AnimalBomb extends ItemArmor {

	public AnimalBomb(int id, uq enumarmormaterial, int renderIndex, int armorType) {
		super(id, enumarmormaterial, renderIndex, armorType);
		this.maxStackSize = 64;
		
		this.setUnlocalizedName("SuicideVest");
	}

	
	public void addInformation(wm itemStack, sq player, List list, boolean advanced) {
    	list.add("§cCan Be Used On Any");
    	list.add("§cLiving Entity, Eventually You!");
    }
	
	@Override
	public wm onItemRightClick(wm itemstack , aab world, sq entityplayer) {		
		if (world.I) {
			ara movingObjectPosition = FMLClientHandler.instance().getClient().objectMouseOver;;	
			if (movingObjectPosition == null) { return itemstack; }
			
			// A null mouse-over returns early with the stack intact. A hit on anything that is not
			// an mp sends nothing, yet still falls through to the stack decrement below.
			if (movingObjectPosition.entityHit instanceof mp) {
				mp entity = (mp)movingObjectPosition.entityHit;
				int id = entity.k;
				
				ByteArrayOutputStream bytes = new ByteArrayOutputStream();
				DataOutputStream data = new DataOutputStream(bytes);	
				try {
		            // The tag byte goes first, then the id as a 4-byte int, so the reader has to
		            // consume them in this order.
		            data.writeByte(42);
		            data.writeInt(id);  
				} catch (IOException ex) {
					FMLLog.log(Level.SEVERE, ex, "Explosives+ has a problem writing a packet");
					ex.printStackTrace();
				}
				
				dk packet = new dk();
				packet.a = "ex+";
				packet.c = bytes.toByteArray();
	            // b is taken from the finished array, so it must be set after c is assigned.
	            packet.b = packet.c.length;
	            PacketDispatcher.sendPacketToServer(packet);
			}
			if (!entityplayer.capabilities.isCreativeMode)
				--itemstack.stackSize;
		}
		
		return itemstack;
	}
	
	@Override
	public void registerIcons(ly iconRegister)
	{
		this.itemIcon = iconRegister.a("ExplosivesPlusLite:vest");
	}

}
