/* Stand-in for Minecraft's EntityEnderman (rv), written from this mod's calls. Not the real host. */
package unnamed;

public class rv extends ng
{
    public rv(aab world)
    {
        super(world);
    }
}
