/*
 * Stand-in for Minecraft's EnumArmorMaterial (uq), written from this mod's calls. Not the real
 * host. A class here, so that Forge's EnumHelper can make new materials.
 */
package unnamed;

public class uq
{
}
