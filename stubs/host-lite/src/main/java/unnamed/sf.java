/* Stand-in for Minecraft's EntitySkeleton (sf), written from this mod's calls. Not the real host. */
package unnamed;

public class sf extends ng
{
    public sf(aab world)
    {
        super(world);
    }
}
