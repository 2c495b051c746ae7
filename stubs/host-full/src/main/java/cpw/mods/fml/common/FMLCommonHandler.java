/* Stand-in for FML's common handler, written from this mod's calls. Not the real FML. */
package cpw.mods.fml.common;

public class FMLCommonHandler
{
    private static final FMLCommonHandler INSTANCE = new FMLCommonHandler();

    public static FMLCommonHandler instance()
    {
        return INSTANCE;
    }

    /** The game runs as the client, with its server in the same process. */
    public Side getSide()
    {
        return Side.CLIENT;
    }
}
