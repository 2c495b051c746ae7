/* Stand-in for Minecraft's magma cube (nt), written from this mod's calls. Not the real host. */
package unnamed;

public class nt extends ny
{
    public nt(up world)
    {
        super(world);
    }
}
