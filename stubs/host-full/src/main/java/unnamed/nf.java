/* Stand-in for Minecraft's EntityWeatherEffect (nf), written from this mod's calls. Not the real host. */
package unnamed;

public abstract class nf extends jn
{
    public nf(up world)
    {
        super(world);
    }
}
