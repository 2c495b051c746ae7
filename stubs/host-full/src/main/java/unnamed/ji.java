/* Stand-in for Minecraft's Potion (ji), written from this mod's calls. Not the real host. */
package unnamed;

public class ji
{
    public static final ji u = new ji(19);

    /** The potion's id. */
    public final int H;

    public ji(int id)
    {
        H = id;
    }
}
