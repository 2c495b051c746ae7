/* Stand-in for Minecraft's EntityBlaze (rs), written from this mod's calls. Not the real host. */
package unnamed;

public class rs extends ng
{
    public rs(aab world)
    {
        super(world);
    }
}
