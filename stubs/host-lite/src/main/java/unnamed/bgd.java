/* Stand-in for Minecraft's Tessellator (bgd), written from this mod's calls. Not the real host. It keeps its translation and draws nothing of its own. */
package unnamed;

public class bgd
{
    public static final bgd a = new bgd();

    public boolean drawing;
    public double xOffset, yOffset, zOffset;

    /** Starts drawing quads. */
    public void b()
    {
        drawing = true;
    }

    /** Sets the translation. */
    public void b(double x, double y, double z)
    {
        xOffset = x;
        yOffset = y;
        zOffset = z;
    }

    /** Draws what was given. */
    public void a()
    {
        drawing = false;
    }
}
