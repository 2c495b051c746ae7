/* Stand-in for Minecraft's EntitySheep (qo), written from this mod's calls. Not the real host. */
package unnamed;

public class qo extends ng
{
    public qo(aab world)
    {
        super(world);
    }

    public boolean sheared;

    public void i(boolean sheared)
    {
        this.sheared = sheared;
    }
}
