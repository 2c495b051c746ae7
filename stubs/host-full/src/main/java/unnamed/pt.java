/* Stand-in for Minecraft's ItemArmor (pt), written from this mod's calls. Not the real host. */
package unnamed;

public class pt extends rh
{
    public final pu material;
    public final int renderIndex;
    /** 0 helmet, 1 chest, 2 legs, 3 boots. */
    public final int armorType;

    public pt(int id, pu material, int renderIndex, int armorType)
    {
        super(id);
        this.material = material;
        this.renderIndex = renderIndex;
        this.armorType = armorType;
        bU = 1;
    }
}
