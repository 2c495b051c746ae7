/*
 * Plugs into FML's connection events on both sides: login, connection opened (to a remote host or
 * to a local server object), connection closed and client login. Each method returns at once
 * without touching the player, handler or network manager.
 */
package com.selletra.explosivesplus;

import cpw.mods.fml.common.network.IConnectionHandler;
import cpw.mods.fml.common.network.Player;

import net.minecraft.server.MinecraftServer;

import unnamed.NetHandler;
import unnamed.NetLoginHandler;
import unnamed.Packet1Login;
import unnamed.cg;

/**
 * Lite keeps no settings of its own to send a player who logs in, so every callback is empty.
 */
public class ConnectionHandler implements IConnectionHandler {

	@Override
	public void playerLoggedIn(Player player, NetHandler netHandler, cg manager) {

	}

	@Override
	public String connectionReceived(NetLoginHandler netHandler, cg manager) {
		// Under FML a null result lets the incoming login go on; a non-null string would be taken
		// as the reason to refuse it.
		return null;
	}

	@Override
	public void connectionOpened(NetHandler netClientHandler, String server, int port,
			cg manager) {

	}

	/**
	 * This overload takes a MinecraftServer where the one above takes a host and port; both are
	 * left empty.
	 */
	@Override
	public void connectionOpened(NetHandler netClientHandler, MinecraftServer server,
			cg manager) {

	}

	@Override
	public void connectionClosed(cg manager) {

	}

	@Override
	public void clientLoggedIn(NetHandler clientHandler, cg manager, Packet1Login login) {

	}

}
