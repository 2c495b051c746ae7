/* Stand-in for Minecraft's spider (nz), written from this mod's calls. Not the real host. */
package unnamed;

public class nz extends jw
{
    public nz(up world)
    {
        super(world);
    }
}
