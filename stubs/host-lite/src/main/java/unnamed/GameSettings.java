/* Stand-in for Minecraft's GameSettings (001 names no class for it), written from this mod's calls. Not the real host. */
package unnamed;

public class GameSettings
{
    /** Field of view. */
    public float aj;
    /** Mouse sensitivity. */
    public float c = 0.5F;
    /** Hide the GUI. */
    public boolean Z;
    /** Third person view. */
    public int aa;

    public void a(awa option, float value)
    {
        if (option == awa.e) aj = value;
        if (option == awa.d) c = value;
    }
}
