/* Stand-in for Minecraft's sound manager, written from this mod's calls. Not the real host.
 * Keeps the sounds added to its pool; plays nothing. */
package unnamed;

import java.net.URL;
import java.util.LinkedHashMap;
import java.util.Map;

public class SoundManager
{
    /** The pool of sound effects. */
    public final Pool b = new Pool();

    public static class Pool
    {
        public final Map<String, URL> sounds = new LinkedHashMap<String, URL>();

        public void addSound(String name, URL url)
        {
            sounds.put(name, url);
        }
    }
}
