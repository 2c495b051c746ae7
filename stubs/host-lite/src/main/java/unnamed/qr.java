/* Stand-in for Minecraft's EntitySquid (qr), written from this mod's calls. Not the real host. */
package unnamed;

public class qr extends ng
{
    public qr(aab world)
    {
        super(world);
    }
}
