/* Stand-in for Minecraft's DataWatcher (001 names no class for it), written from this mod's calls. Not the real host. */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class DataWatcher
{
    private final Map<Integer, Object> values = new HashMap<Integer, Object>();

    /** Adds a watched value. */
    public void a(int id, Object value)
    {
        values.put(id, value);
    }
}
