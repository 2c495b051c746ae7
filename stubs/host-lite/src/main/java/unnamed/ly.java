/*
 * Stand-in for Minecraft's IconRegister (ly), written from this mod's calls. Not the real host.
 * Lays the icons it is asked for out on a 16 x 16 grid, in order.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public class ly
{
    public final Map<String, lx> icons = new LinkedHashMap<String, lx>();

    /** Registers an icon by name; the same name gives the same icon. */
    public lx a(String name)
    {
        lx icon = icons.get(name);
        if (icon == null)
        {
            int index = icons.size();
            icon = new lx((index % 16) / 16.0F, (index / 16 % 16) / 16.0F, 1 / 16.0F);
            icons.put(name, icon);
        }
        return icon;
    }
}
