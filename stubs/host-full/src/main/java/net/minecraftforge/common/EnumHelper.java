/* Stand-in for Forge's EnumHelper, written from this mod's calls. Not the real Forge. */
package net.minecraftforge.common;

import unnamed.pu;

public class EnumHelper
{
    public static pu addArmorMaterial(String name, int durability, int[] reduction, int enchantability)
    {
        return new pu();
    }
}
