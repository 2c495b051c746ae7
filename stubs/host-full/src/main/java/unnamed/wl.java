/* Stand-in for Minecraft's Chunk (wl), written from this mod's calls. Not the real host.
 * 16 x 16 columns of height 256; block ids and metadata one byte each. */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class wl
{
    public up e;
    /** Chunk coordinates. */
    public final int g;
    public final int h;
    private byte[] blocks;
    private byte[] metadata;
    private byte[] biomes = new byte[256];
    /** Tile entities by position. */
    public Map<vh, aji> i = new HashMap<vh, aji>();
    /** Entity lists by 16-high section; the stand-in keeps entities in the world's list only. */
    @SuppressWarnings("unchecked")
    public List<jn>[] j = new List[16];
    /** Populated, modified, has entities, last saved. */
    public boolean k;
    public boolean l;
    public boolean m;
    public long n;

    public wl(up world, byte[] blocks, int x, int z)
    {
        e = world;
        this.blocks = blocks;
        metadata = new byte[blocks.length];
        g = x;
        h = z;
        for (int section = 0; section < j.length; section++) j[section] = new ArrayList<jn>();
    }

    /** The block and metadata storage. */
    public byte[][] i()
    {
        return new byte[][] {blocks, metadata};
    }

    public void a(byte[][] storage)
    {
        blocks = storage[0];
        metadata = storage[1];
    }

    public byte[] m()
    {
        return biomes;
    }

    public void a(byte[] biomes)
    {
        this.biomes = biomes;
    }

    /** Height map and sky light: the stand-in has no lighting. */
    public void a()
    {
    }

    public void b()
    {
    }

    private static int index(int x, int y, int z)
    {
        return x << 12 | z << 8 | y;
    }

    public int getId(int x, int y, int z)
    {
        return blocks[index(x, y, z)] & 255;
    }

    public int getMeta(int x, int y, int z)
    {
        return metadata[index(x, y, z)] & 15;
    }

    public void set(int x, int y, int z, int id, int meta)
    {
        blocks[index(x, y, z)] = (byte) id;
        metadata[index(x, y, z)] = (byte) meta;
        l = true;
    }
}
