/* Stand-in for Minecraft's EntityIronGolem (qs), written from this mod's calls. Not the real host. */
package unnamed;

public class qs extends ng
{
    public qs(aab world)
    {
        super(world);
    }
}
