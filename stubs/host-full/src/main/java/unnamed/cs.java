/* Stand-in for Minecraft's Packet1Login (cs), written from this mod's calls. Not the real host. */
package unnamed;

public class cs
{
}
