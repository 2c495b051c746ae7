/* Stand-in for Minecraft's EntityCaveSpider (rt), written from this mod's calls. Not the real host. */
package unnamed;

public class rt extends sh
{
    public rt(aab world)
    {
        super(world);
    }
}
