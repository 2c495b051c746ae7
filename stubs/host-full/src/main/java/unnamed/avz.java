/* Stand-in for Minecraft's Render (avz), written from this mod's calls. Not the real host. */
package unnamed;

public abstract class avz
{
    /** The shadow's size. */
    protected float e;

    /** Draws the entity at (x, y, z) relative to the viewer. */
    public abstract void a(jn entity, double x, double y, double z, float yaw, float partialTicks);

    protected void a(String texture)
    {
        avf engine = avy.a.e;
        engine.b(engine.b(texture));
    }
}
