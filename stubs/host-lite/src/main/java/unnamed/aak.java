/* Stand-in for Minecraft's IBlockAccess (aak), written from this mod's calls. Not the real host. */
package unnamed;

public interface aak
{
    /** Block metadata at a position. */
    int h(int x, int y, int z);
}
