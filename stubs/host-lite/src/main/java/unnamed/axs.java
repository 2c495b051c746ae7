/* Stand-in for Minecraft's ScaledResolution (axs), written from this mod's calls. Not the real host. */
package unnamed;

public class axs
{
    private final int width, height;

    /** The screen scaled by the largest factor that leaves at least 320 x 240. */
    public axs(GameSettings settings, int displayWidth, int displayHeight)
    {
        int scale = 1;
        while (displayWidth / (scale + 1) >= 320 && displayHeight / (scale + 1) >= 240) scale++;
        width = (int) Math.ceil((double) displayWidth / scale);
        height = (int) Math.ceil((double) displayHeight / scale);
    }

    /** Scaled width. */
    public int a()
    {
        return width;
    }

    /** Scaled height. */
    public int b()
    {
        return height;
    }
}
