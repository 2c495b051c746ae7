/* Stand-in for Minecraft's snow golem (mv), written from this mod's calls. Not the real host. */
package unnamed;

public class mv extends jw
{
    public mv(up world)
    {
        super(world);
    }
}
