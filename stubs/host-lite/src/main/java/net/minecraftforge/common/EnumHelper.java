/* Stand-in for Forge's EnumHelper, written from this mod's calls. Not the real Forge. */
package net.minecraftforge.common;

import unnamed.uq;

public class EnumHelper
{
    public static uq addArmorMaterial(String name, int durability, int[] reductionAmounts, int enchantability)
    {
        return new uq();
    }
}
