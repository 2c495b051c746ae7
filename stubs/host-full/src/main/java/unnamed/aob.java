/* Stand-in for Minecraft's EnumOptions (aob), written from this mod's calls. Not the real host. */
package unnamed;

public enum aob
{
    a
}
