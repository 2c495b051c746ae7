/* Stand-in for Minecraft's integrated server, written from this mod's calls. Not the real host.
 * It holds the server world and the player, and reads what the client sends in its tick. */
package net.minecraft.server;

import cpw.mods.fml.common.ITickHandler;
import cpw.mods.fml.common.TickType;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.registry.TickRegistry;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

import unnamed.az;
import unnamed.gr;
import unnamed.gu;

public class MinecraftServer
{
    public static MinecraftServer instance;

    public final gr world = new gr();
    private final PlayerList players = new PlayerList();
    /** The server's end of the player's connection, and what the client sent. */
    public az toClient = new az();
    public az fromClient;
    /** Where the packets for the players who joined from elsewhere go; nobody here reads them. */
    private final az elsewhere = new az();

    public PlayerList ab()
    {
        return players;
    }

    public az connection(gu player)
    {
        if (!players.b.contains(player)) throw new IllegalArgumentException(player + " is not on this server");
        return player == players.b.get(0) ? toClient : elsewhere;
    }

    /** A player joins, standing at (x, y, z): first the player of this process's client, then others,
     * who play from clients of their own that are not in this process. */
    public gu join(String username, double x, double y, double z)
    {
        gu player = new gu(world, username);
        player.b(x, y + player.M, z);
        world.d(player);
        players.b.add(player);
        return player;
    }

    public void tick()
    {
        EnumSet<TickType> type = EnumSet.of(TickType.SERVER);
        for (ITickHandler handler : TickRegistry.server) handler.tickStart(type);
        world.sendChanges();
        world.tick();
        fromClient.read(NetworkRegistry.instance().serverHandlers, toClient, players.b.get(0));
        for (ITickHandler handler : TickRegistry.server) handler.tickEnd(type);
    }

    /** The players on the server. */
    public static class PlayerList
    {
        public final List<gu> b = new ArrayList<gu>();

        /** Whether the player may use the server's commands: its owner, the player of this process's
         * client (the first to join). */
        public boolean areCommandsAllowed(String username)
        {
            return !b.isEmpty() && b.get(0).bJ.equals(username);
        }
    }
}
