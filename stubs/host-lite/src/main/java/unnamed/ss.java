/*
 * Stand-in for Minecraft's EntityArrow (ss), written from this mod's calls. Not the real host.
 * Flies under gravity and stops in the first block it meets, touching it.
 */
package unnamed;

public class ss extends mp
{
    public ss(aab world)
    {
        super(world);
        a(0.5F, 0.5F);
    }

    public void l_()
    {
        super.l_();
        y -= 0.05;
        d(x, y, z);
        if (I) x = y = z = 0;
    }
}
