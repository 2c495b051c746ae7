/* Stand-in for Minecraft's ItemBlock (si), written from this mod's calls. Not the real host. */
package unnamed;

public class si extends rh
{
    /** The block this item places. */
    public final int blockId;

    public si(int id)
    {
        super(id);
        blockId = id + 256;
    }

    /** The metadata the block gets from the item's damage value. */
    public int b(int damage)
    {
        return 0;
    }

    /** Places the block against the face, as the player's placing does. */
    @Override
    public boolean a(rj stack, og player, up world, int x, int y, int z, int side, float hitX, float hitY, float hitZ)
    {
        int[][] offsets = {{0, -1, 0}, {0, 1, 0}, {0, 0, -1}, {0, 0, 1}, {-1, 0, 0}, {1, 0, 0}};
        x += offsets[side][0];
        y += offsets[side][1];
        z += offsets[side][2];
        if (stack.a <= 0 || !aig.m[blockId].b(world, x, y, z) || !world.d(x, y, z, blockId, b(stack.j()))) return false;
        aig.m[blockId].a(world, x, y, z, (jw) player);
        stack.a--;
        return true;
    }

    @Override
    public String a()
    {
        return aig.m[blockId].name;
    }
}
