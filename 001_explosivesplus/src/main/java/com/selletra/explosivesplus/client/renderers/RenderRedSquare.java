/*
 * Renders an EntityRedSquare as one textured quad. It takes the icon at the index given to the
 * constructor from the items sheet and turns the quad by the view yaw and pitch so it faces the
 * viewer. The quad is drawn without lighting.
 */
package com.selletra.explosivesplus.client.renderers;

import com.selletra.explosivesplus.entities.EntityRedSquare;

import org.lwjgl.opengl.GL11;

import unnamed.bgy;
import unnamed.bgz;
import unnamed.mp;

/**
 * Draws the marker as a square facing the camera, with one icon of the items sheet.
 */
public class RenderRedSquare extends bgz
{
    /**
     * Position on the sheet, counted left to right and then down, one row every 16 icons.
     */
    private int iconIndex;

    public RenderRedSquare(int iconIndex)
    {
        this.iconIndex = iconIndex;
    }

    public void renderRedSquare(EntityRedSquare entity, double x, double y, double z, float yaw, float partialTick)
    {
        GL11.glPushMatrix();
        GL11.glTranslatef((float)x, (float)y, (float)z);
        GL11.glEnable(32826);
        GL11.glScalef(0.5F, 0.5F, 0.5F);
        a("/gui/items.png");
        // 16 icons of 16 pixels a row on the 256 pixel sheet.
        float minU = (float)(iconIndex % 16 * 16) / 256.0F;
        // For example, index 37 is column 5, row 2: U runs from 80/256 = 0.3125 to 0.375, and V
        // from 32/256 = 0.125 to 0.1875.
        float maxU = (float)(iconIndex % 16 * 16 + 16) / 256.0F;
        float minV = (float)(iconIndex / 16 * 16) / 256.0F;
        float maxV = (float)(iconIndex / 16 * 16 + 16) / 256.0F;
        // Yaw is applied first, then pitch, so the pitch tilts the quad inside the frame the yaw
        // has already turned.
        GL11.glRotatef(180.0F - bgy.a.playerViewY, 0.0F, 1.0F, 0.0F);
        GL11.glRotatef(-bgy.a.playerViewX, 1.0F, 0.0F, 0.0F);
        // Unlit, so the square shows the same from every side.
        GL11.glDisable(GL11.GL_LIGHTING);
        GL11.glBegin(GL11.GL_QUADS);
        // The quad runs from -0.25 to 0.75 in y, so after the half scale it covers -0.125 to 0.375
        // above the entity's position; maxV goes on the bottom corners because V grows downward on
        // the sheet.
        GL11.glTexCoord2f(minU, maxV);
        GL11.glVertex3f(-0.5F, -0.25F, 0.0F);
        GL11.glTexCoord2f(maxU, maxV);
        GL11.glVertex3f(0.5F, -0.25F, 0.0F);
        GL11.glTexCoord2f(maxU, minV);
        GL11.glVertex3f(0.5F, 0.75F, 0.0F);
        GL11.glTexCoord2f(minU, minV);
        GL11.glVertex3f(-0.5F, 0.75F, 0.0F);
        GL11.glEnd();
        // Lighting is turned back on so later draws are lit as before.
        GL11.glEnable(GL11.GL_LIGHTING);
        // Undoes the enable made before scaling.
        GL11.glDisable(32826);
        GL11.glPopMatrix();
    }

    public void a(mp entity, double x, double y, double z, float yaw, float partialTick)
    {
        // Assumes it is only bound to EntityRedSquare.
        renderRedSquare((EntityRedSquare)entity, x, y, z, yaw, partialTick);
    }
}
