/* Stand-in for Minecraft's zombie pigman (nv), written from this mod's calls. Not the real host. */
package unnamed;

public class nv extends oa
{
    public nv(up world)
    {
        super(world);
    }
}
