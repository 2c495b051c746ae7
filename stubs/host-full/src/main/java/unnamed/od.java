/* Stand-in for Minecraft's villager (od), written from this mod's calls. Not the real host. */
package unnamed;

public class od extends jw
{
    public od(up world)
    {
        super(world);
    }

    /** Sets the profession; the stand-in's villagers have no trades. */
    public void b(int profession)
    {
    }
}
