/* Stand-in for Minecraft's EntityMinecart (ri), written from this mod's calls. Not the real host. */
package unnamed;

public class ri extends mp
{
    public ri(aab world)
    {
        super(world);
    }
}
