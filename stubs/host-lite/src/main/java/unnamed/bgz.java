/* Stand-in for Minecraft's Render (bgz), written from this mod's calls. Not the real host. */
package unnamed;

public abstract class bgz
{
    /** Shadow size. */
    protected float d;

    /** Draws an entity at a position relative to the camera. */
    public abstract void a(mp entity, double x, double y, double z, float yaw, float partialTick);

    /** Binds a texture. */
    protected void a(String texture)
    {
        bgy.a.e.b(texture);
    }
}
