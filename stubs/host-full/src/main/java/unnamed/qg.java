/* Stand-in for Minecraft's CreativeTabs (qg), written from this mod's calls. Not the real host. */
package unnamed;

public class qg
{
    public static final qg b = new qg("buildingBlocks");
    public static final qg j = new qg("combat");

    public final String name;

    public qg(String name)
    {
        this.name = name;
    }
}
