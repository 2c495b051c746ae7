/*
 * Stand-in for Minecraft's World (aab), written from this mod's calls. Not the real host.
 * A finite world of 256 x 256 columns, 256 high, in chunks; entities and tile entities in lists;
 * a tick that updates them. The integrated server's world reports what it spawns, removes and
 * sounds to the server, which hands it to the client; the client world (bds) plays sounds itself.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.server.MinecraftServer;

public class aab implements aak
{
    /** Is remote: true on the client. */
    public final boolean I;
    public final Random s = new Random();
    public final WorldProvider t = new WorldProvider();
    /** Loaded entities. */
    public final List e = new ArrayList();
    public final List loadedTileEntityList = new ArrayList();
    private final Map<Integer, mp> entitiesById = new HashMap<Integer, mp>();
    private final abt chunkProvider = new abt();
    /** The server that tracks this world's entities; null on the client. */
    public MinecraftServer server;

    protected aab(boolean remote)
    {
        I = remote;
        for (int x = 0; x < abt.SIZE; x++)
        {
            for (int z = 0; z < abt.SIZE; z++)
            {
                abw chunk = new abw(this, new byte[0], x, z);
                chunk.i = chunk.j = true;
                chunkProvider.add(chunk);
            }
        }
    }

    /** The server's world: flat ground of bedrock, stone, dirt and grass up to y = 63. */
    public aab()
    {
        this(false);
        for (abw chunk : chunkProvider.chunks())
        {
            for (int x = 0; x < 16; x++)
            {
                for (int z = 0; z < 16; z++)
                {
                    chunk.m()[z << 4 | x] = (byte) BiomeGenBase.plains.id;
                    for (int y = 0; y < 64; y++)
                    {
                        chunk.a(x, y, z, y == 0 ? apa.bedrock.cz : y < 60 ? apa.x.cz : y < 63 ? apa.dirt.cz : apa.grass.cz, 0);
                    }
                }
            }
        }
    }

    public abt K()
    {
        return chunkProvider;
    }

    /** The chunk holding a block column. */
    public abw d(int x, int z)
    {
        return chunkProvider.c(x >> 4, z >> 4);
    }

    public int a(int x, int y, int z)
    {
        abw chunk = d(x, z);
        return chunk == null ? 0 : chunk.a(x & 15, y, z & 15);
    }

    public int h(int x, int y, int z)
    {
        abw chunk = d(x, z);
        return chunk == null ? 0 : chunk.meta(x & 15, y, z & 15);
    }

    /** The biome of a column. */
    public BiomeGenBase a(int x, int z)
    {
        abw chunk = d(x, z);
        return chunk == null ? null : BiomeGenBase.biomeList[chunk.m()[(z & 15) << 4 | x & 15] & 255];
    }

    /** Sets a block with metadata 0 and tells the neighbours. */
    public boolean c(int x, int y, int z, int id)
    {
        return f(x, y, z, id, 0, 3);
    }

    /**
     * Sets a block and its metadata. The old block's tile entity goes; on the server a new block
     * hears onBlockAdded; flag 1 tells the six neighbours.
     */
    public boolean f(int x, int y, int z, int id, int meta, int flags)
    {
        abw chunk = d(x, z);
        if (chunk == null) return false;
        int old = chunk.a(x & 15, y, z & 15);
        if (!chunk.a(x & 15, y, z & 15, id, meta)) return false;
        if (old != id)
        {
            aqp tile = getTileEntity(x, y, z);
            if (tile != null) loadedTileEntityList.remove(tile);
            if (id != 0 && !I && apa.r[id] != null) apa.r[id].a(this, x, y, z);
        }
        if ((flags & 1) != 0)
        {
            int[][] sides = {{-1, 0, 0}, {1, 0, 0}, {0, -1, 0}, {0, 1, 0}, {0, 0, -1}, {0, 0, 1}};
            for (int[] side : sides)
            {
                int neighbour = a(x + side[0], y + side[1], z + side[2]);
                if (neighbour != 0 && apa.r[neighbour] != null) apa.r[neighbour].a(this, x + side[0], y + side[1], z + side[2], id);
            }
        }
        return true;
    }

    /** Marks a block for sending to the clients. */
    public void j(int x, int y, int z)
    {
        abw chunk = d(x, z);
        if (chunk != null) chunk.l = true;
    }

    /** Marks blocks for redrawing; this stand-in draws no blocks. */
    public void g(int x1, int y1, int z1, int x2, int y2, int z2)
    {
    }

    /** Is indirectly powered: a neighbour is a block of redstone. */
    public boolean C(int x, int y, int z)
    {
        int power = apa.blockRedstone.cz;
        return a(x - 1, y, z) == power || a(x + 1, y, z) == power || a(x, y - 1, z) == power
                || a(x, y + 1, z) == power || a(x, y, z - 1) == power || a(x, y, z + 1) == power;
    }

    public boolean canBlockSeeTheSky(int x, int y, int z)
    {
        for (int above = y + 1; above < 256; above++)
        {
            if (a(x, above, z) != 0) return false;
        }
        return true;
    }

    /** Brightness: full under the open sky, dim below cover. */
    public float q(int x, int y, int z)
    {
        return canBlockSeeTheSky(x, y, z) ? 1.0F : 0.05F;
    }

    public aqp getTileEntity(int x, int y, int z)
    {
        for (Object object : loadedTileEntityList)
        {
            aqp tile = (aqp) object;
            if (tile.l == x && tile.m == y && tile.n == z) return tile;
        }
        return null;
    }

    public void setTileEntity(int x, int y, int z, aqp tile)
    {
        aqp old = getTileEntity(x, y, z);
        if (old != null) loadedTileEntityList.remove(old);
        tile.k = this;
        tile.l = x;
        tile.m = y;
        tile.n = z;
        loadedTileEntityList.add(tile);
    }

    /** Spawns an entity. */
    public boolean d(mp entity)
    {
        e.add(entity);
        entitiesById.put(entity.k, entity);
        if (server != null) server.trackSpawn(entity);
        return true;
    }

    /** Entity by id, or null. */
    public mp a(int id)
    {
        return entitiesById.get(id);
    }

    /** The loaded entities. */
    public List C()
    {
        return e;
    }

    /** Closest player within the range, or null. */
    public sq a(double x, double y, double z, double range)
    {
        sq closest = null;
        double best = range * range;
        for (Object object : e)
        {
            if (!(object instanceof sq)) continue;
            sq player = (sq) object;
            double dx = player.u - x, dy = player.v - y, dz = player.w - z;
            double distance = dx * dx + dy * dy + dz * dz;
            if (distance < best)
            {
                closest = player;
                best = distance;
            }
        }
        return closest;
    }

    /** Entities of a class whose box meets the area. */
    public List a(Class type, aqx area)
    {
        List found = new ArrayList();
        for (Object object : e)
        {
            if (type.isInstance(object) && ((mp) object).E.intersects(area)) found.add(object);
        }
        return found;
    }

    /** Entities other than one whose box meets the area. */
    public List b(mp except, aqx area)
    {
        List found = new ArrayList();
        for (Object object : e)
        {
            if (object != except && ((mp) object).E.intersects(area)) found.add(object);
        }
        return found;
    }

    public void a(mp entity, String name, float volume, float pitch)
    {
        a(entity.u, entity.v - entity.N, entity.w, name, volume, pitch);
    }

    /** A sound: the server sends it to its players, the client plays it. */
    public void a(double x, double y, double z, String name, float volume, float pitch)
    {
        if (server != null) server.sendSound(name);
        else if (I) Minecraft.x().sndManager.playSound(name);
    }

    /** Particles; this stand-in shows none. */
    public void a(String name, double x, double y, double z, double motionX, double motionY, double motionZ)
    {
    }

    /** Boxes of the blocks in an area that entities collide with. */
    public List<aqx> collisionBoxes(aqx area)
    {
        List<aqx> boxes = new ArrayList<aqx>();
        for (int x = kx.c(area.a); x <= kx.c(area.d); x++)
        {
            for (int y = kx.c(area.b) - 1; y <= kx.c(area.e); y++)
            {
                for (int z = kx.c(area.c); z <= kx.c(area.f); z++)
                {
                    int id = a(x, y, z);
                    if (id == 0 || apa.r[id] == null) continue;
                    aqx box = apa.r[id].b(this, x, y, z);
                    if (box != null && box.intersects(area)) boxes.add(box);
                }
            }
        }
        return boxes;
    }

    /** The share of rays from points of the box to the point that no block stops. */
    public float a(arc point, aqx box)
    {
        int open = 0, all = 0;
        for (float fx = 0; fx <= 1; fx += 0.5F)
        {
            for (float fy = 0; fy <= 1; fy += 0.5F)
            {
                for (float fz = 0; fz <= 1; fz += 0.5F)
                {
                    arc from = arc.a(box.a + (box.d - box.a) * fx, box.b + (box.e - box.b) * fy, box.c + (box.f - box.c) * fz);
                    if (rayTraceBlocks(from, point) == null) open++;
                    all++;
                }
            }
        }
        return (float) open / all;
    }

    /** The first block a line meets, or null. */
    public ara rayTraceBlocks(arc from, arc to)
    {
        double dx = to.c - from.c, dy = to.d - from.d, dz = to.e - from.e;
        double length = Math.sqrt(dx * dx + dy * dy + dz * dz);
        int steps = (int) Math.ceil(length * 8);
        int lastX = kx.c(from.c), lastY = kx.c(from.d), lastZ = kx.c(from.e);
        for (int step = 1; step <= steps; step++)
        {
            double f = (double) step / steps;
            arc at = arc.a(from.c + dx * f, from.d + dy * f, from.e + dz * f);
            int x = kx.c(at.c), y = kx.c(at.d), z = kx.c(at.e);
            if (x == lastX && y == lastY && z == lastZ) continue;
            if (y < 0 || y > 255 || d(x, z) == null) return null;
            if (a(x, y, z) != 0)
            {
                int side = x != lastX ? (x > lastX ? 4 : 5) : y != lastY ? (y > lastY ? 0 : 1) : (z > lastZ ? 2 : 3);
                return new ara(x, y, z, side, at);
            }
            lastX = x;
            lastY = y;
            lastZ = z;
        }
        return null;
    }

    /** One tick: every live entity, then every tile entity; the dead leave. */
    public void tick()
    {
        for (int index = 0; index < e.size(); index++)
        {
            mp entity = (mp) e.get(index);
            if (entity.M) continue;
            entity.U = entity.u;
            entity.V = entity.v;
            entity.W = entity.w;
            entity.l_();
        }
        for (Object object : new ArrayList(e))
        {
            if (((mp) object).M) removeEntity((mp) object);
        }
        for (Object tile : new ArrayList(loadedTileEntityList))
        {
            if (loadedTileEntityList.contains(tile)) ((aqp) tile).h();
        }
    }

    /** Takes an entity out of the world. */
    public void removeEntity(mp entity)
    {
        entity.w();
        e.remove(entity);
        entitiesById.remove(entity.k);
        if (server != null) server.trackRemove(entity);
    }
}
