/* Stand-in for Minecraft's EntityZombie (sj), written from this mod's calls. Not the real host. */
package unnamed;

public class sj extends ng
{
    public sj(aab world)
    {
        super(world);
    }
}
