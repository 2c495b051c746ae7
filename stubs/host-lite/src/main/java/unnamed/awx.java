/* Stand-in for Minecraft's GuiIngame (awx), written from this mod's calls. Not the real host. */
package unnamed;

import org.lwjgl.opengl.GL11;

public class awx
{
    /** Draws part of the bound 256 x 256 texture at a screen position. */
    public void b(int x, int y, int u, int v, int width, int height)
    {
        float scale = 1 / 256.0F;
        GL11.glBegin(GL11.GL_QUADS);
        GL11.glTexCoord2f(u * scale, (v + height) * scale);
        GL11.glVertex2f(x, y + height);
        GL11.glTexCoord2f((u + width) * scale, (v + height) * scale);
        GL11.glVertex2f(x + width, y + height);
        GL11.glTexCoord2f((u + width) * scale, v * scale);
        GL11.glVertex2f(x + width, y);
        GL11.glTexCoord2f(u * scale, v * scale);
        GL11.glVertex2f(x, y);
        GL11.glEnd();
    }
}
