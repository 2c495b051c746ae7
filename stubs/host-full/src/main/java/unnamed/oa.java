/* Stand-in for Minecraft's zombie (oa), written from this mod's calls. Not the real host. */
package unnamed;

public class oa extends jw
{
    public oa(up world)
    {
        super(world);
    }
}
