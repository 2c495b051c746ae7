/* Stand-in for Minecraft's creeper (no), written from this mod's calls. Not the real host. */
package unnamed;

public class no extends jw
{
    public no(up world)
    {
        super(world);
    }
}
