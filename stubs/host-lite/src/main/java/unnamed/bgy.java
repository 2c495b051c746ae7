/*
 * Stand-in for Minecraft's RenderManager (bgy), written from this mod's calls. Not the real host.
 * Draws each entity with the renderer registered for its class or the nearest superclass.
 */
package unnamed;

import cpw.mods.fml.client.registry.RenderingRegistry;

public class bgy
{
    public static final bgy a = new bgy();

    /** Render engine. */
    public bge e = new bge();
    /** The camera's yaw and pitch. */
    public float playerViewY, playerViewX;

    public bgz getEntityRenderObject(mp entity)
    {
        for (Class<?> type = entity.getClass(); type != null; type = type.getSuperclass())
        {
            bgz renderer = RenderingRegistry.renderers.get(type);
            if (renderer != null) return renderer;
        }
        return null;
    }

    /** Draws an entity seen from a camera position. */
    public void renderEntity(mp entity, double cameraX, double cameraY, double cameraZ, float partialTick)
    {
        bgz renderer = getEntityRenderObject(entity);
        if (renderer == null) return;
        double x = entity.r + (entity.u - entity.r) * partialTick;
        double y = entity.s + (entity.v - entity.s) * partialTick;
        double z = entity.t + (entity.w - entity.t) * partialTick;
        renderer.a(entity, x - cameraX, y - entity.N - cameraY, z - cameraZ, entity.C + (entity.A - entity.C) * partialTick, partialTick);
    }
}
