/* Stand-in for Minecraft's InventoryPlayer (001 names no class for it), written from this mod's calls. Not the real host. */
package unnamed;

public class InventoryPlayer
{
    public final wm[] mainInventory = new wm[36];
    public int currentItem;

    /** The held stack. */
    public wm h()
    {
        return mainInventory[currentItem];
    }
}
