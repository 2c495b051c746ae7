/* Stand-in for Minecraft's DataWatcher (001 names no class for it), written from this mod's calls. Not the real host. */
package unnamed;

public class DataWatcher
{
    /** Adds a watched value; nothing in this stand-in reads it back. */
    public void a(int id, Object value)
    {
    }
}
