/*
 * Stand-in for FML's PacketDispatcher, written from this mod's calls. Not the real FML.
 * A packet for the server waits in the client's queue until the server's next tick; a packet for
 * a player waits in that player's (jc) queue until its client's next tick.
 */
package cpw.mods.fml.common.network;

import net.minecraft.client.Minecraft;
import net.minecraft.server.MinecraftServer;

import unnamed.dk;
import unnamed.jc;

public class PacketDispatcher
{
    public static void sendPacketToServer(dk packet)
    {
        Minecraft.x().toServer.add(packet);
    }

    public static void sendPacketToPlayer(dk packet, Player player)
    {
        ((jc) player).outgoing.add(packet);
    }

    public static void sendPacketToAllPlayers(dk packet)
    {
        for (Object player : MinecraftServer.getServer().ad().a)
        {
            sendPacketToPlayer(packet, (Player) player);
        }
    }

    public static void sendPacketToAllAround(double x, double y, double z, double range, int dimension, dk packet)
    {
        for (Object object : MinecraftServer.getServer().ad().a)
        {
            jc player = (jc) object;
            double dx = player.u - x, dy = player.v - y, dz = player.w - z;
            if (player.q.t.h == dimension && dx * dx + dy * dy + dz * dz < range * range) sendPacketToPlayer(packet, player);
        }
    }
}
