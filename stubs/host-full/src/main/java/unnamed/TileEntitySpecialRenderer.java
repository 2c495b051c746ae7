/* Stand-in for Minecraft's tile entity renderer, written from this mod's calls. Not the real host. */
package unnamed;

public abstract class TileEntitySpecialRenderer
{
    /** Draws the tile entity at (x, y, z) relative to the viewer. */
    public abstract void a(aji tileEntity, double x, double y, double z, float partialTicks);

    protected void a(String texture)
    {
        avf engine = avy.a.e;
        engine.b(engine.b(texture));
    }
}
