/* Stand-in for Minecraft's ServerConfigurationManager (001 names no class for it), written from this mod's calls. Not the real host. */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ServerConfigurationManager
{
    /** The players on the server (jc). */
    public final List a = new ArrayList();
    /** The server's owner, the first player to join (the game's own), may use commands. */
    public boolean areCommandsAllowed(String username)
    {
        return !a.isEmpty() && ((sq) a.get(0)).bS.equals(username);
    }
}
