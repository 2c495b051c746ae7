/*
 * Stand-in for FML's initialization event, written from this project's calls. Not the real FML.
 */
package cpw.mods.fml.common.event;

public class FMLInitializationEvent
{
}
