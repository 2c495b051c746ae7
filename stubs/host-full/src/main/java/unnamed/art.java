/* Stand-in for Minecraft's ModelBase (art), written from this mod's calls. Not the real host. */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class art
{
    /** Texture width and height. */
    public int t = 64;
    public int u = 32;
    public final List<ast> parts = new ArrayList<ast>();

    /** Draws the model for the entity. */
    public void a(jn entity, float limbSwing, float limbSwingAmount, float age, float yaw, float pitch, float scale)
    {
    }

    /** Poses the parts. */
    public void a(float limbSwing, float limbSwingAmount, float age, float yaw, float pitch, float scale)
    {
    }
}
