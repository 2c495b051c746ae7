/* Stand-in for Minecraft's EntityWolf (qu), written from this mod's calls. Not the real host. */
package unnamed;

public class qu extends ng
{
    public qu(aab world)
    {
        super(world);
    }

    public boolean angry;

    public void l(boolean angry)
    {
        this.angry = angry;
    }
}
