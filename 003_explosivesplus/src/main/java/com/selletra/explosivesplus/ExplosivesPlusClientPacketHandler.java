package com.selletra.explosivesplus;

import cpw.mods.fml.common.network.IPacketHandler;
import cpw.mods.fml.common.network.Player;

import unnamed.az;
import unnamed.ce;

/**
 * Passes all packets through to the proxy class.
 */
public class ExplosivesPlusClientPacketHandler implements IPacketHandler
{
    /**
     * Run when a custom payload packet is received by the client
     */
	@Override
	public void onPacketData(final az manager, final ce packet, final Player player)
	{
		// All decoding happens in the proxy, so the packet format is defined in one place.
		ExplosivesPlus.proxy.onPacketData(manager, packet, player);
	}
}
