/* Stand-in for Minecraft's EnumAction (sl), written from this mod's calls. Not the real host. */
package unnamed;

public enum sl
{
    a, b, c, d, e
}
