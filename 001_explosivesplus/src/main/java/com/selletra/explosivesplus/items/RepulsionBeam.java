/*
 * Durability item, with 64 uses, that sends the server a repel point under tag 32 on the "ex+"
 * channel. Inside the world.I branch the point is the player's own u, v, w while left Control is
 * held. Otherwise it is the f vector from entityplayer.a(10000D, 1). Either way each coordinate
 * passes through kx.c into an int, and each click outside creative mode then costs one durability.
 */
package com.selletra.explosivesplus.items;

import cpw.mods.fml.common.FMLLog;
import cpw.mods.fml.common.network.PacketDispatcher;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.logging.Level;

import net.minecraft.client.Minecraft;

import org.lwjgl.input.Keyboard;

import unnamed.kx;
import unnamed.ModLoader;
import unnamed.sq;
import unnamed.arc;
import unnamed.ly;
import unnamed.dk;
import unnamed.ara;
import unnamed.aab;
import unnamed.wk;
import unnamed.wm;

public class RepulsionBeam extends wk{
	
	Minecraft minecraft;//Usable when user right clicks, otherwise null (cant do ray trace server side)
	
	public RepulsionBeam(int id) {
		super(id);
		this.maxStackSize = 1;
		this.setMaxDamage(64);
		this.setUnlocalizedName("RepulsionBeam");
	}
	
	 @Override
	    public void addInformation(wm stack, sq player, List list, boolean advanced)
	    {
	    	list.add("§cRight Click To Use Normally");
	        list.add("§cRight Click + Left Control");
	        list.add("§cTo Activate On Your Position");
	    }
		
		@Override
		public void registerIcons(ly iconRegister)
		{
			this.itemIcon = iconRegister.a("ExplosivesPlusLite:repulsion");
		}
		
		@Override
		public int getMaxItemUseDuration(wm itemstack)
		{
			return 72000;
		}
		
		@Override
		public wm onItemRightClick(wm itemstack, aab world, sq entityplayer) {
			entityplayer.setItemInUse(itemstack, getMaxItemUseDuration(itemstack));		
			// These stay 0 outside the world.I branch, where nothing is sent.
			int x = 0, y = 0, z = 0;
			
			//Get x,y,z values to send to server to create explosion
			if (world.I) {
				
				// LWJGL's Keyboard reads the local machine's key state, so the modifier is checked
				// where the click happens.
				if (Keyboard.isKeyDown(Keyboard.KEY_LCONTROL)) {
					x = kx.c(entityplayer.u);
					y = kx.c(entityplayer.v);
					z = kx.c(entityplayer.w);
				}
				else {
					ara movingObjectPosition = entityplayer.a(10000D, 1);//10k units!
					
					// A null result returns early, so no packet is sent and no durability is used.
					if (movingObjectPosition == null)
						return itemstack;
					
					// The client instance is fetched on the first aimed click and kept in the
					// field for later clicks.
					if (minecraft == null) {
						minecraft = ModLoader.getMinecraftInstance();
					}
					
					arc hitVec = movingObjectPosition.f;
					x = kx.c(hitVec.c);
					y = kx.c(hitVec.d);
					z = kx.c(hitVec.e);
				}
				
				ByteArrayOutputStream bytes = new ByteArrayOutputStream();
				DataOutputStream data = new DataOutputStream(bytes);
				
				try {
		            // Tag 32 is followed by three 4-byte ints, and the reader must take them in
		            // this order.
		            data.writeByte(32);//repel strike packet
		            data.writeInt(x);
		            data.writeInt(y);
		            data.writeInt(z);
				} catch (IOException ex) {
					FMLLog.log(Level.SEVERE, ex, "Explosives+ has a problem writing a packet");
					ex.printStackTrace();
				}
				
				dk packet = new dk();
				packet.a = "ex+";
				packet.c = bytes.toByteArray();
		        packet.b = packet.c.length;
		        PacketDispatcher.sendPacketToServer(packet);
			}
			
	        if (entityplayer.capabilities.isCreativeMode)
	        {
	            return itemstack;
	        }
	        itemstack.damageItem(1, entityplayer);
	    	
	        return itemstack;
	    }
}
