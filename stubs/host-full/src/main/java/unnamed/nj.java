/* Stand-in for Minecraft's EntityItem (nj), written from this mod's calls. Not the real host. */
package unnamed;

public class nj extends jn
{
    public nj(up world)
    {
        super(world);
    }
}
