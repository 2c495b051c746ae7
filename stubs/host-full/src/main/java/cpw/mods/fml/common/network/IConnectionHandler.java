/* Stand-in for FML's connection handler interface, written from this mod's calls. Not the real FML. */
package cpw.mods.fml.common.network;

import net.minecraft.server.MinecraftServer;

import unnamed.az;
import unnamed.cs;
import unnamed.dc;
import unnamed.gx;

public interface IConnectionHandler
{
    void playerLoggedIn(Player player, dc netHandler, az manager);

    String connectionReceived(gx netHandler, az manager);

    void connectionOpened(dc netClientHandler, String server, int port, az manager);

    void connectionOpened(dc netClientHandler, MinecraftServer server, az manager);

    void connectionClosed(az manager);

    void clientLoggedIn(dc clientHandler, az manager, cs login);
}
