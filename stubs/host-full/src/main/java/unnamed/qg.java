/* Stand-in for Minecraft's CreativeTabs (qg), written from this mod's calls. Not the real host. */
package unnamed;

public class qg
{
    /** Building blocks, combat. */
    public static final qg b = new qg();
    public static final qg j = new qg();
}
