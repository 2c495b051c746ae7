/*
 * Stand-in for Minecraft's primed TNT (001 names no class for it), written from this mod's calls.
 * Not the real host. Falls, and after its fuse the server's copy explodes with strength 4.
 */
package unnamed;

public class EntityTNTPrimed extends mp
{
    public int fuse = 80;

    public EntityTNTPrimed(aab world)
    {
        super(world);
        a(0.98F, 0.98F);
        m = true;
    }

    public void l_()
    {
        super.l_();
        y -= 0.04;
        d(x, y, z);
        if (fuse-- <= 0)
        {
            w();
            if (!q.I)
            {
                zw explosion = new zw(q, this, u, v, w, 4.0F);
                explosion.doExplosionA();
                explosion.doExplosionB(true);
            }
        }
    }
}
