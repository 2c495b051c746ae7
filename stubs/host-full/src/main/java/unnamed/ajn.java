/* Stand-in for Minecraft's AxisAlignedBB (ajn), written from this mod's calls. Not the real host. */
package unnamed;

public class ajn
{
    private static final Pool POOL = new Pool();

    public double a;
    public double b;
    public double c;
    public double d;
    public double e;
    public double f;

    public ajn(double minX, double minY, double minZ, double maxX, double maxY, double maxZ)
    {
        a = minX;
        b = minY;
        c = minZ;
        d = maxX;
        e = maxY;
        f = maxZ;
    }

    public static ajn a(double minX, double minY, double minZ, double maxX, double maxY, double maxZ)
    {
        return new ajn(minX, minY, minZ, maxX, maxY, maxZ);
    }

    /** The pool boxes are taken from. */
    public static Pool a()
    {
        return POOL;
    }

    /** This box grown by the amounts on each side. */
    public ajn b(double x, double y, double z)
    {
        return new ajn(a - x, b - y, c - z, d + x, e + y, f + z);
    }

    /** This box stretched along the motion (x, y, z). */
    public ajn a(double x, double y, double z)
    {
        return new ajn(x < 0 ? a + x : a, y < 0 ? b + y : b, z < 0 ? c + z : c, x > 0 ? d + x : d, y > 0 ? e + y : e, z > 0 ? f + z : f);
    }

    /** This box moved by (x, y, z). */
    public ajn c(double x, double y, double z)
    {
        return new ajn(a + x, b + y, c + z, d + x, e + y, f + z);
    }

    public boolean a(ajn o)
    {
        return o.d > a && o.a < d && o.e > b && o.b < e && o.f > c && o.c < f;
    }

    public boolean a(ajs v)
    {
        return v.a > a && v.a < d && v.b > b && v.b < e && v.c > c && v.c < f;
    }

    public double getAverageEdgeLength()
    {
        return (d - a + e - b + f - c) / 3.0D;
    }

    /** How far this box may move by dist along the axis (0 x, 1 y, 2 z) before it meets the other box. */
    public double clip(ajn o, int axis, double dist)
    {
        double[] min = {a, b, c}, max = {d, e, f}, oMin = {o.a, o.b, o.c}, oMax = {o.d, o.e, o.f};
        for (int i = 0; i < 3; i++)
        {
            if (i != axis && (oMax[i] <= min[i] || oMin[i] >= max[i])) return dist;
        }
        if (dist > 0 && oMin[axis] >= max[axis]) return Math.min(dist, oMin[axis] - max[axis]);
        if (dist < 0 && oMax[axis] <= min[axis]) return Math.max(dist, oMax[axis] - min[axis]);
        return dist;
    }

    /** Where the segment from start to end first enters this box, with the side, or null. */
    public ajq a(ajs start, ajs end)
    {
        double[] s = {start.a, start.b, start.c}, dir = {end.a - start.a, end.b - start.b, end.c - start.c};
        double[] min = {a, b, c}, max = {d, e, f};
        double enter = 0, leave = 1;
        int side = -1;
        for (int i = 0; i < 3; i++)
        {
            if (dir[i] == 0)
            {
                if (s[i] < min[i] || s[i] > max[i]) return null;
                continue;
            }
            double t1 = (min[i] - s[i]) / dir[i], t2 = (max[i] - s[i]) / dir[i];
            int nearSide = dir[i] > 0 ? i * 2 : i * 2 + 1;
            if (t1 > t2)
            {
                double t = t1;
                t1 = t2;
                t2 = t;
            }
            if (t1 > enter)
            {
                enter = t1;
                side = nearSide;
            }
            leave = Math.min(leave, t2);
            if (enter > leave) return null;
        }
        // sides: 0 bottom, 1 top, 2 north (-z), 3 south (+z), 4 west (-x), 5 east (+x)
        int[] sideOf = {4, 5, 0, 1, 2, 3};
        return new ajq(0, 0, 0, side < 0 ? -1 : sideOf[side], new ajs(s[0] + dir[0] * enter, s[1] + dir[1] * enter, s[2] + dir[2] * enter));
    }

    public static class Pool
    {
        public ajn a(double minX, double minY, double minZ, double maxX, double maxY, double maxZ)
        {
            return new ajn(minX, minY, minZ, maxX, maxY, maxZ);
        }
    }
}
