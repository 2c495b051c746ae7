/* Stand-in for Minecraft's pig (mt), written from this mod's calls. Not the real host. */
package unnamed;

public class mt extends jw
{
    public mt(up world)
    {
        super(world);
    }
}
