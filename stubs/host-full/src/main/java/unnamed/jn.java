/* Stand-in for Minecraft's Entity (jn), written from this mod's calls. Not the real host.
 * Plain physics: moveEntity (d) stops at the collision boxes of the world's blocks and sets
 * onGround (E) and isCollided (G). */
package unnamed;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class jn
{
    /** The entity's id, the same on the server and in its client copy. */
    public int k;
    public double l = 1.0D;
    /** Immune to fire. */
    public boolean m;
    public up p;
    /** Position at the start of the tick. */
    public double q, r, s;
    /** Position. */
    public double t, u, v;
    /** Motion. */
    public double w, x, y;
    /** Yaw and pitch, and their values at the start of the tick. */
    public float z, A, B, C;
    public ajn D;
    /** On the ground, and collided on any axis in the last move. */
    public boolean E, G;
    /** Dead: the world removes the entity at the end of the tick. */
    public boolean L;
    /** yOffset, width, height. */
    public float M, N = 0.6F, O = 1.8F;
    /** Position at the end of the last tick. */
    public double S, T, U;
    /** Moves through blocks. */
    public boolean X;
    public Random Z = new Random();
    /** Chunk coordinates. */
    public int ah, aj;
    public final Watcher af = new Watcher();
    public int ticksExisted;
    public boolean sneaking;

    public jn(up world)
    {
        p = world;
        D = ajn.a(0, 0, 0, 0, 0, 0);
        b(0, 0, 0);
        a();
    }

    protected void a()
    {
    }

    protected void a(an tag)
    {
    }

    protected void b(an tag)
    {
    }

    protected boolean e_()
    {
        return true;
    }

    public boolean L()
    {
        return false;
    }

    public boolean S()
    {
        return !L;
    }

    public float R()
    {
        return 0.0F;
    }

    public boolean a(double distanceSq)
    {
        double range = D.getAverageEdgeLength() * 64.0D * l;
        return distanceSq < range * range;
    }

    public boolean a(je source, int amount)
    {
        return false;
    }

    /** Sneaking. */
    public boolean af()
    {
        return sneaking;
    }

    public float e()
    {
        return 0.0F;
    }

    /** Brightness at the entity, for rendering; the stand-in has no lighting. */
    public float c(float partialTicks)
    {
        return 1.0F;
    }

    public void a(float width, float height)
    {
        N = width;
        O = height;
        b(t, u, v);
    }

    public void setRotation(float yaw, float pitch)
    {
        z = yaw % 360.0F;
        A = pitch % 360.0F;
    }

    public void b(double x, double y, double z)
    {
        t = x;
        u = y;
        v = z;
        D = ajn.a(x - N / 2, y - M, z - N / 2, x + N / 2, y - M + O, z + N / 2);
    }

    public void b(double x, double y, double z, float yaw, float pitch)
    {
        q = S = x;
        r = T = y + M;
        s = U = z;
        this.z = yaw;
        A = pitch;
        b(x, y + M, z);
    }

    public void y()
    {
        L = true;
    }

    public void h_()
    {
        I();
    }

    /** The base of every tick: keeps the last position and angles. */
    public void I()
    {
        ticksExisted++;
        q = t;
        r = u;
        s = v;
        B = z;
        C = A;
        if (u < -64.0D) y();
    }

    /** Moves by (dx, dy, dz), stopping at blocks. */
    public void d(double dx, double dy, double dz)
    {
        double wantX = dx, wantY = dy, wantZ = dz;
        if (!X)
        {
            List<ajn> boxes = p.collisionBoxes(D.a(dx, dy, dz));
            for (ajn box : boxes) dy = D.clip(box, 1, dy);
            D = D.c(0, dy, 0);
            for (ajn box : boxes) dx = D.clip(box, 0, dx);
            D = D.c(dx, 0, 0);
            for (ajn box : boxes) dz = D.clip(box, 2, dz);
            D = D.c(0, 0, dz);
        }
        else
        {
            D = D.c(dx, dy, dz);
        }
        E = wantY != dy && wantY < 0.0D;
        G = wantX != dx || wantY != dy || wantZ != dz;
        if (wantX != dx) w = 0.0D;
        if (wantY != dy) x = 0.0D;
        if (wantZ != dz) y = 0.0D;
        t = (D.a + D.d) / 2.0D;
        u = D.b + M;
        v = (D.c + D.f) / 2.0D;
    }

    /** Lets the blocks the entity touches act on it; no block of this game does. */
    public void D()
    {
    }

    public boolean H()
    {
        int id = p.a(ih.c(t), ih.c(u), ih.c(v));
        return id == aig.A.ca || id == aig.B.ca;
    }

    public double f(double x, double y, double z)
    {
        double dx = t - x, dy = u - y, dz = v - z;
        return Math.sqrt(dx * dx + dy * dy + dz * dz);
    }

    public double e(jn other)
    {
        double dx = t - other.t, dy = u - other.u, dz = v - other.v;
        return dx * dx + dy * dy + dz * dz;
    }

    public float d(jn other)
    {
        return (float) Math.sqrt(e(other));
    }

    /** Stand-in for the DataWatcher: values kept by index. */
    public static class Watcher
    {
        private final Map<Integer, Object> values = new HashMap<Integer, Object>();

        public void a(int index, Object value)
        {
            values.put(index, value);
        }
    }
}
