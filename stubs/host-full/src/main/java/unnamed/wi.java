/* Stand-in for Minecraft's ChunkProviderServer (wi), written from this mod's calls. Not the real host.
 * The stand-in world is 16 x 16 chunks (x and z from 0 to 255): bedrock at y 0, stone to y 59,
 * dirt to y 62, grass at y 63, air above. Outside it there are only empty chunks that are not kept. */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class wi
{
    public static final int CHUNKS = 16;

    private final up world;
    /** The loaded chunks, as a list and by key (uk). */
    public List<wl> f = new ArrayList<wl>();
    public if_ e = new if_();

    public wi(up world)
    {
        this.world = world;
    }

    /** The chunk at chunk coordinates (x, z), made when first asked for. */
    public wl c(int x, int z)
    {
        wl chunk = (wl) e.a(uk.a(x, z));
        if (chunk != null) return chunk;
        chunk = new wl(world, new byte[65536], x, z);
        if (x < 0 || z < 0 || x >= CHUNKS || z >= CHUNKS) return chunk;
        for (int bx = 0; bx < 16; bx++)
        {
            for (int bz = 0; bz < 16; bz++)
            {
                chunk.set(bx, 0, bz, aig.z.ca, 0);
                for (int y = 1; y < 60; y++) chunk.set(bx, y, bz, aig.t.ca, 0);
                for (int y = 60; y < 63; y++) chunk.set(bx, y, bz, 3, 0);
                chunk.set(bx, 63, bz, aig.u.ca, 0);
            }
        }
        chunk.l = false;
        f.add(chunk);
        e.a(uk.a(x, z), chunk);
        return chunk;
    }

    public boolean inside(int x, int z)
    {
        return x >= 0 && z >= 0 && x < CHUNKS * 16 && z < CHUNKS * 16;
    }
}
