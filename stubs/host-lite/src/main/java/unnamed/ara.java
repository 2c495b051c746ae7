/* Stand-in for Minecraft's MovingObjectPosition (ara), written from this mod's calls. Not the real host. */
package unnamed;

public class ara
{
    public int blockX, blockY, blockZ;
    /** Side of the block hit, 0 to 5 (down, up, north, south, west, east). */
    public int sideHit = -1;
    /** Hit point. */
    public arc f;
    public mp entityHit;

    public ara(int x, int y, int z, int side, arc hit)
    {
        blockX = x;
        blockY = y;
        blockZ = z;
        sideHit = side;
        f = hit;
    }

    public ara(mp entity)
    {
        entityHit = entity;
        f = arc.a(entity.u, entity.v, entity.w);
    }
}
