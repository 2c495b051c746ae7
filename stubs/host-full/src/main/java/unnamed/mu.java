/* Stand-in for Minecraft's sheep (mu), written from this mod's calls. Not the real host. */
package unnamed;

public class mu extends jw
{
    public mu(up world)
    {
        super(world);
    }

    /** Shears the sheep; the stand-in draws no wool. */
    public void e(boolean sheared)
    {
    }
}
