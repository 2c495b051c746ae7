/* Stand-in for Minecraft's MouseHelper (001 names no class for it), written from this mod's calls. Not the real host. */
package unnamed;

public class MouseHelper
{
    /** Mouse movement since the last tick. */
    public int a, b;
}
