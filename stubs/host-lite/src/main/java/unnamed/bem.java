/* Stand-in for Minecraft's EntityFlameFX (bem), written from this mod's calls. Not the real host. */
package unnamed;

public class bem extends mp
{
    public bem(aab world, double x, double y, double z, double motionX, double motionY, double motionZ)
    {
        super(world);
        b(x, y, z);
        this.x = motionX;
        this.y = motionY;
        this.z = motionZ;
    }
}
