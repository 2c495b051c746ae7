/* Stand-in for Minecraft's WorldClient (bds), written from this mod's calls. Not the real host. */
package unnamed;

public class bds extends aab
{
    /** The client's copy of the server's world. */
    public bds(aab server)
    {
        super(true);
        for (abw chunk : K().chunks())
        {
            abw from = server.K().c(chunk.g, chunk.h);
            chunk.copyFrom(from);
            chunk.a(from.m().clone());
        }
    }
}
