/*
 * Renders a primed Nova Bomb. The matrix is moved to the entity, and renderPrimed draws the Nova
 * Bomb block with the fuse timing and the value from the entity's c.
 */
package com.selletra.explosivesplus.client.renderers;

import com.selletra.explosivesplus.ExplosivesPlusLite;
import com.selletra.explosivesplus.entities.EntityNovaBomb;

import org.lwjgl.opengl.GL11;

import unnamed.bgz;
import unnamed.mp;

/**
 * Draws a primed Nova Bomb as its block, swelling and flashing as its fuse runs out.
 */
public class RenderNovaBombPrimed extends bgz
{
    /**
     * Kept for the renderer's life rather than made each frame.
     */
    private ExplosivesPlusRenderBlocks blockRenderer = new ExplosivesPlusRenderBlocks();

    public RenderNovaBombPrimed()
    {
        d = 0.5F;
    }

    public void renderNovaBombPrimed(EntityNovaBomb entity, double x, double y, double z, float yaw, float partialTick)
    {
        GL11.glPushMatrix();
        GL11.glTranslatef((float)x, (float)y, (float)z);
        a("/terrain.png");
        // Fuse 3 gives 3 / 5 % 2 of 0, so that tick draws the white overlay, with alpha (1 - 3.5 /
        // 100) * 0.8 at partial tick 0.5.
        blockRenderer.renderPrimed(ExplosivesPlusLite.novaBomb, entity.fuse, partialTick, entity.c(partialTick));
        GL11.glPopMatrix();
    }

    public void a(mp entity, double x, double y, double z, float yaw, float partialTick)
    {
        // Any entity handed here that is not an EntityNovaBomb fails the cast.
        renderNovaBombPrimed((EntityNovaBomb)entity, x, y, z, yaw, partialTick);
    }
}
