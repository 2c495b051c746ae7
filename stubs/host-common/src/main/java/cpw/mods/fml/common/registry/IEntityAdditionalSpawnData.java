/*
 * Stand-in for FML's extra spawn data interface, written from this project's calls. Not the real
 * FML. The stand-in worlds write it when the server spawns an entity and read it into the
 * client copy.
 */
package cpw.mods.fml.common.registry;

import com.google.common.io.ByteArrayDataInput;
import com.google.common.io.ByteArrayDataOutput;

public interface IEntityAdditionalSpawnData
{
    void writeSpawnData(ByteArrayDataOutput data);

    void readSpawnData(ByteArrayDataInput data);
}
