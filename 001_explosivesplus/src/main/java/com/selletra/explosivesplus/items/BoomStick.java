package com.selletra.explosivesplus.items;

import com.selletra.explosivesplus.Utility;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.FMLLog;
import cpw.mods.fml.common.network.PacketDispatcher;
import cpw.mods.fml.relauncher.Side;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.logging.Level;

import unnamed.EnumAction;
import unnamed.EntityPlayer;
import unnamed.IconRegister;
import unnamed.Item;
import unnamed.ItemStack;
import unnamed.MovingObjectPosition;
import unnamed.Packet250CustomPayload;
import unnamed.Vec3;
import unnamed.World;

public class BoomStick extends Item {

	public BoomStick(int id, int armortype) {
		super(id);
		this.maxStackSize = 1;
		this.setMaxDamage(120);
		this.setUnlocalizedName("BoomStick");
	}
	
	public static int blockId, blockId2;
	
	public int tickRate()
	{
		return 1;
	}

	public void airstrike(World world, EntityPlayer entityplayer, double x1, double y1, double z1) {
		if (blockId == 7 || blockId == 49 || blockId2 == 7 || blockId2 == 49) {
			Utility.createExplosion(world, entityplayer, (double)x1, (double)y1 + 2.0, (double)z1, 25f);
        } else {
        	Utility.createExplosion(world, entityplayer, (double)x1, (double)y1, (double)z1, 25f);
        }
	}
	
	
	@Override
    public void onPlayerStoppedUsing(ItemStack itemstack, World world, EntityPlayer entityplayer, int timeLeft)
    {
        int usedTicks = this.getMaxItemUseDuration(itemstack) - timeLeft;
        float power = (float) usedTicks / 20F;
    }
	 
	public ItemStack onFoodEaten(ItemStack itemstack, World world, EntityPlayer entityplayer)
    {
		return itemstack;
    }
	@Override
	public int getMaxItemUseDuration(ItemStack itemstack)
	{
		return 6;
	}
	@Override
	public EnumAction getItemUseAction(ItemStack itemstack)
	{
		return EnumAction.none;
	}
	

	@Override
	public ItemStack onItemRightClick(ItemStack itemstack, World world,EntityPlayer entityplayer)
    {
		entityplayer.setItemInUse(itemstack, getMaxItemUseDuration(itemstack));
		
		if (FMLCommonHandler.instance().getSide() == Side.CLIENT) {
			MovingObjectPosition movingObjectPosition = entityplayer.rayTrace(10000, 1);//10k units!
			
			if (movingObjectPosition == null) { return itemstack; }	
			
			Vec3 hitVec = movingObjectPosition.hitVec;
			
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			DataOutputStream data = new DataOutputStream(bytes);	
			
			try {
	            data.writeByte(33);//rocket strike packet
	            data.writeDouble(hitVec.xCoord);
	            data.writeDouble(hitVec.yCoord);  
	            data.writeDouble(hitVec.zCoord);  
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
	
	@Override
	public void registerIcons(IconRegister par1IconRegister)
	{
		this.itemIcon = par1IconRegister.registerIcon("ExplosivesPlusLite:boomStick");
	}
}
