/* Stand-in for Minecraft's wolf (mz), written from this mod's calls. Not the real host. */
package unnamed;

public class mz extends jw
{
    public mz(up world)
    {
        super(world);
    }

    public boolean angry;

    public void h(boolean angry)
    {
        this.angry = angry;
    }
}
