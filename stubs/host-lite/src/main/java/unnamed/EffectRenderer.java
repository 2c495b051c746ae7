/* Stand-in for Minecraft's EffectRenderer (001 names no class for it), written from this mod's calls. Not the real host. It shows no particles. */
package unnamed;

public class EffectRenderer
{
    public void a(mp particle)
    {
    }
}
