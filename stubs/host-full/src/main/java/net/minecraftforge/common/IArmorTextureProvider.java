/* Stand-in for Forge's IArmorTextureProvider, written from this mod's calls. Not the real Forge. */
package net.minecraftforge.common;

import unnamed.rj;

public interface IArmorTextureProvider
{
    String getArmorTextureFile(rj stack);
}
