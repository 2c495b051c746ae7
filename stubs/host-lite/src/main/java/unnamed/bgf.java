/* Stand-in for Minecraft's RenderBlocks (bgf), written from this mod's calls. Not the real host. Its draws draw nothing of their own. */
package unnamed;

public class bgf
{
    /** The blocks it draws from. */
    public aak a;

    /** Draws a block as an item. */
    public void a(apa block, int meta, float brightness)
    {
    }

    /** Draws the block at a position as the world does. */
    public void b(apa block, int x, int y, int z)
    {
    }
}
