/*
 * Stand-in for Minecraft's Chunk (abw), written from this mod's calls. Not the real host.
 * 16 x 256 x 16 blocks in sixteen sections of 16 x 16 x 16 cells; each cell holds the block id in
 * its low 16 bits and the metadata above them. This stand-in keeps no light.
 */
package unnamed;

public class abw
{
    public final aab e;
    public final int g;
    public final int h;
    /** Loaded. */
    public boolean i;
    /** Terrain populated. */
    public boolean j;
    /** Has entities. */
    public boolean k;
    /** Modified since the clients last got it. */
    public boolean l;
    /** Last save time. */
    public long m;
    /** Lighting done. */
    public boolean n;
    private int[][] sections = new int[16][];
    private byte[] biomes = new byte[256];

    /** A chunk from block ids indexed x << 12 | z << 8 | y. */
    public abw(aab world, byte[] blocks, int chunkX, int chunkZ)
    {
        e = world;
        g = chunkX;
        h = chunkZ;
        for (int index = 0; index < blocks.length; index++)
        {
            if (blocks[index] != 0) a(index >> 12 & 15, index & 255, index >> 8 & 15, blocks[index] & 255, 0);
        }
    }

    /** Block id at chunk-local x, world y, chunk-local z. */
    public int a(int x, int y, int z)
    {
        int[] section = y >= 0 && y < 256 ? sections[y >> 4] : null;
        return section == null ? 0 : section[(y & 15) << 8 | z << 4 | x] & 0xffff;
    }

    public int meta(int x, int y, int z)
    {
        int[] section = y >= 0 && y < 256 ? sections[y >> 4] : null;
        return section == null ? 0 : section[(y & 15) << 8 | z << 4 | x] >>> 16;
    }

    /** Sets id and metadata; returns whether anything changed. */
    public boolean a(int x, int y, int z, int id, int meta)
    {
        if (y < 0 || y >= 256) return false;
        int[] section = sections[y >> 4];
        if (section == null)
        {
            if (id == 0) return false;
            section = sections[y >> 4] = new int[4096];
        }
        int cell = id & 0xffff | meta << 16;
        int index = (y & 15) << 8 | z << 4 | x;
        if (section[index] == cell) return false;
        section[index] = cell;
        l = true;
        return true;
    }

    /** The block sections, shared, not copied. */
    public int[][] i()
    {
        return sections;
    }

    public void a(int[][] sections)
    {
        this.sections = sections;
    }

    /** Biome ids by column, z << 4 | x. */
    public byte[] m()
    {
        return biomes;
    }

    public void a(byte[] biomes)
    {
        this.biomes = biomes;
    }

    /** Sky light; this stand-in keeps no light. */
    public void a()
    {
    }

    /** Block light; this stand-in keeps no light. */
    public void b()
    {
    }

    /** Copies the blocks of another chunk into this one, as a client gets a chunk from the server. */
    void copyFrom(abw chunk)
    {
        for (int s = 0; s < 16; s++)
        {
            sections[s] = chunk.sections[s] == null ? null : chunk.sections[s].clone();
        }
    }
}
