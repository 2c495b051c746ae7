/* Stand-in for Minecraft's ItemArmor (pt), written from this mod's calls. Not the real host. */
package unnamed;

public class pt extends rh
{
    /** armorType: 0 helmet, 1 chest, 2 legs, 3 boots. */
    public pt(int id, pu material, int renderIndex, int armorType)
    {
        super(id);
        bU = 1;
    }
}
