package com.selletra.explosivesplus.items;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.FMLLog;
import cpw.mods.fml.common.network.PacketDispatcher;
import cpw.mods.fml.relauncher.Side;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.logging.Level;

import net.minecraft.client.Minecraft;

import unnamed.EntityPlayer;
import unnamed.IconRegister;
import unnamed.Item;
import unnamed.ItemStack;
import unnamed.MovingObjectPosition;
import unnamed.Packet250CustomPayload;
import unnamed.Vec3;
import unnamed.World;

public class StealthBomber extends Item {

	public StealthBomber(int id) {
		super(id);
		this.maxStackSize = 1;
		this.setMaxDamage(120);
		this.setUnlocalizedName("StealthBomber");
	}
	
	//On client side two ray traces give x1,z1 and x2,z2
	//Send all co-ords to server

	public boolean firstFired = false;//Has the first shot been fired?
	public double xCor1,yCor1,zCor1;
	public double xCor2,yCor2,zCor2;
	public double dist;
	public float playerLook;
	private Minecraft mc;
	
	public int tickRate()
	{
		return 3;
	}
	
	public void firstShot(World world, EntityPlayer entityplayer) {
		MovingObjectPosition movingObjectPosition = entityplayer.rayTrace(10000, 1);//10k units!	
		
		if (movingObjectPosition == null) { return; }
		
		Vec3 hitVec = movingObjectPosition.hitVec;
		xCor1 = hitVec.xCoord;
		yCor1 = hitVec.yCoord;
		zCor1 = hitVec.zCoord;

		firstFired = true;
		System.out.println("First shot fired");
	}
	
	public void secondShot(World world, EntityPlayer entityplayer) {
		System.out.println("Second shot fired");
		
		MovingObjectPosition movingObjectPosition2 = entityplayer.rayTrace(10000, 1);//10k units!
		
		if (movingObjectPosition2 == null) { return; }
		
		Vec3 hitVec2 = movingObjectPosition2.hitVec;
		xCor2 = hitVec2.xCoord;
		yCor2 = hitVec2.yCoord;
		zCor2 = hitVec2.zCoord;
		
		firstFired = false;
		dist = Math.sqrt(Math.pow(xCor2 - xCor1, 2) + Math.pow(zCor2 -zCor1,2));
		double angle = ((Math.atan2(xCor2-xCor1,zCor2-zCor1)*180/3.141593F)%360);
		playerLook = (float) -angle;
		
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		DataOutputStream data = new DataOutputStream(bytes);	
		
		try {
            data.writeByte(34);//stealth strike packet
            data.writeDouble(xCor1);
            data.writeDouble(xCor2);
            data.writeDouble(zCor1);
            data.writeDouble(zCor2);
            data.writeFloat(playerLook);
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

	
	@Override
    public void onPlayerStoppedUsing(ItemStack itemstack, World world, EntityPlayer entityplayer, int timeLeft)
    {
    }
	 
	@Override
	public int getMaxItemUseDuration(ItemStack itemstack)
	{
		return 6;
	}
	
	@Override
	public void registerIcons(IconRegister par1IconRegister)
	{
		this.itemIcon = par1IconRegister.registerIcon("ExplosivesPlusLite:stealth");
	}
	
	@Override
	public ItemStack onItemRightClick(ItemStack itemstack, World world,EntityPlayer entityplayer)
    {	
		entityplayer.setItemInUse(itemstack, getMaxItemUseDuration(itemstack));
		
		if (FMLCommonHandler.instance().getSide() == Side.CLIENT) {			
			if (!firstFired)
				firstShot(world, entityplayer);
			else
				secondShot(world,entityplayer);
		}
		
		if (entityplayer.capabilities.isCreativeMode) {
            return itemstack;
        }
        itemstack.damageItem(1, entityplayer);
    	
        return itemstack;
    }
}
