/* Stand-in for FML's IConnectionHandler, written from this mod's calls. Not the real FML. */
package cpw.mods.fml.common.network;

import net.minecraft.server.MinecraftServer;

import unnamed.NetHandler;
import unnamed.NetLoginHandler;
import unnamed.Packet1Login;
import unnamed.cg;

public interface IConnectionHandler
{
    /** On the server, when a player has logged in. */
    void playerLoggedIn(Player player, NetHandler netHandler, cg manager);

    /** On the server, when a client connects; a message refuses it. */
    String connectionReceived(NetLoginHandler netHandler, cg manager);

    /** On the client, connecting to a remote server. */
    void connectionOpened(NetHandler netClientHandler, String server, int port, cg manager);

    /** On the client, connecting to its own integrated server. */
    void connectionOpened(NetHandler netClientHandler, MinecraftServer server, cg manager);

    void connectionClosed(cg manager);

    /** On the client, when it has logged in. */
    void clientLoggedIn(NetHandler clientHandler, cg manager, Packet1Login login);
}
