/*
 * Decodes server-bound packets: the first byte selects an action, and its fields are read from the
 * payload. For ids 1 and 3, processMissile finds EntityPredatorMissile objects in world.e by e.k
 * and applies mouse input or sets y. Id 9 spawns a missile 90 above the given point when player.f
 * of it is at most 10000. Id 2 carries one of five parts of a block placement, kept in instance
 * fields across packets until all five arrive from one command-allowed player.
 */
package com.selletra.explosivesplus;

import com.selletra.explosivesplus.entities.EntityPredatorMissile;

import cpw.mods.fml.common.FMLLog;
import cpw.mods.fml.common.network.IPacketHandler;
import cpw.mods.fml.common.network.Player;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.util.ConcurrentModificationException;
import java.util.List;
import java.util.logging.Level;

import unnamed.ModLoader;
import unnamed.aab;
import unnamed.cg;
import unnamed.dk;
import unnamed.jc;
import unnamed.mp;
import unnamed.sq;

public class ServerPacketHandler implements IPacketHandler {
	
	/**
	 * These flags record which placement parts have arrived. They are cleared when a placement
	 * completes or when a part comes from a player other than partsFrom.
	 */
	public boolean hasX;
	public boolean hasY;
	public boolean hasZ;
	public boolean hasBlockId;
	public boolean hasMeta;
	
	/**
	 * Hold the latest value received for each part, shared across packets and players.
	 */
	int posX, posY, posZ, blockId, meta;
	//username of the player whose parts are pending
	String partsFrom;
	
	@Override
	public void onPacketData(cg manager, dk packet, Player sender) {
		DataInputStream dataStream = new DataInputStream(new ByteArrayInputStream(packet.c));
		sq player = (sq) sender;
		aab world = player.q;
		// If reading throws before posType is set, posType stays 0, which matches no branch below.
		byte id = 0;
		int pos = 0;
		int posType = 0;
		int blockX = 0;
		int blockY = 0;
		int blockZ = 0;
		double deltaX = 0;
		double deltaY = 0;
		double deltaZ = 0;
		String key = null;
		float value = 0;
		
		try
		{
			id = dataStream.readByte();
			
			if (id == 0)
			{
				key = dataStream.readUTF();
				value = dataStream.readFloat();
				System.out.println("read");
			}
			
			if (id == 1)
			{
				//Missile control input REQUESTS that are sent from the client to the server.
				blockX = dataStream.readInt();
				blockY = dataStream.readInt();
				blockZ = dataStream.readInt();
				int processor = dataStream.readInt();
				processMissile(blockX, blockY, blockZ, processor, player, world);
			}
			
			if (id == 2)
			{
				//One part of a block placement (coordinate, block id or metadata) sent from the client to the server.
				pos = dataStream.readInt();
				posType = dataStream.readInt();	
			}
			
			if (id == 3)
			{
				int entityId = dataStream.readInt();
				int processor = dataStream.readInt();
				// The entity id travels as processMissile's third argument, with x and y fixed at
				// 1.
				processMissile(1, 1, entityId, processor, player, world);
			}
			
			if (id == 8)
			{
				blockX = dataStream.readInt();
				blockY = dataStream.readInt();
				blockZ = dataStream.readInt();
				deltaX = dataStream.readDouble();
				deltaY = dataStream.readDouble();
				deltaZ = dataStream.readDouble();
			}
			if (id == 9)
			{
			    deltaX = dataStream.readDouble();
				deltaY = dataStream.readDouble();
				deltaZ = dataStream.readDouble();
				// The missile is created only when this value is at most 10000.
				if (player.f(deltaX, deltaY, deltaZ) <= 10000D)
					createMissile(deltaX,deltaY,deltaZ,player);
			}
		}
		catch (IOException e)
		{
			FMLLog.log(Level.SEVERE, e, "ExplosivesPlus has a problem reading a packet", new Object[0]);
		}
		
		// Checked after the try, so it also runs for a packet whose read threw part-way.
		if (id == 2 && ModLoader.getMinecraftServerInstance().ad().areCommandsAllowed(player.bS)) {
		//collect posX, posY, posZ, block id and metadata from one player allowed to use commands, then place the block once all are known
		//a part from another player starts them anew
			if (!player.bS.equals(partsFrom)) {
			    // A new sender drops any parts collected from the previous one.
			    hasMeta = hasBlockId = hasZ = hasY = hasX = false;
			    partsFrom = player.bS;
			}
			// posType values 1 to 5 map to x, y, z, block id and meta, in any order, and a
			// repeated part overwrites the earlier value. For example, parts (1,10), (2,64),
			// (3,-5), (4,1), (5,0) lead to world.f(10,64,-5,1,0,2).
			if (posType == 1) {
				posX = pos;
				hasX = true;
			}
			else if (posType == 2) {
				posY = pos;
				hasY = true;
			}
			else if (posType == 3) {
				posZ = pos;
				hasZ = true;
			}
			else if (posType == 4) {
				blockId = pos;
				hasBlockId = true;
			}
			else if (posType == 5) {
			    meta = pos;
			    hasMeta = true;
			}
			if (hasX == true && hasY == true && hasZ == true && hasBlockId == true && hasMeta == true) {
			    // Clearing the flags after the call means the next placement needs all five parts
			    // again, while partsFrom is kept.
			    world.f(posX, posY, posZ, blockId, meta, 2);
			    hasMeta = false;
			    hasBlockId = false;
			    hasZ = false;
			    hasY = false;
			    hasX = false;
			}
		}
	}
	
	private void processMissile(int x, int y, int entityID, int processor, sq player, aab world)
	{
	    try {
		// A ConcurrentModificationException ends the scan quietly.
		List entityList = world.e;

		for (Object o : entityList)
		{
			mp e = (mp) o;

			if (e.k == entityID && e instanceof EntityPredatorMissile)
			{
				// Processor 0 passes x and y to setMouseInput, and processor 1 sets pm.y to -4.0.
				if (processor == 0)
				{
					EntityPredatorMissile pm = (EntityPredatorMissile) e;
					pm.setMouseInput(x, y, (Player) player);
				}
				
				if (processor == 1)
				{
					try
					{
						EntityPredatorMissile pm = (EntityPredatorMissile) e;
						pm.y = -4.0D;
					}catch(Exception err){err.printStackTrace();}
				}
			}
		}
	    }catch(ConcurrentModificationException e){}
	}

	private void createMissile(double x, double y, double z, sq player)
    {
		// The missile spawns 90 above the given y, is added through player.q.d, and is then passed
		// with the player to the proxy.
		EntityPredatorMissile entitymissile = new EntityPredatorMissile(player.q, x, y + 90, z);
		player.q.d(entitymissile);
		ExplosivesPlusLite.proxy.sendRenderEntityInfo(entitymissile, player);
    }

	public static void updateAllPlayers()
	{
		// updatePlayer is called once for each entry of ad().a.
		List players = ModLoader.getMinecraftServerInstance().ad().a;

		for (jc player : (List<jc>) players)
		{
			updatePlayer(player);
		}
	}

	public static void updatePlayer(final jc player)
	{
	}
}
