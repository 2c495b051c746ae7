/*
 * Stand-in for FML's Player marker interface, written from this project's calls. Not the real FML.
 */
package cpw.mods.fml.common.network;

public interface Player
{
}
