/* Stand-in for Minecraft's EntityPlayerSP (auq), written from this mod's calls. Not the real host. */
package unnamed;

public class auq extends og
{
    public auq(up world, String username)
    {
        super(world, username);
    }

    /** Shows the message in the client's chat. */
    public void a(String message)
    {
        c(message);
    }
}
