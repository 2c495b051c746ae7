/* Stand-in for Minecraft's ModelBase (bcd), written from this mod's calls. Not the real host. */
package unnamed;

public class bcd
{
    /** Texture width and height. */
    public int t = 64, u = 32;

    /** Draws the model for an entity. */
    public void a(mp entity, float limbSwing, float limbSwingAmount, float age, float headYaw, float headPitch, float scale)
    {
    }

    /** Sets the parts' angles for an entity. */
    public void a(float limbSwing, float limbSwingAmount, float age, float headYaw, float headPitch, float scale, mp entity)
    {
    }
}
