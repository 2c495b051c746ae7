/* Stand-in for Minecraft's EntityPig (qn), written from this mod's calls. Not the real host. */
package unnamed;

public class qn extends ng
{
    public qn(aab world)
    {
        super(world);
    }
}
