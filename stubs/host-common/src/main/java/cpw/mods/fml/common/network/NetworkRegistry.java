/*
 * Stand-in for FML's network registry, written from this project's calls. Not the real FML.
 * Keeps the packet handlers of each side by channel, and the connection handlers, as the
 * stand-in Loader registers them from @NetworkMod.
 */
package cpw.mods.fml.common.network;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NetworkRegistry
{
    private static final NetworkRegistry INSTANCE = new NetworkRegistry();

    /** Handlers that receive what the server sends, by channel. */
    public final Map<String, Object> clientHandlers = new HashMap<String, Object>();
    /** Handlers that receive what clients send, by channel. */
    public final Map<String, Object> serverHandlers = new HashMap<String, Object>();
    public final List<Object> connectionHandlers = new ArrayList<Object>();

    public static NetworkRegistry instance()
    {
        return INSTANCE;
    }

    public void clear()
    {
        clientHandlers.clear();
        serverHandlers.clear();
        connectionHandlers.clear();
    }
}
