/* Stand-in for Minecraft's EnumArmorMaterial (pu), written from this mod's calls. Not the real host.
 * A class rather than an enum, so that Forge's EnumHelper can add materials. */
package unnamed;

public class pu
{
}
