/* Stand-in for Forge's ChunkEvent, written from this mod's calls. Not the real Forge. */
package net.minecraftforge.event.world;

import net.minecraftforge.event.Event;

import unnamed.abw;

public class ChunkEvent extends Event
{
    public static class Load extends ChunkEvent
    {
        public Load(abw chunk)
        {
        }
    }

    public static class Unload extends ChunkEvent
    {
        public Unload(abw chunk)
        {
        }
    }
}
