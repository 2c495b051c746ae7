/* Stand-in for Minecraft's squid (mw), written from this mod's calls. Not the real host. */
package unnamed;

public class mw extends jw
{
    public mw(up world)
    {
        super(world);
    }
}
