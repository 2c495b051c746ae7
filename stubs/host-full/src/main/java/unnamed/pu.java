/* Stand-in for Minecraft's EnumArmorMaterial (pu), written from this mod's calls. Not the real host.
 * A class rather than an enum, so that Forge's EnumHelper can add materials. */
package unnamed;

public class pu
{
    public final String name;
    public final int durability;
    public final int[] reduction;
    public final int enchantability;

    public pu(String name, int durability, int[] reduction, int enchantability)
    {
        this.name = name;
        this.durability = durability;
        this.reduction = reduction;
        this.enchantability = enchantability;
    }
}
