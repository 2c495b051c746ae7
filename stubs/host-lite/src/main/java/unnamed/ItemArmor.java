/* Stand-in for Minecraft's ItemArmor (001 names it only so), written from this mod's calls. Not the real host. */
package unnamed;

public class ItemArmor extends wk
{
    public ItemArmor(int id, uq material, int renderIndex, int armorType)
    {
        super(id);
        maxStackSize = 1;
    }
}
