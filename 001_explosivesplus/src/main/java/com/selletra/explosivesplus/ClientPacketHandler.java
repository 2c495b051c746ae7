/*
 * Receives packets on the ex+ channel on the client and passes each one unchanged to the active
 * proxy's onPacketData.
 */
package com.selletra.explosivesplus;

import cpw.mods.fml.common.network.IPacketHandler;
import cpw.mods.fml.common.network.Player;

import unnamed.cg;
import unnamed.dk;

public class ClientPacketHandler implements IPacketHandler
{

	public void onPacketData(cg manager, dk packet, Player player)
	{
		ExplosivesPlusLite.proxy.onPacketData(manager, packet, player);
		
	}

}
