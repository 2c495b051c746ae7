/* Stand-in for Minecraft's chicken (mo), written from this mod's calls. Not the real host. */
package unnamed;

public class mo extends jw
{
    public mo(up world)
    {
        super(world);
    }
}
