/* Stand-in for Minecraft's villager (od), written from this mod's calls. Not the real host. */
package unnamed;

public class od extends jw
{
    public od(up world)
    {
        super(world);
    }

    public int profession;

    /** Sets the profession. */
    public void b(int profession)
    {
        this.profession = profession;
    }
}
