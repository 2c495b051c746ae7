/* Stand-in for Minecraft's WorldGenerator (xy), written from this mod's calls. Not the real host. */
package unnamed;

import java.util.Random;

public abstract class xy
{
    public abstract boolean a(up world, Random random, int x, int y, int z);
}
