/* Stand-in for Minecraft's INetworkManager (az), written from this mod's calls. Not the real host.
 * One end of a connection: what is sent waits in the queue until the other side reads it. */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class az
{
    public final List<ce> queue = new ArrayList<ce>();

    public void a(ce packet)
    {
        queue.add(packet);
    }
}
