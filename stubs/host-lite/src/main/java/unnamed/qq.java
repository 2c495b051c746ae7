/* Stand-in for Minecraft's EntitySnowman (qq), written from this mod's calls. Not the real host. */
package unnamed;

public class qq extends ng
{
    public qq(aab world)
    {
        super(world);
    }
}
