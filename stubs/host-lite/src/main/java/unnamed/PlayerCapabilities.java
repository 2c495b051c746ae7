/* Stand-in for Minecraft's PlayerCapabilities (001 names no class for it), written from this mod's calls. Not the real host. */
package unnamed;

public class PlayerCapabilities
{
    public boolean isCreativeMode;
}
