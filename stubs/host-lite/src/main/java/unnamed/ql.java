/* Stand-in for Minecraft's EntityMooshroom (ql), written from this mod's calls. Not the real host. */
package unnamed;

public class ql extends qj
{
    public ql(aab world)
    {
        super(world);
    }
}
