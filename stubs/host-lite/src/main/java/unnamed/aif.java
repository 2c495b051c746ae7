/* Stand-in for Minecraft's Material (aif), written from this mod's calls. Not the real host. */
package unnamed;

public class aif
{
    /** TNT's material. */
    public static final aif t = new aif();
    public static final aif rock = new aif();
    public static final aif ground = new aif();
}
