/* Stand-in for Minecraft's EntitySpider (sh), written from this mod's calls. Not the real host. */
package unnamed;

public class sh extends ng
{
    public sh(aab world)
    {
        super(world);
    }
}
