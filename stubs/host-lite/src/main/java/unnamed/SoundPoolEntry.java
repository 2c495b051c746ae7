/* Stand-in for Minecraft's SoundPoolEntry (001 names no class for it), written from this mod's calls. Not the real host. */
package unnamed;

public class SoundPoolEntry
{
}
