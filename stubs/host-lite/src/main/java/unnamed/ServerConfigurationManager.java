/* Stand-in for Minecraft's ServerConfigurationManager (001 names no class for it), written from this mod's calls. Not the real host. */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ServerConfigurationManager
{
    /** The players on the server (jc). */
    public final List a = new ArrayList();
    /** Names of the server's operators. */
    public final Set<String> ops = new HashSet<String>();

    /** The server's owner, the first player to join (the game's own), and its operators may use commands. */
    public boolean areCommandsAllowed(String username)
    {
        return !a.isEmpty() && ((sq) a.get(0)).bS.equals(username) || ops.contains(username);
    }
}
