/* Stand-in for ModLoader, written from this mod's calls. Not the real host. */
package unnamed;

import net.minecraft.client.Minecraft;
import net.minecraft.server.MinecraftServer;

public class ModLoader
{
    public static Minecraft getMinecraftInstance()
    {
        return Minecraft.x();
    }

    public static MinecraftServer getMinecraftServerInstance()
    {
        return MinecraftServer.getServer();
    }
}
