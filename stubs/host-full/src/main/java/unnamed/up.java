/* Stand-in for Minecraft's World (up), written from this mod's calls. Not the real host.
 * Blocks and metadata by position (in chunks, see wi), tile entities, entities with ids, a random
 * source, a tick that runs every live entity and tile entity, plain lookups and ray traces, and a
 * vanilla explosion. Sounds and particles do nothing; there is no lighting. */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

/**
 * Keeps a world's blocks, tile entities and entities in memory and runs them. Every block setter
 * goes through set. Entities get ids when they join the world and can be looked up by them. tick
 * moves the live entities, then the tile entities, and drops the dead. A plain grid ray trace and
 * an explosion sit on top of these.
 */
public abstract class up implements uz
{
    private static int nextEntityId = 1;

    /** Remote: the client's copy of the world. */
    public final boolean K;
    public Random v = new Random();
    public final List<aji> h = new ArrayList<aji>();
    public final List<jn> f = new ArrayList<jn>();
    public final Provider w = new Provider();
    private final wi chunks = new wi(this);
    private final Map<Integer, jn> byId = new HashMap<Integer, jn>();
    private final Map<vh, aji> tileEntities = new HashMap<vh, aji>();

    protected up(boolean remote)
    {
        K = remote;
    }

    public static class Provider
    {
        /** The dimension. */
        public int g;
    }

    // ---- chunks and blocks

    public wi F()
    {
        return chunks;
    }

    public wl e(int chunkX, int chunkZ)
    {
        return chunks.c(chunkX, chunkZ);
    }

    public wl d(int x, int z)
    {
        return e(x >> 4, z >> 4);
    }

    public int a(int x, int y, int z)
    {
        if (y < 0 || y >= 256 || !chunks.inside(x, z)) return 0;
        return d(x, z).getId(x & 15, y, z & 15);
    }

    public int g(int x, int y, int z)
    {
        if (y < 0 || y >= 256 || !chunks.inside(x, z)) return 0;
        return d(x, z).getMeta(x & 15, y, z & 15);
    }

    /** Sets block and metadata, as every setter below does; true where anything changed. */
    protected boolean set(int x, int y, int z, int id, int meta)
    {
        if (y < 0 || y >= 256 || !chunks.inside(x, z)) return false;
        wl chunk = d(x, z);
        int oldId = chunk.getId(x & 15, y, z & 15);
        if (oldId == id && chunk.getMeta(x & 15, y, z & 15) == meta) return false;
        chunk.set(x & 15, y, z & 15, id, meta);
        if (oldId != id)
        {
            aji old = tileEntities.remove(new vh(x, y, z));
            if (old != null) old.removed = true;
            aig block = aig.m[id];
            if (block != null && !K) block.g(this, x, y, z);
            else if (block instanceof afu) a(x, y, z, ((afu) block).a(this));
        }
        changed(x, y, z, id, meta);
        return true;
    }

    /** Called after each block change. */
    protected void changed(int x, int y, int z, int id, int meta)
    {
    }

    public void b(int x, int y, int z, int id)
    {
        set(x, y, z, id, 0);
    }

    public void c(int x, int y, int z, int id, int meta)
    {
        set(x, y, z, id, meta);
    }

    public boolean a(int x, int y, int z, int id, int meta, boolean update)
    {
        return set(x, y, z, id, meta);
    }

    public void e(int x, int y, int z, int id)
    {
        if (set(x, y, z, id, 0)) h(x, y, z, id);
    }

    public boolean d(int x, int y, int z, int id, int meta)
    {
        if (!set(x, y, z, id, meta)) return false;
        h(x, y, z, id);
        return true;
    }

    public void d(int x, int y, int z, int meta)
    {
        set(x, y, z, a(x, y, z), meta);
    }

    public void c(int x, int y, int z, int meta)
    {
        if (set(x, y, z, a(x, y, z), meta)) h(x, y, z, a(x, y, z));
    }

    /** Tells the six neighbours that the block here changed. */
    public void h(int x, int y, int z, int id)
    {
        int[][] sides = {{-1, 0, 0}, {1, 0, 0}, {0, -1, 0}, {0, 1, 0}, {0, 0, -1}, {0, 0, 1}};
        for (int[] d : sides)
        {
            int neighbour = a(x + d[0], y + d[1], z + d[2]);
            if (neighbour > 0) aig.m[neighbour].a(this, x + d[0], y + d[1], z + d[2], id);
        }
    }

    /** Marks blocks to be drawn again; the stand-in draws no terrain. */
    public void h(int x, int y, int z)
    {
    }

    public void d(int x1, int y1, int z1, int x2, int y2, int z2)
    {
    }

    /** Powered by a neighbour that gives power. */
    public boolean z(int x, int y, int z)
    {
        return aig.m[a(x - 1, y, z)] != null && aig.m[a(x - 1, y, z)].i() || aig.m[a(x + 1, y, z)] != null && aig.m[a(x + 1, y, z)].i()
                || aig.m[a(x, y - 1, z)] != null && aig.m[a(x, y - 1, z)].i() || aig.m[a(x, y + 1, z)] != null && aig.m[a(x, y + 1, z)].i()
                || aig.m[a(x, y, z - 1)] != null && aig.m[a(x, y, z - 1)].i() || aig.m[a(x, y, z + 1)] != null && aig.m[a(x, y, z + 1)].i();
    }

