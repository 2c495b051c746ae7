/* Stand-in for Minecraft's Packet1Login (001 names no class for it), written from this mod's calls. Not the real host. */
package unnamed;

public class Packet1Login
{
}
