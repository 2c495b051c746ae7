/* Stand-in for Minecraft's EntityGiantZombie (rz), written from this mod's calls. Not the real host. */
package unnamed;

public class rz extends ng
{
    public rz(aab world)
    {
        super(world);
    }
}
