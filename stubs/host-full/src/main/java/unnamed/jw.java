/* Stand-in for Minecraft's EntityLiving (jw), written from this mod's calls. Not the real host. */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class jw extends jn
{
    /** The skin texture. */
    protected String az = "/mob/char.png";
    public int health;
    /** Hurt time, its maximum, and the yaw it was attacked from. */
    public int aN, aO;
    public float aP;
    public final Map<Integer, jj> effects = new HashMap<Integer, jj>();

    public jw(up world)
    {
        super(world);
        health = aM();
    }

    public int aM()
    {
        return 20;
    }

    @Override
    public boolean L()
    {
        return !L;
    }

    @Override
    public float e()
    {
        return O * 0.85F;
    }

    @Override
    public boolean a(je source, int amount)
    {
        if (p.K || L) return false;
        health -= amount;
        if (health <= 0) aI();
        return true;
    }

    /** Dying: removes the entity. */
    protected void aI()
    {
        y();
    }

    /** Falling on the ground. */
    public void d()
    {
    }

    /** Moving what rides this entity along. */
    public void be()
    {
    }

    public void d(jj effect)
    {
        effects.put(effect.a(), effect);
    }

    /** The look direction, a vector of length 1. */
    public ajs look()
    {
        float yaw = z * (float) Math.PI / 180.0F, pitch = A * (float) Math.PI / 180.0F;
        return ajs.a().a(-Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
    }

    /** Ray trace along the look direction from the eyes, up to distance. */
    public ajq a(double distance, float partialTicks)
    {
        ajs eyes = ajs.a().a(t, u + e(), v), look = look();
        return p.a(eyes, eyes.c(look.a * distance, look.b * distance, look.c * distance));
    }
}
