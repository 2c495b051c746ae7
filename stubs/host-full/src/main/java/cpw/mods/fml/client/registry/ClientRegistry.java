/* Stand-in for FML's client registry, written from this mod's calls. Not the real FML. */
package cpw.mods.fml.client.registry;

import java.util.LinkedHashMap;
import java.util.Map;

import unnamed.TileEntitySpecialRenderer;
import unnamed.aji;

public class ClientRegistry
{
    public static final Map<Class<? extends aji>, TileEntitySpecialRenderer> tileEntityRenderers = new LinkedHashMap<Class<? extends aji>, TileEntitySpecialRenderer>();

    public static void bindTileEntitySpecialRenderer(Class<? extends aji> tileEntityClass, TileEntitySpecialRenderer renderer)
    {
        tileEntityRenderers.put(tileEntityClass, renderer);
    }
}
