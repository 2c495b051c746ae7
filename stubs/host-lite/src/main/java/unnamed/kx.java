/* Stand-in for Minecraft's MathHelper (kx), written from this mod's calls. Not the real host. */
package unnamed;

public class kx
{
    /** Sine. */
    public static float a(float angle)
    {
        return (float) Math.sin(angle);
    }

    /** Cosine. */
    public static float b(float angle)
    {
        return (float) Math.cos(angle);
    }

    /** Square root. */
    public static float a(double value)
    {
        return (float) Math.sqrt(value);
    }

    /** Floor. */
    public static int c(double value)
    {
        return (int) Math.floor(value);
    }
}
