/* Stand-in for Minecraft's Icon (lx), written from this mod's calls. Not the real host. */
package unnamed;

public class lx
{
    private final float minU, minV, size;

    public lx(float minU, float minV, float size)
    {
        this.minU = minU;
        this.minV = minV;
        this.size = size;
    }

    public float getMinU()
    {
        return minU;
    }

    public float getMaxU()
    {
        return minU + size;
    }

    public float getMinV()
    {
        return minV;
    }

    public float getMaxV()
    {
        return minV + size;
    }
}
