/* Stand-in for Minecraft's INetworkManager (cg), written from this mod's calls. Not the real host. */
package unnamed;

public interface cg
{
}
