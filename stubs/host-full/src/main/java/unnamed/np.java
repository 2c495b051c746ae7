/* Stand-in for Minecraft's enderman (np), written from this mod's calls. Not the real host. */
package unnamed;

public class np extends jw
{
    public np(up world)
    {
        super(world);
    }
}
