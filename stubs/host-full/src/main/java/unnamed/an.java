/* Stand-in for Minecraft's NBTTagCompound (an), written from this mod's calls. Not the real host. */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class an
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

    public void a(String key, float value)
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

    public boolean b(String key)
    {
        return tags.containsKey(key);
    }

    /**
     * Converts any stored number to the type asked, so an int reads back as a byte; Minecraft's
     * compound throws ClassCastException on a tag of another type.
     */
    public byte c(String key)
    {
        return tags.containsKey(key) ? ((Number) tags.get(key)).byteValue() : 0;
    }

    public short d(String key)
    {
        return tags.containsKey(key) ? ((Number) tags.get(key)).shortValue() : 0;
    }

    public int e(String key)
    {
        return tags.containsKey(key) ? ((Number) tags.get(key)).intValue() : 0;
    }

    public float g(String key)
    {
        return tags.containsKey(key) ? ((Number) tags.get(key)).floatValue() : 0;
    }

    public double h(String key)
    {
        return tags.containsKey(key) ? ((Number) tags.get(key)).doubleValue() : 0;
    }

    public String i(String key)
    {
        return tags.containsKey(key) ? (String) tags.get(key) : "";
    }

    public boolean n(String key)
    {
        return c(key) != 0;
    }
}
