/* Stand-in for FML's game registry, written from this mod's calls. Not the real FML.
 * A block gets its item (an ItemBlock or the given subclass), as FML makes it. */
package cpw.mods.fml.common.registry;

import java.util.LinkedHashMap;
import java.util.Map;

import unnamed.aig;
import unnamed.aji;
import unnamed.si;

public class GameRegistry
{
    /** Blocks with their items, and tile entity classes by name. */
    public static final Map<aig, si> blocks = new LinkedHashMap<aig, si>();
    public static final Map<String, Class<? extends aji>> tileEntities = new LinkedHashMap<String, Class<? extends aji>>();

    public static void registerBlock(aig block)
    {
        registerBlock(block, si.class);
    }

    public static void registerBlock(aig block, Class<? extends si> itemClass)
    {
        try
        {
            blocks.put(block, itemClass.getConstructor(int.class).newInstance(block.ca - 256));
        }
        catch (Exception e)
        {
            throw new RuntimeException("Cannot make the item of block " + block.ca, e);
        }
    }

    public static void registerTileEntity(Class<? extends aji> tileEntityClass, String id)
    {
        tileEntities.put(id, tileEntityClass);
    }
}
