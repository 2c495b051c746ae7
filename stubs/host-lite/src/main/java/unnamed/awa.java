/* Stand-in for Minecraft's EnumOptions (awa), written from this mod's calls. Not the real host. */
package unnamed;

public enum awa
{
    /** Mouse sensitivity. */
    d,
    /** Field of view. */
    e
}
