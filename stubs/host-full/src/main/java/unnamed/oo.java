/* Stand-in for Minecraft's EntityThrowable (oo), written from this mod's calls. Not the real host.
 * Flies with gravity and drag and calls a(ajq) on the first block or entity it hits. */
package unnamed;

import java.util.List;

public abstract class oo extends jn
{
    /** The thrower. */
    public jw c;

    public oo(up world)
    {
        super(world);
        a(0.25F, 0.25F);
    }

    public oo(up world, double x, double y, double z)
    {
        this(world);
        b(x, y, z);
    }

    public oo(up world, jw thrower)
    {
        this(world);
        c = thrower;
        b(thrower.t, thrower.u + thrower.e(), thrower.v, thrower.z, thrower.A);
        ajs look = thrower.look();
        w = look.a * 1.5D;
        x = look.b * 1.5D;
        y = look.c * 1.5D;
    }

    protected abstract void a(ajq hit);

    @Override
    public void h_()
    {
        super.h_();
        ajs start = ajs.a().a(t, u, v), end = ajs.a().a(t + w, u + x, v + y);
        ajq hit = p.a(start, end);
        if (!p.K)
        {
            List<jn> near = p.b(this, D.a(w, x, y).b(1.0D, 1.0D, 1.0D));
            if (ticksExisted < 5) near.remove(c);
            hit = ajq.nearest(near, start, end, 0.3D, hit);
        }
        if (hit != null)
        {
            a(hit);
            if (L) return;
        }
        b(t + w, u + x, v + y);
        w *= 0.99D;
        x = x * 0.99D - 0.03D;
        y *= 0.99D;
    }
}
