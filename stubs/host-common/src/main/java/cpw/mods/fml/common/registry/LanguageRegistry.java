/*
 * Stand-in for FML's language registry, written from this project's calls. Not the real FML.
 */
package cpw.mods.fml.common.registry;

import java.util.LinkedHashMap;
import java.util.Map;

public class LanguageRegistry
{
    private static final LanguageRegistry INSTANCE = new LanguageRegistry();

    /** Display names by the object named: a block, an item or an item stack. */
    public static final Map<Object, String> names = new LinkedHashMap<Object, String>();
    /** Localized strings by key, for en_US. */
    public static final Map<String, String> strings = new LinkedHashMap<String, String>();

    public static LanguageRegistry instance()
    {
        return INSTANCE;
    }

    public static void addName(Object objectToName, String name)
    {
        names.put(objectToName, name);
    }

    public void addStringLocalization(String key, String lang, String value)
    {
        strings.put(key, value);
    }

    public static void clear()
    {
        names.clear();
        strings.clear();
    }
}
