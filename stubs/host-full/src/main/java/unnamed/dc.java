/* Stand-in for Minecraft's NetHandler (dc), written from this mod's calls. Not the real host. */
package unnamed;

public class dc
{
    private final boolean server;

    public dc(boolean server)
    {
        this.server = server;
    }

    /** The server's handler of a player's connection. */
    public boolean a()
    {
        return server;
    }
}
