/* Stand-in for Minecraft's TileEntity (aqp), written from this mod's calls. Not the real host. */
package unnamed;

public class aqp
{
    public aab k;
    public int l, m, n;

    /** Tick. */
    public void h()
    {
    }

    public void a(bs tag)
    {
        l = tag.e("x");
        m = tag.e("y");
        n = tag.e("z");
    }

    public void b(bs tag)
    {
        tag.a("x", l);
        tag.a("y", m);
        tag.a("z", n);
    }
}
