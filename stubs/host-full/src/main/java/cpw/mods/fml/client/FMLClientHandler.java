/* Stand-in for FML's client handler, written from this mod's calls. Not the real FML. */
package cpw.mods.fml.client;

import net.minecraft.client.Minecraft;

import unnamed.ModLoader;
import unnamed.apn;
import unnamed.og;

public class FMLClientHandler
{
    private static final FMLClientHandler INSTANCE = new FMLClientHandler();

    public static FMLClientHandler instance()
    {
        return INSTANCE;
    }

    public Minecraft getClient()
    {
        return Minecraft.x();
    }

    public void displayGuiScreen(og player, apn screen)
    {
        ModLoader.openGUI(player, screen);
    }
}
