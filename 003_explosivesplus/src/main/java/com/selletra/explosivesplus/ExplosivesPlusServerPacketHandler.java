/*
 * Handles server-side packets whose first byte picks the payload. Id 0 carries a config key and
 * float, id 2 one int value and its slot number, and id 8 a launcher position and a target point.
 * Ids 0 and 2 are acted on only for players allowed the server's commands. Id 8 is acted on only
 * when the tile entity at the position is a launcher and player.f of the block centre is at most
 * 8. Id 2 parts gather in fields across packets, so the handler keeps state between calls; the
 * static methods push each config entry to players.
 */
package com.selletra.explosivesplus;

import cpw.mods.fml.common.FMLLog;
import cpw.mods.fml.common.network.IPacketHandler;
import cpw.mods.fml.common.network.PacketDispatcher;
import cpw.mods.fml.common.network.Player;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.logging.Level;

import unnamed.ModLoader;
import unnamed.az;
import unnamed.ce;
import unnamed.gu;
import unnamed.og;
import unnamed.up;

public class ExplosivesPlusServerPacketHandler implements IPacketHandler
{
	/**
	 * Pending block-placement parts; each has-flag records whether its value has arrived since the
	 * last placement or reset.
	 */
	public boolean hasX;
	public boolean hasY;
	public boolean hasZ;
	public boolean hasBlockId;
	public boolean hasMeta;
	int posX;
	int posY;
	int posZ;
	int blockId;
	int meta;
	// Username of the player whose parts are pending
	String partsFrom;

	public void onPacketData(az manager, ce packet, Player sender)
	{
		// A read failure is logged and handling goes on with whatever was read; fields not yet
		// read keep the defaults set below, 0 or null.
		DataInputStream data = new DataInputStream(new ByteArrayInputStream(packet.c));
		og player = (og) sender;
		up world = player.p;
		byte id = 0;
		int pos = 0;
		int posType = 0;
		int x = 0;
		int y = 0;
		int z = 0;
		double tarX = 0;
		double tarY = 0;
		double tarZ = 0;
		String key = null;
		float value = 0;
		try
		{
			id = data.readByte();
			if (id == 0)
			{
				key = data.readUTF();
				value = data.readFloat();
				System.out.println("read");

			}
			if (id == 2)
			{
				pos = data.readInt();
				posType = data.readInt();
			}
			if (id == 8)
			{
				x = data.readInt();
				y = data.readInt();
				z = data.readInt();
				tarX = data.readDouble();
				tarY = data.readDouble();
				tarZ = data.readDouble();
			}
		}
		catch (IOException e)
		{
			FMLLog.log(Level.SEVERE, e, "ExplosivesPlus has a problem reading a packet", new Object[0]);
		}

		// the config screens change the whole server's settings: only a player allowed its commands may
		if (id == 0 && ModLoader.getMinecraftServerInstance().ab().areCommandsAllowed(player.bJ))
		{
			ExplosivesPlusConfigHandler.values.put(key, value);
			try
			{
				ExplosivesPlusConfigHandler.saveConfig();
			}
			catch (IOException e)
			{
				FMLLog.log(Level.SEVERE, e, "ExplosivesPlus has a problem saving its configuration", new Object[0]);
			}
			System.out.println("written");

		}
		// only a launcher's own screen fires it, from within reach of the launcher
		if (id == 8 && player.p.p(x, y, z) instanceof ExplosivesPlusTileEntityLaunchMissile && player.f(x + 0.5D, y + 0.5D, z + 0.5D) <= 8.0D)
		{
			ExplosivesPlusTileEntityLaunchMissile te = (ExplosivesPlusTileEntityLaunchMissile) player.p.p(x, y, z);
			if (te != null)
			{
				te.launch(tarX, tarY, tarZ);
				// Set after launch from the isPhase config value, where any non-zero float means
				// true; a missing key gives null and a NullPointerException on unboxing.
				te.phase = ((Float) ExplosivesPlusConfigHandler.values.get("isPhase")) != 0.0F;
			}
		}
		// placing any block anywhere is for a player allowed the server's commands only
		if (id == 2 && ModLoader.getMinecraftServerInstance().ab().areCommandsAllowed(player.bJ))
		{
			// block placement arrives one value per packet; place once all five are known from one
			// player. A part from another player starts them anew.
			if (!player.bJ.equals(partsFrom))
			{
				// partsFrom starts null, so the first part ever received also takes this reset
				// path.
				hasMeta = hasBlockId = this.hasZ = this.hasY = this.hasX = false;
				partsFrom = player.bJ;
			}
			// Slots 1 to 3 are the coordinates, 4 the block id and 5 the meta; any other slot
			// number stores nothing but still reaches the completeness check.
			switch (posType)
			{
			case 1:
				posX = pos;
				this.hasX = true;
				break;
			case 2:
				posY = pos;
				this.hasY = true;
				break;
			case 3:
				posZ = pos;
				this.hasZ = true;
				break;
			case 4:
				blockId = pos;
				hasBlockId = true;
				break;
			case 5:
				meta = pos;
				hasMeta = true;
				break;
			}
			// Packets (10,1), (64,2), (-3,3), (1,4) and (0,5) from one player pass 10, 64, -3, 1,
			// 0 to world.d. Only the flags are cleared afterwards, so the next placement again
			// needs all five parts.
			if (this.hasX && this.hasY && this.hasZ && hasBlockId && hasMeta)
			{
				world.d(posX, posY, posZ, blockId, meta);
				hasMeta = false;
				hasBlockId = false;
				this.hasZ = false;
				this.hasY = false;
				this.hasX = false;
			}
		}
	}

	public static void updateAllPlayers()
	{
		// Sends to each player in the server's list at the time of the call.
		List players = ModLoader.getMinecraftServerInstance().ab().b;
		for (gu player : (List<gu>) players)
		{
			updatePlayer(player);
		}
	}

	public static void updatePlayer(gu player)
	{
		// Sends one packet per config key, in key order. Each packet is the byte 3, the key as UTF
		// and its float.
		for (int i = 0; i < ExplosivesPlusConfigHandler.keys.size(); i++)
		{
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			DataOutputStream outputStream = new DataOutputStream(bos);
			try
			{
				outputStream.write(3);
				outputStream.writeUTF((String) ExplosivesPlusConfigHandler.keys.get(i));
				// Each key in keys must map to a Float in values, or unboxing a null throws here.
				outputStream.writeFloat((Float) ExplosivesPlusConfigHandler.values.get(ExplosivesPlusConfigHandler.keys.get(i)));
			}
			catch (IOException e)
			{
				// A write failure is only printed; the packet still goes out with whatever bytes
				// were written.
				e.printStackTrace();
			}
			ce mcPacket = new ce();
			mcPacket.a = "ex+";
			mcPacket.c = bos.toByteArray();
			mcPacket.b = mcPacket.c.length;
			PacketDispatcher.sendPacketToPlayer(mcPacket, (Player) player);
		}
	}
}
