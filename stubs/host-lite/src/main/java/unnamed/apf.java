/* Stand-in for Minecraft's BlockTNT (apf), written from this mod's calls. Not the real host. */
package unnamed;

public class apf extends apa
{
    public apf(int id)
    {
        super(id, aif.t);
    }

    /** Broken with metadata bit 1 set: primes. */
    public void g(aab world, int x, int y, int z, int meta)
    {
        if (world.I || (meta & 1) == 0) return;
        EntityTNTPrimed tnt = new EntityTNTPrimed(world);
        tnt.b(x + 0.5, y + 0.5, z + 0.5);
        world.d(tnt);
        world.a(tnt, "random.fuse", 1.0F, 1.0F);
    }
}
