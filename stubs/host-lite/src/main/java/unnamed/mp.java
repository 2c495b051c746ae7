/*
 * Stand-in for Minecraft's Entity (mp), written from this mod's calls. Not the real host.
 * Position, motion and rotation, a box, a plain move with block collision, and the callbacks the
 * world calls: a() when made, l_() each tick.
 */
package unnamed;

import java.util.Random;

public abstract class mp
{
    private static int nextId;

    /** Entity id. */
    public int k = nextId++;
    public aab q;
    public double u, v, w;
    /** Position at the start of the tick. */
    public double r, s, t;
    /** Position before the world's tick. */
    public double U, V, W;
    public double x, y, z;
    /** Yaw and pitch. */
    public float A, B;
    /** Yaw and pitch at the start of the tick. */
    public float C, D;
    public aqx E = aqx.a(0, 0, 0, 0, 0, 0);
    /** On the ground. */
    public boolean F;
    /** Collided in the last move. */
    public boolean I;
    /** Dead. */
    public boolean M;
    /** Offset of the position above the box's bottom. */
    public float N;
    /** Width and height. */
    public float O = 0.6F, P = 1.8F;
    /** Blocks the placing of blocks in its space. */
    public boolean m;
    /** Moves through blocks. */
    public boolean Z;
    public Random ab = new Random();
    public DataWatcher ah = new DataWatcher();
    /** Chunk coordinates. */
    public int aj, al;
    /** Weight of the distance it is drawn at. */
    public double l = 1.0;
    /** Ticks left burning. */
    public int fire;

    public mp(aab world)
    {
        q = world;
        b(0, 0, 0);
        a();
    }

    /** Entity init. */
    protected void a()
    {
    }

    public void a(float width, float height)
    {
        O = width;
        P = height;
        b(u, v, w);
    }

    public void b(double x, double y, double z)
    {
        u = x;
        v = y;
        w = z;
        E = aqx.a(x - O / 2, y - N, z - O / 2, x + O / 2, y - N + P, z + O / 2);
        aj = kx.c(x) >> 4;
        al = kx.c(z) >> 4;
    }

    public void b(double x, double y, double z, float yaw, float pitch)
    {
        r = x;
        s = y;
        t = z;
        C = A = yaw;
        D = B = pitch;
        b(x, y, z);
    }

    /** Moves by the amounts, stopped by blocks, then touches the blocks it meets. */
    public void d(double dx, double dy, double dz)
    {
        double wantX = dx, wantY = dy, wantZ = dz;
        if (!Z)
        {
            java.util.List<aqx> boxes = q.collisionBoxes(E.a(dx, dy, dz));
            for (aqx box : boxes) dy = box.clipY(E, dy);
            E = E.c(0, dy, 0);
            for (aqx box : boxes) dx = box.clipX(E, dx);
            E = E.c(dx, 0, 0);
            for (aqx box : boxes) dz = box.clipZ(E, dz);
            E = E.c(0, 0, dz);
        }
        else
        {
            E = E.c(dx, dy, dz);
        }
        F = wantY != dy && wantY < 0;
        I = wantX != dx || wantY != dy || wantZ != dz;
        if (wantX != dx) x = 0;
        if (wantY != dy) y = 0;
        if (wantZ != dz) z = 0;
        u = (E.a + E.d) / 2;
        v = E.b + N;
        w = (E.c + E.f) / 2;
        aj = kx.c(u) >> 4;
        al = kx.c(w) >> 4;
        aqx touch = E.b(0.001, 0.001, 0.001);
        for (int bx = kx.c(touch.a); bx <= kx.c(touch.d); bx++)
        {
            for (int by = kx.c(touch.b); by <= kx.c(touch.e); by++)
            {
                for (int bz = kx.c(touch.c); bz <= kx.c(touch.f); bz++)
                {
                    int id = q.a(bx, by, bz);
                    if (id != 0 && apa.r[id] != null) apa.r[id].a(q, bx, by, bz, this);
                }
            }
        }
    }

    /** Distance to a point. */
    public double f(double x, double y, double z)
    {
        double dx = u - x, dy = v - y, dz = w - z;
        return Math.sqrt(dx * dx + dy * dy + dz * dz);
    }

    /** Sets dead; the world drops it after the tick. */
    public void w()
    {
        M = true;
    }

    /** Is alive. */
    public boolean R()
    {
        return !M;
    }

    /** Can be hit by a look or a shot. */
    public boolean K()
    {
        return false;
    }

    /** Can trigger walking. */
    protected boolean f_()
    {
        return true;
    }

    /** Shadow size. */
    public float Q()
    {
        return P / 2;
    }

    /** Is close enough to be drawn, by squared distance. */
    public boolean a(double distanceSquared)
    {
        double range = E.b() * 64 * l;
        return distanceSquared < range * range;
    }

    /** Texture, where it has one. */
    public String N()
    {
        return null;
    }

    /** Brightness where it stands. */
    public float c(float partialTick)
    {
        return q.q(kx.c(u), kx.c(v + P * 0.66), kx.c(w));
    }

    /** Is burning. */
    public boolean ae()
    {
        return fire > 0;
    }

    /** Is in water; this stand-in world has none. */
    public boolean G()
    {
        return false;
    }

    /** Handles water movement; this stand-in world has none. */
    public boolean H()
    {
        return false;
    }

    /** Takes damage; plain entities take none. */
    public boolean a(mg source, int amount)
    {
        return false;
    }

    /** Tick: keeps the start-of-tick position and rotation and burns down. */
    public void l_()
    {
        r = u;
        s = v;
        t = w;
        C = A;
        D = B;
        if (fire > 0) fire--;
    }

    /** Reads its own fields. */
    protected void a(bs tag)
    {
    }

    /** Writes its own fields. */
    protected void b(bs tag)
    {
    }

    /** Writes position, motion and rotation, then its own fields. */
    public void e(bs tag)
    {
        tag.a("PosX", u);
        tag.a("PosY", v);
        tag.a("PosZ", w);
        tag.a("MotionX", x);
        tag.a("MotionY", y);
        tag.a("MotionZ", z);
        b(tag);
    }

    /** Reads position and motion, then its own fields. */
    public void f(bs tag)
    {
        b(tag.h("PosX"), tag.h("PosY"), tag.h("PosZ"));
        x = tag.h("MotionX");
        y = tag.h("MotionY");
        z = tag.h("MotionZ");
        a(tag);
    }
}
