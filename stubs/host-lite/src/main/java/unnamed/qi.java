/* Stand-in for Minecraft's EntityChicken (qi), written from this mod's calls. Not the real host. */
package unnamed;

public class qi extends ng
{
    public qi(aab world)
    {
        super(world);
    }
}
