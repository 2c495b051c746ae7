/* Stand-in for Minecraft's DamageSource (je), written from this mod's calls. Not the real host. */
package unnamed;

public class je
{
    public static final je j = new je("generic", null, null);
    public static final je k = new je("explosion", null, null);

    public final String name;
    /** The entity that dealt the damage and the one that threw or shot it, or null. */
    public final jn source;
    public final jn indirect;

    public je(String name, jn source, jn indirect)
    {
        this.name = name;
        this.source = source;
        this.indirect = indirect;
    }

    /** Damage from a thrown entity. */
    public static je a(jn thrown, jn thrower)
    {
        return new je("thrown", thrown, thrower);
    }
}
