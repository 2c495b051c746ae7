/* Stand-in for Minecraft's TileEntity (aji), written from this mod's calls. Not the real host. */
package unnamed;

public class aji
{
    public up k;
    public int l;
    public int m;
    public int n;
    /** Set once the block is gone; the world then drops the tile entity. */
    public boolean removed;

    /** Called by the world once a tick. */
    public void g()
    {
    }

    public void a(an tag)
    {
        l = tag.e("x");
        m = tag.e("y");
        n = tag.e("z");
    }

    public void b(an tag)
    {
        tag.a("x", l);
        tag.a("y", m);
        tag.a("z", n);
    }
}
