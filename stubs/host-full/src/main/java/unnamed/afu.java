/* Stand-in for Minecraft's BlockContainer (afu), written from this mod's calls. Not the real host. */
package unnamed;

public abstract class afu extends aig
{
    public afu(int id, int texture, aco material)
    {
        super(id, texture, material);
    }

    /** The tile entity a block of this kind holds. */
    public abstract aji a(up world);

    @Override
    public void g(up world, int x, int y, int z)
    {
        super.g(world, x, y, z);
        world.a(x, y, z, a(world));
    }
}
