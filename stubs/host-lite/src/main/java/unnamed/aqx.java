/* Stand-in for Minecraft's AxisAlignedBB (aqx), written from this mod's calls. Not the real host. */
package unnamed;

public class aqx
{
    public double a, b, c, d, e, f;

    public static aqx a(double minX, double minY, double minZ, double maxX, double maxY, double maxZ)
    {
        aqx box = new aqx();
        box.a = minX;
        box.b = minY;
        box.c = minZ;
        box.d = maxX;
        box.e = maxY;
        box.f = maxZ;
        return box;
    }

    /** Grown by the amounts on both sides. */
    public aqx b(double x, double y, double z)
    {
        return a(a - x, b - y, c - z, d + x, e + y, f + z);
    }

    /** Stretched in the direction of a move. */
    public aqx a(double x, double y, double z)
    {
        return a(a + Math.min(x, 0), b + Math.min(y, 0), c + Math.min(z, 0), d + Math.max(x, 0), e + Math.max(y, 0), f + Math.max(z, 0));
    }

    /** Moved by the amounts. */
    public aqx c(double x, double y, double z)
    {
        return a(a + x, b + y, c + z, d + x, e + y, f + z);
    }

    /** Average edge length. */
    public double b()
    {
        return (d - a + e - b + f - c) / 3;
    }

    public boolean intersects(aqx other)
    {
        return other.d > a && other.a < d && other.e > b && other.b < e && other.f > c && other.c < f;
    }

    /** Where the line from one point to another first enters this box, or null. */
    public ara a(arc from, arc to)
    {
        double enter = 0, leave = 1;
        double[] start = {from.c, from.d, from.e}, delta = {to.c - from.c, to.d - from.d, to.e - from.e};
        double[] min = {a, b, c}, max = {d, e, f};
        for (int axis = 0; axis < 3; axis++)
        {
            if (delta[axis] == 0)
            {
                if (start[axis] < min[axis] || start[axis] > max[axis]) return null;
                continue;
            }
            double t1 = (min[axis] - start[axis]) / delta[axis], t2 = (max[axis] - start[axis]) / delta[axis];
            enter = Math.max(enter, Math.min(t1, t2));
            leave = Math.min(leave, Math.max(t1, t2));
        }
        if (enter > leave) return null;
        return new ara(0, 0, 0, -1, arc.a(start[0] + delta[0] * enter, start[1] + delta[1] * enter, start[2] + delta[2] * enter));
    }

    /** How far a box can move along x before it meets this one (boxes closer than 1e-7 touch). */
    public double clipX(aqx box, double dx)
    {
        if (box.e <= b || box.b >= e || box.f <= c || box.c >= f) return dx;
        if (dx > 0 && box.d <= a + 1e-7) return Math.min(dx, a - box.d);
        if (dx < 0 && box.a >= d - 1e-7) return Math.max(dx, d - box.a);
        return dx;
    }

    public double clipY(aqx box, double dy)
    {
        if (box.d <= a || box.a >= d || box.f <= c || box.c >= f) return dy;
        if (dy > 0 && box.e <= b + 1e-7) return Math.min(dy, b - box.e);
        if (dy < 0 && box.b >= e - 1e-7) return Math.max(dy, e - box.b);
        return dy;
    }

    public double clipZ(aqx box, double dz)
    {
        if (box.d <= a || box.a >= d || box.e <= b || box.b >= e) return dz;
        if (dz > 0 && box.f <= c + 1e-7) return Math.min(dz, c - box.f);
        if (dz < 0 && box.c >= f - 1e-7) return Math.max(dz, f - box.c);
        return dz;
    }
}
