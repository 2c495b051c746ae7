/* Stand-in for Minecraft's ItemBlock (si), written from this mod's calls. Not the real host. */
package unnamed;

public class si extends rh
{
    /** The block this item places. */
    public final int blockId;

    public si(int id)
    {
        super(id);
        blockId = id + 256;
    }

    @Override
    public String a()
    {
        return aig.m[blockId].name;
    }
}
