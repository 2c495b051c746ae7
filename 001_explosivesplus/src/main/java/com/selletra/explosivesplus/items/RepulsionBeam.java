package com.selletra.explosivesplus.items;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.FMLLog;
import cpw.mods.fml.common.network.PacketDispatcher;
import cpw.mods.fml.relauncher.Side;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.logging.Level;

import net.minecraft.client.Minecraft;

import org.lwjgl.input.Keyboard;

import unnamed.MathHelper;
import unnamed.ModLoader;
import unnamed.EntityPlayer;
import unnamed.Vec3;
import unnamed.IconRegister;
import unnamed.Packet250CustomPayload;
import unnamed.MovingObjectPosition;
import unnamed.World;
import unnamed.Item;
import unnamed.ItemStack;

public class RepulsionBeam extends Item{
	
	Minecraft minecraft;//Usable when user right clicks, otherwise null (cant do ray trace server side)
	
	public RepulsionBeam(int id) {
		super(id);
		this.maxStackSize = 1;
		this.setMaxDamage(64);
		this.setUnlocalizedName("RepulsionBeam");
	}
	
	 @Override
	    public void addInformation(ItemStack par1ItemStack, EntityPlayer par2EntityPlayer, List par2List, boolean par4)
	    {
	    	par2List.add("§cRight Click To Use Normally");
	        par2List.add("§cRight Click + Left Control");
	        par2List.add("§cTo Activate On Your Position");
	    }
		
		@Override
		public void registerIcons(IconRegister par1IconRegister)
		{
			this.itemIcon = par1IconRegister.registerIcon("ExplosivesPlusLite:repulsion");
		}
		
		@Override
		public int getMaxItemUseDuration(ItemStack itemstack)
		{
			return 72000;
		}
		
		@Override
		public ItemStack onItemRightClick(ItemStack itemstack, World world, EntityPlayer entityplayer) {
			entityplayer.setItemInUse(itemstack, getMaxItemUseDuration(itemstack));		
			int x = 0, y = 0, z = 0;
			
			//Get x,y,z values to send to server to create explosion
			if (FMLCommonHandler.instance().getSide() == Side.CLIENT) {
				
				if (Keyboard.isKeyDown(Keyboard.KEY_LCONTROL)) {
					x = MathHelper.floorDouble(entityplayer.posX);
					y = MathHelper.floorDouble(entityplayer.posY);
					z = MathHelper.floorDouble(entityplayer.posZ);
				}
				else {
					MovingObjectPosition movingObjectPosition = entityplayer.rayTrace(10000, 1);//10k units!
					
					if (movingObjectPosition == null)
						return itemstack;
					
					if (minecraft == null) {
						minecraft = ModLoader.getMinecraftInstance();
					}
					
					Vec3 hitVec = movingObjectPosition.hitVec;
					x = MathHelper.floorDouble(hitVec.xCoord);
					y = MathHelper.floorDouble(hitVec.yCoord);
					z = MathHelper.floorDouble(hitVec.zCoord);
				}
				
				ByteArrayOutputStream bytes = new ByteArrayOutputStream();
				DataOutputStream data = new DataOutputStream(bytes);
				
				try {
		            data.writeByte(32);//repel strike packet
		            data.writeInt(x);
		            data.writeInt(y);
		            data.writeInt(z);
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
			
	        if (entityplayer.capabilities.isCreativeMode)
	        {
	            return itemstack;
	        }
	        itemstack.damageItem(1, entityplayer);
	    	
	        return itemstack;
	    }
}
