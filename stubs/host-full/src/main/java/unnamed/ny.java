/* Stand-in for Minecraft's slime (ny), written from this mod's calls. Not the real host. */
package unnamed;

public class ny extends jw
{
    public ny(up world)
    {
        super(world);
    }

    public int size = 1;

    public int q()
    {
        return size;
    }
}
