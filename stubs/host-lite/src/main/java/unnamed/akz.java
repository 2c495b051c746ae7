/* Stand-in for Minecraft's BlockContainer (akz), written from this mod's calls. Not the real host. */
package unnamed;

public abstract class akz extends apa
{
    public akz(int id, aif material)
    {
        super(id, material);
    }

    /** Added: gets its tile entity. */
    public void a(aab world, int x, int y, int z)
    {
        super.a(world, x, y, z);
        world.setTileEntity(x, y, z, b(world));
    }

    /** Creates the tile entity. */
    public abstract aqp b(aab world);
}
