/* Stand-in for Minecraft's PotionEffect (jj), written from this mod's calls. Not the real host. */
package unnamed;

public class jj
{
    private final int id;
    private final int duration;
    private final int amplifier;

    public jj(int id, int duration, int amplifier)
    {
        this.id = id;
        this.duration = duration;
        this.amplifier = amplifier;
    }

    public int a()
    {
        return id;
    }

    public int b()
    {
        return duration;
    }

    public int c()
    {
        return amplifier;
    }
}
