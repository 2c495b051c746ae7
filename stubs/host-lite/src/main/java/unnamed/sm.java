/* Stand-in for Minecraft's EntityVillager (sm), written from this mod's calls. Not the real host. */
package unnamed;

public class sm extends ng
{
    public sm(aab world)
    {
        super(world);
    }

    public int profession;

    public void s(int profession)
    {
        this.profession = profession;
    }
}
