/* Stand-in for Minecraft's EntityPigZombie (sc), written from this mod's calls. Not the real host. */
package unnamed;

public class sc extends sj
{
    public sc(aab world)
    {
        super(world);
    }
}
