/* Stand-in for Minecraft's Vec3 (arc), written from this mod's calls. Not the real host. */
package unnamed;

public class arc
{
    public double c, d, e;

    public static arc a(double x, double y, double z)
    {
        arc vec = new arc();
        vec.c = x;
        vec.d = y;
        vec.e = z;
        return vec;
    }

    /** Distance to another point. */
    public double d(arc other)
    {
        double dx = other.c - c, dy = other.d - d, dz = other.e - e;
        return Math.sqrt(dx * dx + dy * dy + dz * dz);
    }
}
