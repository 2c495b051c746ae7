/* Stand-in for Minecraft's EntityMagmaCube (sa), written from this mod's calls. Not the real host. */
package unnamed;

public class sa extends sg
{
    public sa(aab world)
    {
        super(world);
    }
}
