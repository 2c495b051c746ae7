/* Stand-in for FML's GameRegistry, written from this mod's calls. Not the real FML. */
package cpw.mods.fml.common.registry;

import java.util.LinkedHashMap;
import java.util.Map;

import unnamed.ItemBlock;
import unnamed.apa;
import unnamed.aqp;
import unnamed.wk;

public class GameRegistry
{
    public static final Map<apa, String> blocks = new LinkedHashMap<apa, String>();
    public static final Map<wk, String> items = new LinkedHashMap<wk, String>();
    public static final Map<Class<?>, String> tileEntities = new LinkedHashMap<Class<?>, String>();

    public static void registerBlock(apa block, String name)
    {
        registerBlock(block, ItemBlock.class, name);
    }

    /** Registers a block with the item that places it, made from the item class. */
    public static void registerBlock(apa block, Class<? extends ItemBlock> itemClass, String name)
    {
        try
        {
            itemClass.getConstructor(int.class).newInstance(block.cz - 256);
        }
        catch (Exception e)
        {
            throw new RuntimeException("Cannot make the item of block " + name, e);
        }
        blocks.put(block, name);
    }

    public static void registerItem(wk item, String name)
    {
        items.put(item, name);
    }

    public static void registerTileEntity(Class<? extends aqp> tileEntityClass, String id)
    {
        tileEntities.put(tileEntityClass, id);
    }
}
