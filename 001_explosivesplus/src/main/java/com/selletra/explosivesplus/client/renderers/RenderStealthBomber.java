/*
 * Renders an EntityStealthBomber with ModelStealthBomber. It moves to the entity, turns by the yaw
 * the render dispatcher passes, flips the axes, and lets the model draw itself with the bomber's
 * texture.
 */
package com.selletra.explosivesplus.client.renderers;

import com.selletra.explosivesplus.client.renderers.models.ModelStealthBomber;
import com.selletra.explosivesplus.entities.EntityStealthBomber;

import org.lwjgl.opengl.GL11;

import unnamed.bcd;
import unnamed.bgz;
import unnamed.mp;

/**
 * Draws the bomber's model turned to its heading.
 */
public class RenderStealthBomber extends bgz
{
    /**
     * Built once and shared by every bomber this renderer draws.
     */
    private bcd model = new ModelStealthBomber();

    public RenderStealthBomber()
    {
        d = 0.0F;
    }

    public void renderStealthBomber(EntityStealthBomber entity, double x, double y, double z, float yaw, float partialTick)
    {
        GL11.glPushMatrix();
        GL11.glTranslatef((float)x, (float)y, (float)z);
        // The yaw parameter is used as given, with no blending by partial tick.
        GL11.glRotatef(yaw, 0.0F, 1.0F, 0.0F);
        // Model space has y down.
        GL11.glScalef(-1.0F, -1.0F, 1.0F);
        a("/mods/ExplosivesPlusLite/textures/entities/StealthBomber.png");
        // The arguments go to the model exactly as written; the entity is the only live input.
        model.a(entity, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
        GL11.glPopMatrix();
    }

    public void a(mp entity, double x, double y, double z, float yaw, float partialTick)
    {
        // Fails with a cast error for any entity other than EntityStealthBomber.
        renderStealthBomber((EntityStealthBomber)entity, x, y, z, yaw, partialTick);
    }
}
