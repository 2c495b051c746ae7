/*
 * Stand-in for FML's entity registry, written from this project's calls. Not the real FML.
 * It keeps each entity class with its name and ids; the stand-in worlds read it to make the
 * client copy of an entity the server spawns.
 */
package cpw.mods.fml.common.registry;

import java.util.LinkedHashMap;
import java.util.Map;

public class EntityRegistry
{
    public static final Map<Integer, Class<?>> globalIds = new LinkedHashMap<Integer, Class<?>>();
    public static final Map<Class<?>, Integer> modIds = new LinkedHashMap<Class<?>, Integer>();
    public static final Map<Class<?>, String> names = new LinkedHashMap<Class<?>, String>();

    public static void registerGlobalEntityID(Class<?> entityClass, String entityName, int id)
    {
        globalIds.put(id, entityClass);
        names.put(entityClass, entityName);
    }

    public static void registerModEntity(Class<?> entityClass, String entityName, int id, Object mod,
            int trackingRange, int updateFrequency, boolean sendsVelocityUpdates)
    {
        modIds.put(entityClass, id);
        names.put(entityClass, entityName);
    }

    public static void clear()
    {
        globalIds.clear();
        modIds.clear();
        names.clear();
    }
}
