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
import unnamed.EntityPlayer;
import unnamed.IconRegister;
import unnamed.Item;
import unnamed.ItemStack;
import unnamed.MathHelper;
import unnamed.MovingObjectPosition;
import unnamed.Packet250CustomPayload;
import unnamed.Vec3;
import unnamed.World;

public class PredatorMissile extends Item{
	
	public PredatorMissile(int id, int armortype) {
		super(id);

		this.maxStackSize = 1;
		this.setMaxDamage(16);
		this.setUnlocalizedName("PredatorMissile");
	}
	
	@Override
	public void registerIcons(IconRegister par1IconRegister)
	{
		this.itemIcon = par1IconRegister.registerIcon("ExplosivesPlusLite:predatorMissile");
	}
	
	private void airstrike(World world, EntityPlayer entityplayer, double x1, double y1, double z1){
		EntityPredatorMissile entitymissile = new EntityPredatorMissile(world, x1,y1+90,z1);
        world.spawnEntityInWorld(entitymissile);

        
        ExplosivesPlusLite.proxy.sendRenderEntityInfo(entitymissile, entityplayer);//Packet sent to clients to render entity.
	}
	
	@Override
    public void onPlayerStoppedUsing(ItemStack itemstack, World world, EntityPlayer entityplayer, int timeLeft)
    {
		if(world.isRemote){System.out.println("This old thing is getting called");return;}
		
        int usedTicks = this.getMaxItemUseDuration(itemstack) - timeLeft;
        float charge = (float) usedTicks / 20F;

        if (charge < 0.1D){return;}//Canceled

        if (charge > 1.0F) {
        	if (FMLCommonHandler.instance().getSide() == Side.CLIENT) {        	
        		MovingObjectPosition movingObjectPosition = entityplayer.rayTrace(10000, 1);//10k units!
        		
        		if (movingObjectPosition == null) {
        			entityplayer.addChatMessage("Invalid Target");
        			return;
        		}
        		
        		Vec3 hitVec = movingObjectPosition.hitVec;
        		airstrike(world, entityplayer, hitVec.xCoord, hitVec.yCoord, hitVec.zCoord);
        	}
        	else {
        		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
				DataOutputStream data = new DataOutputStream(bytes);	
				
				try {
		           	data.writeByte(7);//predator strike packet
				} catch (IOException e) {
					FMLLog.log(Level.SEVERE, e, "Explosives+ has a problem writing a packet");
					e.printStackTrace();
				}
				
				Packet250CustomPayload packet = new Packet250CustomPayload();
				packet.channel = "ex+";
				packet.data = bytes.toByteArray();
	            packet.length = packet.data.length;
	            Player player = (Player)entityplayer;
	            PacketDispatcher.sendPacketToPlayer(packet, player);//Server to client
	        }
        }     

        if (charge <= 1.0F) {return;}
        if (entityplayer.capabilities.isCreativeMode) {return;}
        itemstack.damageItem(1, entityplayer);
    }

	public ItemStack onFoodEaten(ItemStack itemstack, World world, EntityPlayer entityplayer)
    {
		return itemstack;
    }
	
	@Override
	public int getMaxItemUseDuration(ItemStack itemstack)
	{
		return 72000;
	}
	
	@Override
	public EnumAction getItemUseAction(ItemStack itemstack)
	{
		return EnumAction.none;
	}
	
    @Override
	public ItemStack onItemRightClick(ItemStack itemstack, World world, EntityPlayer entityplayer) {

    	if(world.canBlockSeeTheSky(MathHelper.floorDouble(entityplayer.posX), MathHelper.floorDouble(entityplayer.posY), MathHelper.floorDouble(entityplayer.posZ))) {
	    	if (!EntityPredatorMissile.missileSpawned) {
	    		entityplayer.setItemInUse(itemstack, getMaxItemUseDuration(itemstack));
	    	}
    	} else {
    		entityplayer.addChatMessage("No Connection to Predator Drone: Move to Above-Ground");
    	}
       	return itemstack;
    }
}
