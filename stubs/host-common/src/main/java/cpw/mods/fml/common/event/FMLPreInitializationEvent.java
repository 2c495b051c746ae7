/*
 * Stand-in for FML's pre-initialization event, written from this project's calls. Not the real FML.
 */
package cpw.mods.fml.common.event;

import java.io.File;

public class FMLPreInitializationEvent
{
    private final File configDirectory;
    private final String modId;

    public FMLPreInitializationEvent(File configDirectory, String modId)
    {
        this.configDirectory = configDirectory;
        this.modId = modId;
    }

    /** The config folder of the run, file named after the mod id. */
    public File getSuggestedConfigurationFile()
    {
        return new File(configDirectory, modId + ".cfg");
    }
}
