/* Stand-in for Minecraft's wolf (mz), written from this mod's calls. Not the real host. */
package unnamed;

public class mz extends jw
{
    public mz(up world)
    {
        super(world);
    }

    /** Angers the wolf; no mob of the stand-in attacks. */
    public void h(boolean angry)
    {
    }
}