    public boolean j(int x, int y, int z)
    {
        for (int above = y + 1; above < 256; above++)
        {
            if (a(x, above, z) != 0) return false;
        }
        return true;
    }

    /** Light at the block; the stand-in has no lighting, so it is full everywhere. */
    public float o(int x, int y, int z)
    {
        return 1.0F;
    }

    public aji p(int x, int y, int z)
    {
        return tileEntities.get(new vh(x, y, z));
    }

    public void a(int x, int y, int z, aji tileEntity)
    {
        tileEntity.k = this;
        tileEntity.l = x;
        tileEntity.m = y;
        tileEntity.n = z;
        aji old = tileEntities.put(new vh(x, y, z), tileEntity);
        if (old != null) old.removed = true;
        h.add(tileEntity);
    }

    /** Collision boxes of the blocks within the box. */
    public List<ajn> collisionBoxes(ajn box)
    {
        List<ajn> boxes = new ArrayList<ajn>();
        for (int x = ih.c(box.a); x < ih.c(box.d + 1); x++)
            for (int y = ih.c(box.b) - 1; y < ih.c(box.e + 1); y++)
                for (int z = ih.c(box.c); z < ih.c(box.f + 1); z++)
                {
                    int id = a(x, y, z);
                    ajn blockBox = id > 0 ? aig.m[id].e(this, x, y, z) : null;
                    if (blockBox != null && blockBox.a(box)) boxes.add(blockBox);
                }
        return boxes;
    }

    public ajq a(ajs start, ajs end)
    {
        return a(start, end, false, false);
    }

    /** The first block on the way from start to end; liquids stop the ray where asked. */
    public ajq a(ajs start, ajs end, boolean liquids, boolean unused)
    {
        int x = ih.c(start.a), y = ih.c(start.b), z = ih.c(start.c);
        double dx = end.a - start.a, dy = end.b - start.b, dz = end.c - start.c;
        int stepX = dx > 0 ? 1 : -1, stepY = dy > 0 ? 1 : -1, stepZ = dz > 0 ? 1 : -1;
        double tx = dx == 0 ? Double.MAX_VALUE : ((dx > 0 ? x + 1 : x) - start.a) / dx;
        double ty = dy == 0 ? Double.MAX_VALUE : ((dy > 0 ? y + 1 : y) - start.b) / dy;
        double tz = dz == 0 ? Double.MAX_VALUE : ((dz > 0 ? z + 1 : z) - start.c) / dz;
        double ddx = dx == 0 ? Double.MAX_VALUE : 1 / Math.abs(dx), ddy = dy == 0 ? Double.MAX_VALUE : 1 / Math.abs(dy), ddz = dz == 0 ? Double.MAX_VALUE : 1 / Math.abs(dz);
        while (true)
        {
            int id = a(x, y, z);
            if (id > 0)
            {
                aig block = aig.m[id];
                ajn box = block.e(this, x, y, z);
                if (box == null && liquids && block.material.liquid) box = ajn.a(x, y, z, x + 1, y + 1, z + 1);
                ajq hit = box == null ? null : box.a(start, end);
                if (hit != null)
                {
                    hit.b = x;
                    hit.c = y;
                    hit.d = z;
                    return hit;
                }
            }
            if (tx > 1 && ty > 1 && tz > 1 || x == ih.c(end.a) && y == ih.c(end.b) && z == ih.c(end.c)) return null;
            if (tx <= ty && tx <= tz)
            {
                x += stepX;
                tx += ddx;
            }
            else if (ty <= tz)
            {
                y += stepY;
                ty += ddy;
            }
            else
            {
                z += stepZ;
                tz += ddz;
            }
        }
    }

    /** The share of the box that sees the point, from rays to points spread through the box. */
    public float a(ajs point, ajn box)
    {
        int seen = 0, all = 0;
        for (double fx = 0; fx <= 1; fx += 0.25)
            for (double fy = 0; fy <= 1; fy += 0.25)
                for (double fz = 0; fz <= 1; fz += 0.25)
                {
                    ajs from = ajs.a().a(box.a + (box.d - box.a) * fx, box.b + (box.e - box.b) * fy, box.c + (box.f - box.c) * fz);
                    if (a(from, point) == null) seen++;
                    all++;
                }
        return (float) seen / all;
    }

    // ---- entities

    public boolean d(jn entity)
    {
        entity.p = this;
        // An entity gets an id here, when it joins a world with an id of 0. Minecraft instead
        // gives each entity its id from a static counter when the entity is constructed.
        if (entity.k == 0) entity.k = nextEntityId++;
        f.add(entity);
        byId.put(entity.k, entity);
        spawned(entity);
        return true;
    }

