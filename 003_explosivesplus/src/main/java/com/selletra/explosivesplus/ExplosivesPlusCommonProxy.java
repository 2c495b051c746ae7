/*
 * Default proxy: its hooks are empty, getClientWorld and getPlayer return null, and only the two
 * send methods do work. Both build a packet on channel "ex+" whose payload starts with a type
 * byte, 1 for faux-entity positions and 13 for a render-entity id, then hand it to
 * PacketDispatcher; sendFauxEntitySpawnInfo broadcasts around a point while sendRenderEntityInfo
 * targets one player.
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

import unnamed.az;
import unnamed.ce;
import unnamed.jw;
import unnamed.og;
import unnamed.up;

public class ExplosivesPlusCommonProxy {
	
	public static ArrayList fauxServerEntities = new ArrayList();
	
	public void onPacketData(az manager, ce packet, Player player) {
		
	}
	
	public void sendGuiInfo(String[] keys, float[] values) {
		
	}
	
	public void sendBlockChanged(int[] info) {
		
	}
	
	public void registerRenderers() {
		
	}
	
	public void loadSounds(Event event) {
		
	}
	
	public void render(Event event) {
		
	}

	public up getClientWorld() {
		return null;
	}
	
	public og getPlayer() {
		return null;
	}
	
	/**
	 * Sends three packets, one per axis: byte 1, the coordinate as a double, then the axis index
	 * 1, 2 or 3. For example, posY goes out as (1, posY, 2). Each goes to players within 128
	 * blocks of the point in that dimension.
	 */
	public void sendFauxEntitySpawnInfo(double posX, double posY, double posZ, int dimensionID) {
		double[] position = { posX, posY, posZ };
		int[] axes = { 1, 2, 3 };
		for (int x = 0; x < position.length; x++) {
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			DataOutputStream data = new DataOutputStream(bytes);
			try {
				data.writeByte(1);
				data.writeDouble(position[x]);
				data.writeInt(axes[x]);
			} catch (IOException e) {
				FMLLog.log(Level.SEVERE, e,
						"Explosives+ has a problem writing a packet",
						new Object[0]);
			}
			ce packet = new ce();
			packet.a = "ex+";
			packet.c = bytes.toByteArray();
			// b is taken from the length of c, so it has to be assigned after c.
			packet.b = packet.c.length;
			PacketDispatcher.sendPacketToAllAround(posX, posY, posZ, 128, dimensionID, packet);
		}

	}
	
	public void sendRenderEntityInfo(jw entity, og player) {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		DataOutputStream data = new DataOutputStream(bytes);
		// The k value of the entity is the number written as its id;
		// ExplosivesPlusEntityAnimalBomb's spawn data writes the same field.
		int entityID = entity.k;
		try {
			data.writeByte(13);
			data.writeInt(entityID);
		} catch (IOException e) {
			FMLLog.log(Level.SEVERE, e,
			"Explosives+ has a problem writing a packet",
			new Object[0]);
			e.printStackTrace();
		}

		ce packet = new ce();
		packet.a = "ex+";
		packet.c = bytes.toByteArray();
		packet.b = packet.c.length;
		// The og passed in must also implement Player, or this cast throws ClassCastException.
		PacketDispatcher.sendPacketToPlayer(packet, (Player)player);
	}
	
	
}
