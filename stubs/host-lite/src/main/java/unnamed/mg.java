/* Stand-in for Minecraft's DamageSource (mg), written from this mod's calls. Not the real host. */
package unnamed;

public class mg
{
    /** Generic damage. */
    public static final mg j = new mg();
    /** Explosion damage. */
    public static final mg k = new mg();
}
