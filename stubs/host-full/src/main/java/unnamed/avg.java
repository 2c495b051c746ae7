/* Stand-in for Minecraft's RenderBlocks (avg), written from this mod's calls. Not the real host.
 * Draws nothing of its own. */
package unnamed;

public class avg
{
    /** The blocks being drawn from. */
    public uz a;

    public boolean b(aig block, int x, int y, int z)
    {
        return true;
    }

    public void a(aig block, up world, int x, int y, int z, int meta)
    {
    }

    public void a(aig block, int meta, float brightness)
    {
    }

    /** The bottom, top, north, south, west and east faces. */
    public void a(aig block, double x, double y, double z, int texture)
    {
    }

    public void b(aig block, double x, double y, double z, int texture)
    {
    }

    public void c(aig block, double x, double y, double z, int texture)
    {
    }

    public void d(aig block, double x, double y, double z, int texture)
    {
    }

    public void e(aig block, double x, double y, double z, int texture)
    {
    }

    public void f(aig block, double x, double y, double z, int texture)
    {
    }
}
