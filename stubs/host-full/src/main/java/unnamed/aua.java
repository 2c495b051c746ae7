/* Stand-in for Minecraft's EntityFX (aua), a particle, written from this mod's calls. Not the real host. */
package unnamed;

public class aua extends jn
{
    public aua(up world, double x, double y, double z, double motionX, double motionY, double motionZ)
    {
        super(world);
        b(x, y, z);
        w = motionX;
        this.x = motionY;
        y = motionZ;
    }
}
