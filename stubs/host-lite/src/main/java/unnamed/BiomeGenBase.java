/* Stand-in for Minecraft's biome (001 names no class for it), written from this mod's calls. Not the real host. */
package unnamed;

public class BiomeGenBase
{
    /** The biomes by id; the flat world is all plains (1). */
    public static final BiomeGenBase[] biomeList = new BiomeGenBase[256];
    public static final BiomeGenBase plains = new BiomeGenBase(1);

    public final int id;

    public BiomeGenBase(int id)
    {
        this.id = id;
        biomeList[id] = this;
    }
}
