package com.selletra.explosivesplus.client.renderers;

import com.selletra.explosivesplus.ExplosivesPlusLite;
import com.selletra.explosivesplus.entities.EntityNovaBomb;

import org.lwjgl.opengl.GL11;

import unnamed.bgf;
import unnamed.bgz;
import unnamed.mp;

/**
 * Draws a primed Nova Bomb as its block, swelling over the last ten ticks of the fuse and flashing white
 * every five.
 */
public class RenderNovaBombPrimed extends bgz
{
    private bgf blockRenderer = new bgf();

    public RenderNovaBombPrimed()
    {
        d = 0.5F;
    }

    public void renderNovaBombPrimed(EntityNovaBomb entity, double x, double y, double z, float yaw, float partialTick)
    {
        GL11.glPushMatrix();
        GL11.glTranslatef((float)x, (float)y, (float)z);

        if ((float)entity.fuse - partialTick + 1.0F < 10.0F)
        {
            float swell = 1.0F - ((float)entity.fuse - partialTick + 1.0F) / 10.0F;
            swell = Math.max(0.0F, Math.min(1.0F, swell));
            swell *= swell;
            swell *= swell;
            float scale = 1.0F + swell * 0.3F;
            GL11.glScalef(scale, scale, scale);
        }

        float alpha = (1.0F - ((float)entity.fuse - partialTick + 1.0F) / 100.0F) * 0.8F;
        a("/terrain.png");
        blockRenderer.a(ExplosivesPlusLite.novaBomb, 0, entity.c(partialTick));

        if (entity.fuse / 5 % 2 == 0)
        {
            GL11.glDisable(3553);
            GL11.glDisable(2896);
            GL11.glEnable(3042);
            GL11.glBlendFunc(770, 772);
            GL11.glColor4f(1.0F, 1.0F, 1.0F, alpha);
            blockRenderer.a(ExplosivesPlusLite.novaBomb, 0, 1.0F);
            GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
            GL11.glDisable(3042);
            GL11.glEnable(2896);
            GL11.glEnable(3553);
        }

        GL11.glPopMatrix();
    }

    public void a(mp entity, double x, double y, double z, float yaw, float partialTick)
    {
        renderNovaBombPrimed((EntityNovaBomb)entity, x, y, z, yaw, partialTick);
    }
}
