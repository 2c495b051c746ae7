/* Stand-in for Minecraft's MovingObjectPosition (ajq), written from this mod's calls. Not the real host. */
package unnamed;

import java.util.List;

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

    /** The first of the entities that can be hit whose box, grown by border, the way from start to
     * end meets, where it is nearer than the hit given; else that hit. */
    public static ajq nearest(List<jn> entities, ajs start, ajs end, double border, ajq hit)
    {
        double nearest = hit == null ? Double.MAX_VALUE : start.d(hit.f);
        for (jn entity : entities)
        {
            ajq touch = entity.L() ? entity.D.b(border, border, border).a(start, end) : null;
            if (touch != null && start.d(touch.f) < nearest)
            {
                nearest = start.d(touch.f);
                hit = new ajq(entity);
            }
        }
        return hit;
    }
}
