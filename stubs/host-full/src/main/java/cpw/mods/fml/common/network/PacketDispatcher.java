/* Stand-in for FML's packet dispatcher, written from this mod's calls. Not the real FML.
 * Packets wait in the connection's queue; each side reads its queue in its tick. */
package cpw.mods.fml.common.network;

import net.minecraft.client.Minecraft;
import net.minecraft.server.MinecraftServer;

import unnamed.ce;
import unnamed.gu;

public class PacketDispatcher
{
    public static void sendPacketToServer(ce packet)
    {
        Minecraft.x().toServer.a(packet);
    }

    public static void sendPacketToPlayer(ce packet, Player player)
    {
        MinecraftServer.instance.connection((gu) player).a(packet);
    }

    public static void sendPacketToAllAround(double x, double y, double z, double range, int dimension, ce packet)
    {
        MinecraftServer server = MinecraftServer.instance;
        for (gu player : server.ab().b)
        {
            double dx = player.t - x, dy = player.u - y, dz = player.v - z;
            if (player.p.w.g == dimension && dx * dx + dy * dy + dz * dz < range * range) server.connection(player).a(packet);
        }
    }
}
