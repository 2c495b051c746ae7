/* Stand-in for Minecraft's cave spider (nn), written from this mod's calls. Not the real host. */
package unnamed;

public class nn extends nz
{
    public nn(up world)
    {
        super(world);
    }
}
