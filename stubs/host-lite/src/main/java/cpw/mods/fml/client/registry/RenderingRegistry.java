/* Stand-in for FML's RenderingRegistry, written from this mod's calls. Not the real FML. */
package cpw.mods.fml.client.registry;

import java.util.LinkedHashMap;
import java.util.Map;

import unnamed.bgz;

public class RenderingRegistry
{
    /** Entity renderers by entity class. */
    public static final Map<Class<?>, bgz> renderers = new LinkedHashMap<Class<?>, bgz>();

    public static void registerEntityRenderingHandler(Class<?> entityClass, bgz renderer)
    {
        renderers.put(entityClass, renderer);
    }
}
