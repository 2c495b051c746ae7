/*
 * Stand-in for FML's log, written from this project's calls. Not the real FML.
 */
package cpw.mods.fml.common;

import java.util.logging.Level;
import java.util.logging.Logger;

public class FMLLog
{
    private static final Logger LOG = Logger.getLogger("ForgeModLoader");

    public static void log(Level level, Throwable thrown, String format, Object... args)
    {
        LOG.log(level, String.format(format, args), thrown);
    }

    public static void log(Level level, String format, Object... args)
    {
        LOG.log(level, String.format(format, args));
    }
}
