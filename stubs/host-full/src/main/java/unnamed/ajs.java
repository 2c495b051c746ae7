/* Stand-in for Minecraft's Vec3 (ajs), written from this mod's calls. Not the real host. */
package unnamed;

public class ajs
{
    private static final Pool POOL = new Pool();

    public double a;
    public double b;
    public double c;

    public ajs(double x, double y, double z)
    {
        a = x;
        b = y;
        c = z;
    }

    /** The pool vectors are taken from. */
    public static Pool a()
    {
        return POOL;
    }

    /** The vector from this one to the other. */
    public ajs a(ajs other)
    {
        return new ajs(other.a - a, other.b - b, other.c - c);
    }

    /** This vector moved by (x, y, z). */
    public ajs c(double x, double y, double z)
    {
        return new ajs(a + x, b + y, c + z);
    }

    /** Distance to the other vector. */
    public double d(ajs other)
    {
        double dx = other.a - a, dy = other.b - b, dz = other.c - c;
        return Math.sqrt(dx * dx + dy * dy + dz * dz);
    }

    public static class Pool
    {
        public ajs a(double x, double y, double z)
        {
            return new ajs(x, y, z);
        }
    }
}
