/* Stand-in for Minecraft's PotionEffect (jj), written from this mod's calls. Not the real host. */
package unnamed;

public class jj
{
    private final int id;
    private final int duration;

    public jj(int id, int duration, int amplifier)
    {
        this.id = id;
        this.duration = duration;
    }

    public int a()
    {
        return id;
    }

    public int b()
    {
        return duration;
    }
}
