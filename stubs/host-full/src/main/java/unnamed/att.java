/* Stand-in for Minecraft's EntityFlameFX (att), written from this mod's calls. Not the real host. */
package unnamed;

public class att extends aua
{
    public att(up world, double x, double y, double z, double motionX, double motionY, double motionZ)
    {
        super(world, x, y, z, motionX, motionY, motionZ);
    }
}
