/*
 * Durability item, with 120 uses and a stack of 1, that asks for a strike at the point the player
 * looks at. Right click starts a 6-tick use. Inside the world.I branch it takes the f vector from
 * entityplayer.a(10000D, 1) and sends its three coordinates to the server under tag 33 on the
 * "ex+" channel. Each click outside creative mode costs one durability. The airstrike helper makes
 * a power-25 explosion through Utility and raises it when the static block ids match.
 */
package com.selletra.explosivesplus.items;

import com.selletra.explosivesplus.Utility;

import cpw.mods.fml.common.FMLLog;
import cpw.mods.fml.common.network.PacketDispatcher;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.logging.Level;

import unnamed.EnumAction;
import unnamed.sq;
import unnamed.ly;
import unnamed.wk;
import unnamed.wm;
import unnamed.ara;
import unnamed.dk;
import unnamed.arc;
import unnamed.aab;

public class BoomStick extends wk {

	public BoomStick(int id, int armortype) {
		super(id);
		this.maxStackSize = 1;
		this.setMaxDamage(120);
		this.setUnlocalizedName("BoomStick");
	}
	
	/**
	 * These are static, so every BoomStick shares them; this class reads them but never assigns
	 * them.
	 */
	public static int blockId, blockId2;
	
	public int tickRate()
	{
		return 1;
	}

	public void airstrike(aab world, sq entityplayer, double x, double y, double z) {
		// If either id is 7 or 49, the blast centre moves up by 2.0, so y 64 becomes 66; otherwise
		// it stays at y.
		if (blockId == 7 || blockId == 49 || blockId2 == 7 || blockId2 == 49) {
			Utility.createExplosion(world, entityplayer, x, y + 2.0, z, 25f);
        } else {
        	Utility.createExplosion(world, entityplayer, x, y, z, 25f);
        }
	}
	
	
	@Override
    public void onPlayerStoppedUsing(wm itemstack, aab world, sq entityplayer, int timeLeft)
    {
        // A use lasts 6 ticks, so timeLeft 2 gives usedTicks 4 and power 0.2.
        int usedTicks = this.getMaxItemUseDuration(itemstack) - timeLeft;
        float power = (float) usedTicks / 20F;
    }
	 
	public wm onFoodEaten(wm itemstack, aab world, sq entityplayer)
    {
		return itemstack;
    }
	@Override
	public int getMaxItemUseDuration(wm itemstack)
	{
		return 6;
	}
	@Override
	public EnumAction getItemUseAction(wm itemstack)
	{
		return EnumAction.none;
	}
	

	@Override
	public wm onItemRightClick(wm itemstack, aab world,sq entityplayer)
    {
		entityplayer.setItemInUse(itemstack, getMaxItemUseDuration(itemstack));
		
		if (world.I) {
			ara movingObjectPosition = entityplayer.a(10000D, 1);//10k units!
			
			// With no result the method returns before anything is sent and before durability is
			// spent.
			if (movingObjectPosition == null) { return itemstack; }	
			
			arc hitVec = movingObjectPosition.f;
			
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			DataOutputStream data = new DataOutputStream(bytes);	
			
			try {
	            // Tag 33 is followed by three 8-byte doubles in c, d, e order, and the reader must
	            // match this layout.
	            data.writeByte(33);//rocket strike packet
	            data.writeDouble(hitVec.c);
	            data.writeDouble(hitVec.d);  
	            data.writeDouble(hitVec.e);  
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
	
	@Override
	public void registerIcons(ly iconRegister)
	{
		this.itemIcon = iconRegister.a("ExplosivesPlusLite:boomStick");
	}
}
