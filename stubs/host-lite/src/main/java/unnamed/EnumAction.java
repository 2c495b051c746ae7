/* Stand-in for Minecraft's EnumAction (001 names it only so), written from this mod's calls. Not the real host. */
package unnamed;

public enum EnumAction
{
    none
}
