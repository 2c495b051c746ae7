/*
 * Stand-in for Minecraft's ModelRenderer (bdi), written from this mod's calls. Not the real host.
 * Drawing places and turns the part; its boxes draw nothing of their own.
 */
package unnamed;

import org.lwjgl.opengl.GL11;

public class bdi
{
    /** Rotation about x, y and z, in radians. */
    public float f, g, h;
    /** Mirror. */
    public boolean i;
    public float rotationPointX, rotationPointY, rotationPointZ;

    public bdi(bcd model, int textureX, int textureY)
    {
    }

    /** Adds a box. */
    public void a(float x, float y, float z, int width, int height, int depth)
    {
    }

    /** Adds a box, grown by the amount. */
    public void a(float x, float y, float z, int width, int height, int depth, float grow)
    {
    }

    public void a(float x, float y, float z)
    {
        rotationPointX = x;
        rotationPointY = y;
        rotationPointZ = z;
    }

    /** Sets the texture size. */
    public void b(int width, int height)
    {
    }

    /** Draws the part at the scale. */
    public void a(float scale)
    {
        GL11.glPushMatrix();
        GL11.glTranslatef(rotationPointX * scale, rotationPointY * scale, rotationPointZ * scale);
        GL11.glRotatef(h * 180 / (float) Math.PI, 0, 0, 1);
        GL11.glRotatef(g * 180 / (float) Math.PI, 0, 1, 0);
        GL11.glRotatef(f * 180 / (float) Math.PI, 1, 0, 0);
        GL11.glPopMatrix();
    }
}
