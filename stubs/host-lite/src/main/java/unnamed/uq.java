/*
 * Stand-in for Minecraft's EnumArmorMaterial (uq), written from this mod's calls. Not the real
 * host. A class here, so that Forge's EnumHelper can make new materials.
 */
package unnamed;

public class uq
{
    public final String name;
    public final int durability;
    public final int[] reductionAmounts;
    public final int enchantability;

    public uq(String name, int durability, int[] reductionAmounts, int enchantability)
    {
        this.name = name;
        this.durability = durability;
        this.reductionAmounts = reductionAmounts;
        this.enchantability = enchantability;
    }
}
