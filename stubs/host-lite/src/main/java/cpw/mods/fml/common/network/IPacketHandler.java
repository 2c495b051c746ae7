/* Stand-in for FML's IPacketHandler, written from this mod's calls. Not the real FML. */
package cpw.mods.fml.common.network;

import unnamed.cg;
import unnamed.dk;

public interface IPacketHandler
{
    void onPacketData(cg manager, dk packet, Player player);
}
