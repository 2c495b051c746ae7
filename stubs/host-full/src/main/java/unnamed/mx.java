/* Stand-in for Minecraft's iron golem (mx), written from this mod's calls. Not the real host. */
package unnamed;

public class mx extends jw
{
    public mx(up world)
    {
        super(world);
    }
}
