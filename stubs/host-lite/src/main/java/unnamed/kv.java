/* Stand-in for Minecraft's LongHashMap (kv), written from this mod's calls. Not the real host. */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class kv
{
    private final Map<Long, Object> map = new HashMap<Long, Object>();

    public Object a(long key)
    {
        return map.get(key);
    }

    public void a(long key, Object value)
    {
        map.put(key, value);
    }

    /** Removes the key; returns what it held. */
    public Object d(long key)
    {
        return map.remove(key);
    }
}
