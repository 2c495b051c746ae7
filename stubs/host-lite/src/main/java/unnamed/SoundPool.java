/*
 * Stand-in for Minecraft's SoundPool (001 names no class for it), written from this mod's calls.
 * Not the real host. A sound file "a/b2.ogg" is found by the name "a.b".
 */
package unnamed;

import java.net.URL;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class SoundPool
{
    public final Map<String, List<SoundPoolEntry>> sounds = new LinkedHashMap<String, List<SoundPoolEntry>>();
    private final Random random = new Random();

    public SoundPoolEntry addSound(String file, URL url)
    {
        String name = file.substring(0, file.lastIndexOf('.')).replace('/', '.').replaceAll("[0-9]+$", "");
        List<SoundPoolEntry> entries = sounds.get(name);
        if (entries == null) sounds.put(name, entries = new ArrayList<SoundPoolEntry>());
        SoundPoolEntry entry = new SoundPoolEntry();
        entries.add(entry);
        return entry;
    }

    /** One of the files of a sound, or null. */
    public SoundPoolEntry getRandomSoundFromSoundPool(String name)
    {
        List<SoundPoolEntry> entries = sounds.get(name);
        return entries == null ? null : entries.get(random.nextInt(entries.size()));
    }
}
