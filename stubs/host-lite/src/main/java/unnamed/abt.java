/*
 * Stand-in for Minecraft's ChunkProviderServer (abt), written from this mod's calls. Not the real
 * host. It holds the chunks of a finite world, 16 by 16 chunks, in a list and a map by position.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class abt
{
    /** Chunks along each side of the world. */
    public static final int SIZE = 16;

    private final List<abw> f = new ArrayList<abw>();
    private final kv e = new kv();

    /** The chunk at chunk coordinates, or null outside the world. */
    public abw c(int chunkX, int chunkZ)
    {
        return (abw) e.a(zu.a(chunkX, chunkZ));
    }

    /** Adds a chunk the world starts with. */
    void add(abw chunk)
    {
        f.add(chunk);
        e.a(zu.a(chunk.g, chunk.h), chunk);
    }

    public List<abw> chunks()
    {
        return f;
    }
}
