/* Stand-in for Minecraft's INetworkManager (az), written from this mod's calls. Not the real host.
 * One end of a connection: what is sent waits in the queue until the other side reads it. */
package unnamed;

import cpw.mods.fml.common.network.IPacketHandler;
import cpw.mods.fml.common.network.Player;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class az
{
    public final List<ce> queue = new ArrayList<ce>();

    public void a(ce packet)
    {
        queue.add(packet);
    }

    /** The other side reads the queue: each packet goes to the handler for its channel, with the
     * reader's own end of the connection and its player. */
    public void read(Map<String, Object> handlers, az reader, Player player)
    {
        List<ce> received = new ArrayList<ce>(queue);
        queue.clear();
        for (ce packet : received)
        {
            Object handler = handlers.get(packet.a);
            if (handler != null) ((IPacketHandler) handler).onPacketData(reader, packet, player);
        }
    }
}
