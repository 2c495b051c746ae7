/*
 * Two-click targeting item, with 120 uses, whose state lives in fields of the item object, so
 * every stack of this item shares it. In the world.I branch the first right click records the f
 * vector from entityplayer.a(10000D, 1) as point 1 and sets firstFired. The next click records
 * point 2 and clears the flag. It then works out the ground distance and an angle between the two
 * points and sends them to the server under tag 34. Every click outside creative mode costs one
 * durability, including the first.
 */
package com.selletra.explosivesplus.items;

import cpw.mods.fml.common.FMLLog;
import cpw.mods.fml.common.network.PacketDispatcher;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.logging.Level;

import net.minecraft.client.Minecraft;

import unnamed.sq;
import unnamed.ly;
import unnamed.wk;
import unnamed.wm;
import unnamed.ara;
import unnamed.dk;
import unnamed.arc;
import unnamed.aab;

public class StealthBomber extends wk {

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
	
	public void firstShot(aab world, sq entityplayer) {
		ara movingObjectPosition = entityplayer.a(10000D, 1);//10k units!	
		
		// On a miss firstFired stays false, so the next click tries the first shot again.
		if (movingObjectPosition == null) { return; }
		
		arc hitVec = movingObjectPosition.f;
		xCor1 = hitVec.c;
		yCor1 = hitVec.d;
		zCor1 = hitVec.e;

		firstFired = true;
		System.out.println("First shot fired");
	}
	
	public void secondShot(aab world, sq entityplayer) {
		System.out.println("Second shot fired");
		
		ara movingObjectPosition2 = entityplayer.a(10000D, 1);//10k units!
		
		// On a miss firstFired stays true and point 1 is kept, so the next click retries the
		// second shot.
		if (movingObjectPosition2 == null) { return; }
		
		arc hitVec2 = movingObjectPosition2.f;
		xCor2 = hitVec2.c;
		yCor2 = hitVec2.d;
		zCor2 = hitVec2.e;
		
		firstFired = false;
		// Only x and z count toward the distance; moving x from 0 to 10 with z unchanged gives 10.
		dist = Math.sqrt(Math.pow(xCor2 - xCor1, 2) + Math.pow(zCor2 -zCor1,2));
		// atan2 takes the x difference first, so a move purely along +x gives 90 degrees and
		// playerLook -90, while a move along +z gives 0.
		double angle = ((Math.atan2(xCor2-xCor1,zCor2-zCor1)*180/3.141593F)%360);
		playerLook = (float) -angle;
		
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		DataOutputStream data = new DataOutputStream(bytes);	
		
		try {
            data.writeByte(34);//stealth strike packet
            // The order is x1, x2, z1, z2, then the float angle; the y values are stored but never
            // written.
            data.writeDouble(xCor1);
            data.writeDouble(xCor2);
            data.writeDouble(zCor1);
            data.writeDouble(zCor2);
            data.writeFloat(playerLook);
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

	
	@Override
    public void onPlayerStoppedUsing(wm itemstack, aab world, sq entityplayer, int timeLeft)
    {
    }
	 
	@Override
	public int getMaxItemUseDuration(wm itemstack)
	{
		return 6;
	}
	
	@Override
	public void registerIcons(ly iconRegister)
	{
		this.itemIcon = iconRegister.a("ExplosivesPlusLite:stealth");
	}
	
	@Override
	public wm onItemRightClick(wm itemstack, aab world,sq entityplayer)
    {	
		entityplayer.setItemInUse(itemstack, getMaxItemUseDuration(itemstack));
		
		if (world.I) {			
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
