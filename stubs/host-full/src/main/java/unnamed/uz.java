/* Stand-in for Minecraft's IBlockAccess (uz), written from this mod's calls. Not the real host. */
package unnamed;

public interface uz
{
    int g(int x, int y, int z);
}
