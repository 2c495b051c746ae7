/* Stand-in for Minecraft's EntityPlayerMP (gu), the server's player, written from this mod's calls.
 * Not the real host. */
package unnamed;

public class gu extends og
{
    public gu(up world, String username)
    {
        super(world, username);
    }
}
