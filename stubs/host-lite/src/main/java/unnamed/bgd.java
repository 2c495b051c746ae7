/* Stand-in for Minecraft's Tessellator (bgd), written from this mod's calls. Not the real host. It draws nothing of its own. */
package unnamed;

public class bgd
{
    public static final bgd a = new bgd();

    /** Starts drawing quads. */
    public void b()
    {
    }

    /** Sets the translation. */
    public void b(double x, double y, double z)
    {
    }

    /** Draws what was given. */
    public void a()
    {
    }
}
