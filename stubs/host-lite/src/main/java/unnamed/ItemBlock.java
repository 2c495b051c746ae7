/*
 * Stand-in for Minecraft's ItemBlock (001 names no class for it), written from this mod's calls.
 * Not the real host. Places its block against the side of the block it is used on.
 */
package unnamed;

public class ItemBlock extends wk
{
    public ItemBlock(int id)
    {
        super(id);
    }

    public apa getBlock()
    {
        return apa.r[cp];
    }

    public ve getCreativeTab()
    {
        return getBlock().tab;
    }

    public boolean onItemUse(wm stack, sq player, aab world, int x, int y, int z, int side)
    {
        x += side == 4 ? -1 : side == 5 ? 1 : 0;
        y += side == 0 ? -1 : side == 1 ? 1 : 0;
        z += side == 2 ? -1 : side == 3 ? 1 : 0;
        if (stack.stackSize == 0 || world.a(x, y, z) != 0) return false;
        int meta = getBlock().a(world, x, y, z, side, 0.5F, 0.5F, 0.5F, stack.damage);
        world.f(x, y, z, cp, meta, 3);
        if (!player.capabilities.isCreativeMode) stack.stackSize--;
        return true;
    }
}
