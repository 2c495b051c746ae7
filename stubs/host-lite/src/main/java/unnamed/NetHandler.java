/* Stand-in for Minecraft's NetHandler (001 names no class for it), written from this mod's calls. Not the real host. */
package unnamed;

public class NetHandler
{
}
