/*
 * On player login it sends the client one packet per config entry on channel "ex+": byte 3, the
 * key from ExplosivesPlusConfigHandler.keys as UTF, then that key's float from
 * ExplosivesPlusConfigHandler.values. The sync runs only when netHandler.a() returns true; the
 * other connection callbacks do nothing and connectionReceived returns null.
 */
package com.selletra.explosivesplus;

import cpw.mods.fml.common.FMLLog;
import cpw.mods.fml.common.network.IConnectionHandler;
import cpw.mods.fml.common.network.Player;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.logging.Level;

import net.minecraft.server.MinecraftServer;

import unnamed.az;
import unnamed.ce;
import unnamed.cs;
import unnamed.dc;
import unnamed.gx;

public class ExplosivesPlusConnectionHandler implements IConnectionHandler {

	@Override
	public void playerLoggedIn(Player player, dc netHandler, az manager) {
		if (netHandler.a()) {
			updatePlayer(player, manager);
		}
	}

	@Override
	public String connectionReceived(gx netHandler, az manager) {
		return null;
	}

	@Override
	public void connectionOpened(dc netClientHandler, String server, int port,
			az manager) {

	}

	@Override
	public void connectionOpened(dc netClientHandler, MinecraftServer server,
			az manager) {

	}

	@Override
	public void connectionClosed(az manager) {

	}

	@Override
	public void clientLoggedIn(dc clientHandler, az manager, cs login) {

	}

	public void updatePlayer(Player player, az manager) {
		for (int x = 0; x < ExplosivesPlusConfigHandler.keys.size(); x++) {
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			DataOutputStream data = new DataOutputStream(bytes);
			try {
				// write(3) emits a single byte, the same as writeByte(3), matching the one type
				// byte the other packets lead with.
				data.write(3);
				data.writeUTF((String) ExplosivesPlusConfigHandler.keys.get(x));
				// Each key must map to a Float in values: a missing entry unboxes null and throws
				// NullPointerException, which the IOException handler does not catch.
				data.writeFloat((Float) ExplosivesPlusConfigHandler.values
						.get(ExplosivesPlusConfigHandler.keys.get(x)));
			} catch (IOException e) {
				FMLLog.log(Level.SEVERE, e,
						"ExplosivesPlus has a problem writing a packet",
						new Object[0]);
			}
			ce packet = new ce();
			packet.a = "ex+";
			packet.c = bytes.toByteArray();
			packet.b = packet.c.length;
			manager.a(packet);
		}
	}

}
