/*
 * Stand-in for Minecraft's EntityPlayerMP (jc), written from this mod's calls. Not the real host.
 * The server's player; what the server sends it waits here until its client's next tick.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class jc extends sq
{
    /** Packets (dk) and entity updates (Runnable) on their way to the client. */
    public final List<Object> outgoing = new ArrayList<Object>();

    public jc(aab world)
    {
        super(world);
    }
}
