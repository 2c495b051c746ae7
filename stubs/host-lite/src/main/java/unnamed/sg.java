/* Stand-in for Minecraft's EntitySlime (sg), written from this mod's calls. Not the real host. */
package unnamed;

public class sg extends ng
{
    public sg(aab world)
    {
        super(world);
    }

    /** Slime size. */
    public int size = 1;

    public int p()
    {
        return size;
    }
}
