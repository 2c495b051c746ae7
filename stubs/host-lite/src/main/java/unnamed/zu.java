/* Stand-in for Minecraft's ChunkCoordIntPair (zu), written from this mod's calls. Not the real host. */
package unnamed;

public class zu
{
    /** The key of a chunk's coordinates in the chunk map. */
    public static long a(int chunkX, int chunkZ)
    {
        return (chunkX & 0xffffffffL) | (chunkZ & 0xffffffffL) << 32;
    }
}
