/* Stand-in for Minecraft's blaze (nm), written from this mod's calls. Not the real host. */
package unnamed;

public class nm extends jw
{
    public nm(up world)
    {
        super(world);
    }
}
