/* Stand-in for Minecraft's EntityCow (qj), written from this mod's calls. Not the real host. */
package unnamed;

public class qj extends ng
{
    public qj(aab world)
    {
        super(world);
    }
}
