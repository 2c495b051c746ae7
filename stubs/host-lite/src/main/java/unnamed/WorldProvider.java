/* Stand-in for Minecraft's WorldProvider (001 names no class for it), written from this mod's calls. Not the real host. */
package unnamed;

public class WorldProvider
{
    /** Dimension id. */
    public int h;
}
