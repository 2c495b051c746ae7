/* Stand-in for Minecraft's EntityGhast (ry), written from this mod's calls. Not the real host. */
package unnamed;

public class ry extends ng
{
    public ry(aab world)
    {
        super(world);
    }
}
