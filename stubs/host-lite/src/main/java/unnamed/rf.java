/* Stand-in for Minecraft's EntityBoat (rf), written from this mod's calls. Not the real host. */
package unnamed;

public class rf extends mp
{
    public rf(aab world)
    {
        super(world);
    }
}
