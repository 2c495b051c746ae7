/* Stand-in for Minecraft's Tessellator (ave), written from this mod's calls. Not the real host.
 * Counts its draws; draws nothing of its own. */
package unnamed;

public class ave
{
    public static final ave a = new ave();
    /** Times the tessellator has drawn. */
    public int draws;

    public void b()
    {
    }

    public int a()
    {
        draws++;
        return 0;
    }

    public void b(double x, double y, double z)
    {
    }

    public void c(int brightness)
    {
    }

    public void a(float red, float green, float blue)
    {
    }

    public void a(double x, double y, double z, double u, double v)
    {
    }
}
