/* Stand-in for Minecraft's boat (nh), written from this mod's calls. Not the real host. */
package unnamed;

public class nh extends jn
{
    public nh(up world)
    {
        super(world);
    }
}
