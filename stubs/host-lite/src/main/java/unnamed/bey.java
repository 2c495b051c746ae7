/* Stand-in for Minecraft's EntitySmokeFX (bey), written from this mod's calls. Not the real host. */
package unnamed;

public class bey extends mp
{
    public bey(aab world, double x, double y, double z, double motionX, double motionY, double motionZ, float scale)
    {
        super(world);
        b(x, y, z);
        this.x = motionX;
        this.y = motionY;
        this.z = motionZ;
    }
}
