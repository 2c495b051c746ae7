/* Stand-in for Minecraft's ChunkCoordIntPair (uk), written from this mod's calls. Not the real host. */
package unnamed;

public class uk
{
    /** The key a chunk is kept under. */
    public static long a(int chunkX, int chunkZ)
    {
        return (chunkX & 4294967295L) | (chunkZ & 4294967295L) << 32;
    }
}
