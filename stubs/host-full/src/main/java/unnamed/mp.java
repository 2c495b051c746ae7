/* Stand-in for Minecraft's cow (mp), written from this mod's calls. Not the real host. */
package unnamed;

public class mp extends jw
{
    public mp(up world)
    {
        super(world);
    }
}
