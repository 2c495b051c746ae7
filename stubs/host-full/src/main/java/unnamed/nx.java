/* Stand-in for Minecraft's skeleton (nx), written from this mod's calls. Not the real host. */
package unnamed;

public class nx extends jw
{
    public nx(up world)
    {
        super(world);
    }
}
