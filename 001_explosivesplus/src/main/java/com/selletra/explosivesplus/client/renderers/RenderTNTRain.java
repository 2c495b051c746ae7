package com.selletra.explosivesplus.client.renderers;

import com.selletra.explosivesplus.entities.EntityTNTRain;

import org.lwjgl.opengl.GL11;

import unnamed.apa;
import unnamed.bgz;
import unnamed.mp;

/**
 * Draws a falling charge of TNT Rain as a TNT block, swelling and flashing as its fuse runs out.
 */
public class RenderTNTRain extends bgz
{
    private ExplosivesPlusRenderBlocks blockRenderer = new ExplosivesPlusRenderBlocks();

    public RenderTNTRain()
    {
        d = 0.5F;
    }

    public void renderTNTRain(EntityTNTRain entity, double x, double y, double z, float yaw, float partialTick)
    {
        GL11.glPushMatrix();
        GL11.glTranslatef((float)x, (float)y, (float)z);
        a("/terrain.png");
        blockRenderer.renderPrimed(apa.aq, entity.fuse, partialTick, entity.c(partialTick));
        GL11.glPopMatrix();
    }

    public void a(mp entity, double x, double y, double z, float yaw, float partialTick)
    {
        renderTNTRain((EntityTNTRain)entity, x, y, z, yaw, partialTick);
    }
}
