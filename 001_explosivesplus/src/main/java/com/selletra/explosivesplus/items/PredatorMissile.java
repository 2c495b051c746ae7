/*
 * Charged item, with 16 uses, that calls in a missile over the targeted spot. Right click starts a
 * 72000-tick use only if the player's block can see the sky and no EntityPredatorMissile is
 * already spawned. Releasing the item turns the ticks held into a charge. A charge above 1.0 does
 * one of two things: when FML reports the client side, it traces the aim and spawns the missile
 * above the hit point; otherwise it sends tag 7 on "ex+" to that player. Only that full charge
 * costs durability outside creative mode.
 */
package com.selletra.explosivesplus.items;

import com.selletra.explosivesplus.ExplosivesPlusLite;
import com.selletra.explosivesplus.entities.EntityPredatorMissile;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.FMLLog;
import cpw.mods.fml.common.network.PacketDispatcher;
import cpw.mods.fml.common.network.Player;
import cpw.mods.fml.relauncher.Side;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.logging.Level;

import unnamed.EnumAction;
import unnamed.sq;
import unnamed.ly;
import unnamed.wk;
import unnamed.wm;
import unnamed.kx;
import unnamed.ara;
import unnamed.dk;
import unnamed.arc;
import unnamed.aab;

public class PredatorMissile extends wk{
	
	public PredatorMissile(int id, int armortype) {
		super(id);

		this.maxStackSize = 1;
		this.setMaxDamage(16);
		this.setUnlocalizedName("PredatorMissile");
	}
	
	@Override
	public void registerIcons(ly iconRegister)
	{
		this.itemIcon = iconRegister.a("ExplosivesPlusLite:predatorMissile");
	}
	
	private void airstrike(aab world, sq entityplayer, double x, double y, double z){
		// The missile starts 90 above the target's y, so a hit at y 64 spawns it at 154, and
		// world.d receives it before the proxy call.
		EntityPredatorMissile entitymissile = new EntityPredatorMissile(world, x,y+90,z);
        world.d(entitymissile);

        
        ExplosivesPlusLite.proxy.sendRenderEntityInfo(entitymissile, entityplayer);//Packet sent to clients to render entity.
	}
	
	@Override
    public void onPlayerStoppedUsing(wm itemstack, aab world, sq entityplayer, int timeLeft)
    {
		if(world.I){System.out.println("This old thing is getting called");return;}
		
        // timeLeft counts down from 72000, so holding for 30 ticks gives usedTicks 30 and charge
        // 1.5.
        int usedTicks = this.getMaxItemUseDuration(itemstack) - timeLeft;
        float charge = (float) usedTicks / 20F;

        // Holding for fewer than 2 ticks ends here; 1 tick gives a charge of 0.05.
        if (charge < 0.1D){return;}//Canceled

        if (charge > 1.0F) {
        	if (FMLCommonHandler.instance().getSide() == Side.CLIENT) {        	
        		ara movingObjectPosition = entityplayer.a(10000D, 1);//10k units!
        		
        		if (movingObjectPosition == null) {
        			entityplayer.addChatMessage("Invalid Target");
        			return;
        		}
        		
        		arc hitVec = movingObjectPosition.f;
        		airstrike(world, entityplayer, hitVec.c, hitVec.d, hitVec.e);
        	}
        	else {
        		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
				DataOutputStream data = new DataOutputStream(bytes);	
				
				try {
		           	// Only the tag byte is written, with no coordinates. The player is cast to
		           	// FML's Player so the packet can be addressed to them.
		           	data.writeByte(7);//predator strike packet
				} catch (IOException e) {
					FMLLog.log(Level.SEVERE, e, "Explosives+ has a problem writing a packet");
					e.printStackTrace();
				}
				
				dk packet = new dk();
				packet.a = "ex+";
				packet.c = bytes.toByteArray();
	            packet.b = packet.c.length;
	            Player player = (Player)entityplayer;
	            PacketDispatcher.sendPacketToPlayer(packet, player);//Server to client
	        }
        }     

        // A charge from 0.1 up to 1.0, such as 10 ticks giving 0.5, reaches this line without a
        // strike and returns with no durability lost.
        if (charge <= 1.0F) {return;}
        if (entityplayer.capabilities.isCreativeMode) {return;}
        itemstack.damageItem(1, entityplayer);
    }

	public wm onFoodEaten(wm itemstack, aab world, sq entityplayer)
    {
		return itemstack;
    }
	
	@Override
	public int getMaxItemUseDuration(wm itemstack)
	{
		return 72000;
	}
	
	@Override
	public EnumAction getItemUseAction(wm itemstack)
	{
		return EnumAction.none;
	}
	
    @Override
	public wm onItemRightClick(wm itemstack, aab world, sq entityplayer) {

    	if(world.canBlockSeeTheSky(kx.c(entityplayer.u), kx.c(entityplayer.v), kx.c(entityplayer.w))) {
	    	// While the static missileSpawned flag is set, the click does nothing and shows no
	    	// message.
	    	if (!EntityPredatorMissile.missileSpawned) {
	    		entityplayer.setItemInUse(itemstack, getMaxItemUseDuration(itemstack));
	    	}
    	} else {
    		entityplayer.addChatMessage("No Connection to Predator Drone: Move to Above-Ground");
    	}
       	return itemstack;
    }
}
