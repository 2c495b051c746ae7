/*
 * Stand-in for Minecraft's EntityLiving (ng), written from this mod's calls. Not the real host.
 * Health, a texture, and a plain living tick: gravity, the move and friction.
 */
package unnamed;

public abstract class ng extends mp
{
    /** Texture. */
    protected String aH = "/mob/char.png";
    public int health;

    public ng(aab world)
    {
        super(world);
        health = aW();
    }

    /** Max health. */
    public int aW()
    {
        return 20;
    }

    public String N()
    {
        return aH;
    }

    /** Takes damage; dies at no health. */
    public boolean a(mg source, int amount)
    {
        health -= amount;
        if (health <= 0) w();
        return true;
    }

    public boolean R()
    {
        return !M && health > 0;
    }

    /** Can be hit by a look: while alive. */
    public boolean K()
    {
        return !M;
    }

    public void l_()
    {
        super.l_();
        c();
    }

    /** Living tick: falls, moves and slows. */
    public void c()
    {
        y -= 0.08;
        d(x, y, z);
        x *= F ? 0.546 : 0.91;
        y *= 0.98;
        z *= F ? 0.546 : 0.91;
    }

    public void a(bs tag)
    {
        health = tag.e("Health");
    }

    public void b(bs tag)
    {
        tag.a("Health", health);
    }
}
