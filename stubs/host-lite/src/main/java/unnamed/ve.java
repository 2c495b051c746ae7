/* Stand-in for Minecraft's CreativeTabs (ve), written from this mod's calls. Not the real host. */
package unnamed;

import java.util.List;

public class ve
{
    public final String label;

    public ve(String label)
    {
        this.label = label;
    }

    public wm getIconItemStack()
    {
        return null;
    }

    /** Adds a stack of every item (and block) on this tab. */
    public void displayAllReleventItems(List<wm> stacks)
    {
        for (wk item : wk.itemsList)
        {
            if (item != null && item.getCreativeTab() == this) stacks.add(new wm(item, 1, 0));
        }
    }
}
