/* Stand-in for Minecraft's ChunkPosition (vh), written from this mod's calls. Not the real host. */
package unnamed;

public class vh
{
    public final int a;
    public final int b;
    public final int c;

    public vh(int x, int y, int z)
    {
        a = x;
        b = y;
        c = z;
    }

    @Override
    public boolean equals(Object o)
    {
        return o instanceof vh && ((vh) o).a == a && ((vh) o).b == b && ((vh) o).c == c;
    }

    @Override
    public int hashCode()
    {
        return (a * 8976890 + b * 981131) ^ c;
    }
}
