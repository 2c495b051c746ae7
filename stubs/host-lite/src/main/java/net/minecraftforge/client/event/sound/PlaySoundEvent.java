/*
 * Stand-in for Forge's PlaySoundEvent, written from this mod's calls. Not the real Forge.
 * The sound manager plays the entry left in result; a handler that sets it to null mutes it.
 */
package net.minecraftforge.client.event.sound;

import net.minecraftforge.event.Event;

import unnamed.SoundManager;
import unnamed.SoundPoolEntry;

public class PlaySoundEvent extends Event
{
    public final SoundManager manager;
    public SoundPoolEntry result;
    public final String name;
    public final float x, y, z, volume, pitch;

    public PlaySoundEvent(SoundManager manager, SoundPoolEntry source, String name, float x, float y, float z, float volume, float pitch)
    {
        this.manager = manager;
        result = source;
        this.name = name;
        this.x = x;
        this.y = y;
        this.z = z;
        this.volume = volume;
        this.pitch = pitch;
    }
}
