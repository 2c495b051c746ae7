/* Stand-in for Minecraft's EntitySmokeFX (auf), written from this mod's calls. Not the real host. */
package unnamed;

public class auf extends aua
{
    public auf(up world, double x, double y, double z, double motionX, double motionY, double motionZ, float scale)
    {
        super(world, x, y, z, motionX, motionY, motionZ);
    }
}
