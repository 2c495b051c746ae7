/* Stand-in for Minecraft's MovingObjectPosition (ajq), written from this mod's calls. Not the real host. */
package unnamed;

public class ajq
{
    /** Block coordinates and side hit, for a block hit. */
    public int b;
    public int c;
    public int d;
    public int e;
    /** Where the hit is. */
    public ajs f;
    /** The entity hit, or null for a block. */
    public jn g;

    public ajq(int x, int y, int z, int side, ajs hit)
    {
        b = x;
        c = y;
        d = z;
        e = side;
        f = hit;
    }

    public ajq(jn entity)
    {
        g = entity;
        f = ajs.a().a(entity.t, entity.u, entity.v);
    }
}
