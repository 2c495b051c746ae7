/* Stand-in for Minecraft's DamageSource (je), written from this mod's calls. Not the real host. */
package unnamed;

public class je
{
    /** Generic damage, and a blast's. */
    public static final je j = new je();
    public static final je k = new je();

    /** Damage from a thrown entity. */
    public static je a(jn thrown, jn thrower)
    {
        return new je();
    }
}
