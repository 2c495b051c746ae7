/* Stand-in for FML's FMLCommonHandler, written from this mod's calls. Not the real FML. */
package cpw.mods.fml.common;

import cpw.mods.fml.relauncher.Side;

public class FMLCommonHandler
{
    private static final FMLCommonHandler INSTANCE = new FMLCommonHandler();

    public static FMLCommonHandler instance()
    {
        return INSTANCE;
    }

    /** The side of this program: the game, with its server inside it, is the client. */
    public Side getSide()
    {
        return Side.CLIENT;
    }
}
