/* Stand-in for Minecraft's MathHelper (ih), written from this mod's calls. Not the real host. */
package unnamed;

public class ih
{
    public static float a(float angle)
    {
        return (float) Math.sin(angle);
    }

    public static float b(float angle)
    {
        return (float) Math.cos(angle);
    }

    /** Square root, as a float. */
    public static float a(double value)
    {
        return (float) Math.sqrt(value);
    }

    /** Floor, as an int. */
    public static int c(double value)
    {
        return (int) Math.floor(value);
    }
}
