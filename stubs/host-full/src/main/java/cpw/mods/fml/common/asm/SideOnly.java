/* Stand-in for FML's @SideOnly, written from this mod's calls. Not the real FML. The stand-in
 * strips nothing: the game runs as single player, where both sides are in one process. */
package cpw.mods.fml.common.asm;

import cpw.mods.fml.common.Side;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface SideOnly
{
    Side value();
}
