/* Stand-in for Minecraft's EntityItem (001 names no class for it), written from this mod's calls. Not the real host. */
package unnamed;

public class EntityItem extends mp
{
    public wm item;

    public EntityItem(aab world)
    {
        super(world);
        a(0.25F, 0.25F);
    }

    public EntityItem(aab world, double x, double y, double z, wm item)
    {
        this(world);
        b(x, y, z);
        this.item = item;
    }

    public void l_()
    {
        super.l_();
        y -= 0.04;
        d(x, y, z);
    }
}
