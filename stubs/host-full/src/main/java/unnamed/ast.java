/* Stand-in for Minecraft's ModelRenderer (ast), a model part, written from this mod's calls. Not the
 * real host. Counts its draws; draws nothing of its own. */
package unnamed;

public class ast
{
    /** Rotation about x, y and z, and mirrored. */
    public float f, g, h;
    public boolean i;
    /** Times the part has been drawn. */
    public int drawn;

    public ast(art model, int u, int v)
    {
        model.parts.add(this);
    }

    public void a(float x, float y, float z, int width, int height, int depth)
    {
        a(x, y, z, width, height, depth, 0.0F);
    }

    public void a(float x, float y, float z, int width, int height, int depth, float inflate)
    {
    }

    /** Sets the rotation point. */
    public void a(float x, float y, float z)
    {
    }

    public void b(int textureWidth, int textureHeight)
    {
    }

    /** Draws the part at the scale. */
    public void a(float scale)
    {
        drawn++;
    }
}
