/* Stand-in for Minecraft's giant (ns), written from this mod's calls. Not the real host. */
package unnamed;

public class ns extends jw
{
    public ns(up world)
    {
        super(world);
    }
}
