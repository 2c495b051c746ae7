/* Stand-in for FML's Side, written from this mod's calls. Not the real FML. */
package cpw.mods.fml.relauncher;

public enum Side
{
    CLIENT, SERVER
}
