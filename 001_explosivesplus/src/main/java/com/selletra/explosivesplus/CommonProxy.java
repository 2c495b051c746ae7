/*
 * Base proxy whose hooks are mostly empty, so calls from shared code do nothing unless the
 * side-specific proxy chosen by @SidedProxy overrides them. The two methods that build their own
 * packets write a leading type byte and then the data on the ex+ channel. They put the bytes in c
 * and the length in b, then send the packet to one player or to everyone near a point.
 */
package com.selletra.explosivesplus;

import cpw.mods.fml.common.FMLLog;
import cpw.mods.fml.common.network.PacketDispatcher;
import cpw.mods.fml.common.network.Player;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.logging.Level;

import net.minecraftforge.event.Event;

import unnamed.aab;
import unnamed.cg;
import unnamed.dk;
import unnamed.ng;
import unnamed.sq;

public class CommonProxy 
{
	public void onPacketData(cg manager, dk packet, Player player)
	{}
	
	public void sendGuiInfo(String[] keys, float[] values)
	{}
	
	public void sendBlockChanged(int[] blockPosMeta)
	{}
	
	public void registerRenderers()
	{}
	
	public void sendLaunchInfo(int x, int y, int z, double x1, double y1, double z1)
	{}
	
	/**
	 * Forwards the caller's packet unchanged to that single player.
	 */
	public void resetPredatorMissile(dk pay, Player player)
	{
        PacketDispatcher.sendPacketToPlayer(pay, player);
	}
	
	public void loadSounds(Event e)
	{}
	
	public void render(Event e)
	{}
	
	// Sends one packet per coordinate, each tagged with its axis index (1 = x, 2 = y, 3 = z)
	public void sendFauxEntitySpawnInfo(double x, double y, double z, int dim)
	{
	       // Example: a call at (10.5, 64, -3) sends three 13-byte payloads, (1, 10.5, 1), (1,
	       // 64.0, 2) and (1, -3.0, 3).
	       double[] position = {x, y, z};
	       
       int[] pos = {1, 2, 3};

       for(int i = 0; i < position.length; i++)
       {
         ByteArrayOutputStream bytes = new ByteArrayOutputStream();
         DataOutputStream data = new DataOutputStream(bytes);
         try
           {
             data.writeByte(1);
             data.writeDouble(position[i]);
             data.writeInt(pos[i]);
           }

         catch (IOException e)
           {
             // After a write failure the packet is still built and sent, carrying whatever bytes
             // were written before it.
             FMLLog.log(Level.SEVERE, e, "Explosives+ has a problem writing a packet", new Object[0]);
            }
         dk packet = new dk();
         packet.a = "ex+";
         packet.c = bytes.toByteArray();
         packet.b = packet.c.length;

         // Each packet goes to every player within 128 blocks of (x, y, z) in dimension dim.
         PacketDispatcher.sendPacketToAllAround(x, y, z, 128.0D, dim, packet);
       }

	}

	public void sendRenderEntityInfo(ng entity, sq player)
	{
		 ByteArrayOutputStream bytes = new ByteArrayOutputStream();
          DataOutputStream data = new DataOutputStream(bytes);
          int entityID = entity.k;
          try
            {
              // Payload is type 13 followed by the int from entity.k, 5 bytes in all.
              data.writeByte(13);
              data.writeInt(entityID);
            }
          
            
           
         catch (IOException e)
           {
             FMLLog.log(Level.SEVERE, e, "Explosives+ has a problem writing a packet", new Object[0]);
            e.printStackTrace();
            }

          dk packet = new dk();
         packet.a = "ex+";
         packet.c = bytes.toByteArray();
         packet.b = packet.c.length;
         // The sq argument is cast to FML's Player, so the object passed must implement it or the
         // cast throws ClassCastException.
         PacketDispatcher.sendPacketToPlayer(packet, (Player)player);
         
	}
	
	public aab getClientWorld()
	{
		// Null here; EventHandler dereferences what getClientWorld and getPlayer return, so its
		// client listeners rely on a proxy that returns real objects.
		return null;
	}
	

	public sq getPlayer()
	{
		return null;
	}

	public static ArrayList fauxServerEntities = new ArrayList();

	public void sendPredatorMissileInfo(dk pay)
	{	
		
	}

	public void killPredatorMissile(dk pay)
	{
		
	}

}
