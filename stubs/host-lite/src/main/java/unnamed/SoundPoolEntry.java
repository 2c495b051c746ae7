/* Stand-in for Minecraft's SoundPoolEntry (001 names no class for it), written from this mod's calls. Not the real host. */
package unnamed;

import java.net.URL;

public class SoundPoolEntry
{
    public final String name;
    public final URL url;

    public SoundPoolEntry(String name, URL url)
    {
        this.name = name;
        this.url = url;
    }
}
