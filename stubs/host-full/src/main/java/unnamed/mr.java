/* Stand-in for Minecraft's mooshroom (mr), written from this mod's calls. Not the real host. */
package unnamed;

public class mr extends mp
{
    public mr(up world)
    {
        super(world);
    }
}
