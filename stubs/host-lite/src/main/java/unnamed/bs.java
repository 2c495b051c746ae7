/* Stand-in for Minecraft's NBTTagCompound (bs), written from this mod's calls. Not the real host. */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Stores named values in a map; missing keys read as zero or empty.
 */
public class bs
{
    private final Map<String, Object> tags = new HashMap<String, Object>();

    public void a(String key, byte value)
    {
        tags.put(key, value);
    }

    public void a(String key, short value)
    {
        tags.put(key, value);
    }

    public void a(String key, int value)
    {
        tags.put(key, value);
    }

    public void a(String key, double value)
    {
        tags.put(key, value);
    }

    public void a(String key, String value)
    {
        tags.put(key, value);
    }

    public void a(String key, boolean value)
    {
        tags.put(key, (byte) (value ? 1 : 0));
    }

    public byte c(String key)
    {
        Object value = tags.get(key);
        // Converts any stored number, unlike Minecraft, which throws on another tag type.
        return value == null ? 0 : ((Number) value).byteValue();
    }

    public short d(String key)
    {
        Object value = tags.get(key);
        return value == null ? 0 : ((Number) value).shortValue();
    }

    public int e(String key)
    {
        Object value = tags.get(key);
        return value == null ? 0 : ((Number) value).intValue();
    }

    public double h(String key)
    {
        Object value = tags.get(key);
        return value == null ? 0 : ((Number) value).doubleValue();
    }

    public String i(String key)
    {
        Object value = tags.get(key);
        return value == null ? "" : (String) value;
    }

    public boolean n(String key)
    {
        return c(key) != 0;
    }
}