    /** Called after an entity joins the world, and after a dead one has left it. */
    protected void spawned(jn entity)
    {
    }

    protected void removed(jn entity)
    {
    }

    public void e(jn entity)
    {
        entity.y();
    }

    public jn a(int id)
    {
        return byId.get(id);
    }

    public List<jn> b(jn except, ajn box)
    {
        List<jn> found = new ArrayList<jn>();
        for (jn entity : f)
        {
            if (entity != except && entity.D.a(box)) found.add(entity);
        }
        return found;
    }

    public List<jn> a(Class<?> type, ajn box)
    {
        List<jn> found = new ArrayList<jn>();
        for (jn entity : f)
        {
            if (type.isInstance(entity) && entity.D.a(box)) found.add(entity);
        }
        return found;
    }

    /** The closest player within distance, or null. */
    public og a(double x, double y, double z, double distance)
    {
        og closest = null;
        double best = distance * distance;
        for (jn entity : f)
        {
            double d = (entity.t - x) * (entity.t - x) + (entity.u - y) * (entity.u - y) + (entity.v - z) * (entity.v - z);
            if (entity instanceof og && d <= best)
            {
                closest = (og) entity;
                best = d;
            }
        }
        return closest;
    }

    /** One tick: every live entity, then every tile entity; the dead leave the world. */
    public void tick()
    {
        for (jn entity : new ArrayList<jn>(f))
        {
            if (entity.L) continue;
            entity.S = entity.t;
            entity.T = entity.u;
            entity.U = entity.v;
            entity.ah = ih.c(entity.t / 16.0D);
            entity.aj = ih.c(entity.v / 16.0D);
            entity.h_();
        }
        for (Iterator<jn> it = f.iterator(); it.hasNext();)
        {
            jn entity = it.next();
            if (entity.L)
            {
                it.remove();
                byId.remove(entity.k);
                removed(entity);
            }
        }
        for (aji tileEntity : new ArrayList<aji>(h))
        {
            if (!tileEntity.removed) tileEntity.g();
        }
        for (Iterator<aji> it = h.iterator(); it.hasNext();)
        {
            if (it.next().removed) it.remove();
        }
    }

    // ---- explosions, sounds, particles

    /** A vanilla explosion: rays from the centre break blocks weaker than what is left of them. */
    public void createExplosion(jn exploder, double x, double y, double z, float size)
    {
        Set<vh> broken = new HashSet<vh>();
        for (int i = 0; i < 16; i++)
            for (int j = 0; j < 16; j++)
                for (int k = 0; k < 16; k++)
                {
                    if (i != 0 && i != 15 && j != 0 && j != 15 && k != 0 && k != 15) continue;
                    double dx = i / 15.0D * 2 - 1, dy = j / 15.0D * 2 - 1, dz = k / 15.0D * 2 - 1;
                    double length = Math.sqrt(dx * dx + dy * dy + dz * dz);
                    double px = x, py = y, pz = z;
                    for (float power = size * (0.7F + v.nextFloat() * 0.6F); power > 0; power -= 0.225F)
                    {
                        int bx = ih.c(px), by = ih.c(py), bz = ih.c(pz);
                        int id = a(bx, by, bz);
                        if (id > 0) power -= (aig.m[id].getExplosionResistance(exploder, this, bx, by, bz, x, y, z) + 0.3F) * 0.3F;
                        if (power > 0) broken.add(new vh(bx, by, bz));
                        px += dx / length * 0.3D;
                        py += dy / length * 0.3D;
                        pz += dz / length * 0.3D;
                    }
                }
        double reach = size * 2.0D;
        ajs centre = ajs.a().a(x, y, z);
        for (jn entity : b(exploder, ajn.a(x - reach - 1, y - reach - 1, z - reach - 1, x + reach + 1, y + reach + 1, z + reach + 1)))
        {
            double distance = entity.f(x, y, z) / reach;
            if (distance > 1.0D || distance == 0.0D) continue;
            double impact = (1.0D - distance) * a(centre, entity.D);
            entity.a(je.k, (int) ((impact * impact + impact) / 2.0D * 8.0D * reach + 1.0D));
            entity.w += (entity.t - x) / (distance * reach) * impact;
            entity.x += (entity.u - y) / (distance * reach) * impact;
            entity.y += (entity.v - z) / (distance * reach) * impact;
        }
        for (vh pos : broken)
        {
            int id = a(pos.a, pos.b, pos.c);
            if (id > 0)
            {
                // In this stub, broken blocks are only cleared and told of the blast, so they drop
                // nothing. Minecraft's explosion drops each broken block as items, with a chance.
                e(pos.a, pos.b, pos.c, 0);
                aig.m[id].k(this, pos.a, pos.b, pos.c);
            }
        }
    }

    public void a(jn entity, String sound, float volume, float pitch)
    {
    }

    public void a(double x, double y, double z, String sound, float volume, float pitch)
    {
    }

    public void a(String particle, double x, double y, double z, double motionX, double motionY, double motionZ)
    {
    }

    public void e(int type, int x, int y, int z, int data)
    {
    }
}
