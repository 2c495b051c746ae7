/* Stand-in for Forge's chunk events, written from this mod's calls. Not the real Forge. */
package net.minecraftforge.event.world;

import net.minecraftforge.event.Event;

import unnamed.wl;

public class ChunkEvent extends Event
{
    public final wl chunk;

    public ChunkEvent(wl chunk)
    {
        this.chunk = chunk;
    }

    public static class Load extends ChunkEvent
    {
        public Load(wl chunk)
        {
            super(chunk);
        }
    }

    public static class Unload extends ChunkEvent
    {
        public Unload(wl chunk)
        {
            super(chunk);
        }
    }
}
