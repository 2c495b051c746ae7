/* Stand-in for Minecraft's RenderLiving (awm), written from this mod's calls. Not the real host.
 * Hands the entity to its model. */
package unnamed;

public class awm extends avz
{
    public final art model;

    public awm(art model, float shadowSize)
    {
        this.model = model;
        e = shadowSize;
    }

    public void a(jw entity, double x, double y, double z, float yaw, float partialTicks)
    {
        model.a(entity, 0.0F, 0.0F, entity.ticksExisted + partialTicks, yaw, entity.A, 0.0625F);
    }

    @Override
    public void a(jn entity, double x, double y, double z, float yaw, float partialTicks)
    {
        a((jw) entity, x, y, z, yaw, partialTicks);
    }
}
