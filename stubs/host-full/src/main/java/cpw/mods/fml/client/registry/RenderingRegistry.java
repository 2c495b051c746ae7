/* Stand-in for FML's rendering registry, written from this mod's calls. Not the real FML. */
package cpw.mods.fml.client.registry;

import java.util.LinkedHashMap;
import java.util.Map;

import unnamed.avz;
import unnamed.jn;

public class RenderingRegistry
{
    public static final Map<Class<? extends jn>, avz> renderers = new LinkedHashMap<Class<? extends jn>, avz>();

    public static void registerEntityRenderingHandler(Class<? extends jn> entityClass, avz renderer)
    {
        renderers.put(entityClass, renderer);
    }
}
