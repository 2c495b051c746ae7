/* Stand-in for Forge's MinecraftForgeClient, written from this mod's calls. Not the real Forge. */
package net.minecraftforge.client;

import unnamed.avy;

public class MinecraftForgeClient
{
    /** Loads the texture ahead of its first use. */
    public static void preloadTexture(String texture)
    {
        avy.a.e.b(texture);
    }
}
