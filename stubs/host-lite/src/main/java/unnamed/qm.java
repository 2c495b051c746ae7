/* Stand-in for Minecraft's EntityOcelot (qm), written from this mod's calls. Not the real host. */
package unnamed;

public class qm extends ng
{
    public qm(aab world)
    {
        super(world);
    }
}
