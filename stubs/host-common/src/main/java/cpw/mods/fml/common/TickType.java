/*
 * Stand-in for FML's tick types, written from this project's calls. Not the real FML.
 */
package cpw.mods.fml.common;

public enum TickType
{
    /** One tick of the client: the client world and its handlers. */
    CLIENT,
    /** One tick of the (integrated) server. */
    SERVER
}
