/* Stand-in for Minecraft's ModelRenderer (ast), a model part, written from this mod's calls. Not the
 * real host. Keeps its boxes and counts its draws; draws nothing of its own. */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ast
{
    /** Rotation about x, y and z, and mirrored. */
    public float f, g, h;
    public boolean i;
    public float pointX, pointY, pointZ;
    public final int textureU, textureV;
    public final List<float[]> boxes = new ArrayList<float[]>();
    /** Times the part has been drawn. */
    public int drawn;

    public ast(art model, int u, int v)
    {
        textureU = u;
        textureV = v;
        model.parts.add(this);
    }

    public void a(float x, float y, float z, int width, int height, int depth)
    {
        a(x, y, z, width, height, depth, 0.0F);
    }

    public void a(float x, float y, float z, int width, int height, int depth, float inflate)
    {
        boxes.add(new float[] {x - inflate, y - inflate, z - inflate, x + width + inflate, y + height + inflate, z + depth + inflate});
    }

    public void a(float x, float y, float z)
    {
        pointX = x;
        pointY = y;
        pointZ = z;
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
