/*
 * Stand-in for Minecraft's RenderLiving (bho), written from this mod's calls. Not the real host.
 * Turns to the entity's yaw, binds its texture and has its model draw itself.
 */
package unnamed;

import org.lwjgl.opengl.GL11;

public class bho extends bgz
{
    protected bcd mainModel;

    public bho(bcd model, float shadowSize)
    {
        mainModel = model;
        d = shadowSize;
    }

    public void a(ng entity, double x, double y, double z, float yaw, float partialTick)
    {
        GL11.glPushMatrix();
        GL11.glTranslatef((float) x, (float) y, (float) z);
        GL11.glRotatef(180.0F - yaw, 0.0F, 1.0F, 0.0F);
        GL11.glScalef(-1.0F, -1.0F, 1.0F);
        GL11.glTranslatef(0.0F, -1.5F, 0.0F);
        a(entity.N());
        mainModel.a(entity, 0.0F, 0.0F, partialTick, yaw, entity.B, 0.0625F);
        GL11.glPopMatrix();
    }

    public void a(mp entity, double x, double y, double z, float yaw, float partialTick)
    {
        a((ng) entity, x, y, z, yaw, partialTick);
    }
}
