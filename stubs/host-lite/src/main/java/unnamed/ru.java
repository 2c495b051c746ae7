/* Stand-in for Minecraft's EntityCreeper (ru), written from this mod's calls. Not the real host. */
package unnamed;

public class ru extends ng
{
    public ru(aab world)
    {
        super(world);
    }
}
