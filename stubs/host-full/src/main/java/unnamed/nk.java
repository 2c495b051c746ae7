/* Stand-in for Minecraft's minecart (nk), written from this mod's calls. Not the real host. */
package unnamed;

public class nk extends jn
{
    public nk(up world)
    {
        super(world);
    }
}
