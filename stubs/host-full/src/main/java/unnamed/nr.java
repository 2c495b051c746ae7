/* Stand-in for Minecraft's ghast (nr), written from this mod's calls. Not the real host. */
package unnamed;

public class nr extends jw
{
    public nr(up world)
    {
        super(world);
    }
}
