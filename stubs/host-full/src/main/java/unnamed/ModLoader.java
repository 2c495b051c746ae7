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
        return MinecraftServer.instance;
    }

    /** Opens the screen on the client, for the client's player. */
    public static void openGUI(og player, apn screen)
    {
        Minecraft mc = Minecraft.x();
        if (player == mc.g) mc.a(screen);
    }
}
