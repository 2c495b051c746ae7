/* Stand-in for Minecraft's EntityRenderer (001 names no class for it), written from this mod's calls. Not the real host. */
package unnamed;

import net.minecraft.client.Minecraft;

import org.lwjgl.opengl.GL11;

public class EntityRenderer
{
    /** Sets up drawing on the scaled screen. */
    public void c()
    {
        Minecraft mc = Minecraft.x();
        axs resolution = new axs(mc.z, mc.c, mc.d);
        GL11.glClear(GL11.GL_DEPTH_BUFFER_BIT);
        GL11.glMatrixMode(GL11.GL_PROJECTION);
        GL11.glLoadIdentity();
        GL11.glOrtho(0, resolution.a(), resolution.b(), 0, 1000, 3000);
        GL11.glMatrixMode(GL11.GL_MODELVIEW);
        GL11.glLoadIdentity();
        GL11.glTranslatef(0, 0, -2000);
    }
}
