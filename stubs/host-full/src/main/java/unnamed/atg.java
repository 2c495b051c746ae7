/* Stand-in for Minecraft's EntityClientPlayerMP (atg), the client's player, written from this mod's
 * calls. Not the real host. */
package unnamed;

public class atg extends auq
{
    public atg(up world, String username)
    {
        super(world, username);
    }
}
