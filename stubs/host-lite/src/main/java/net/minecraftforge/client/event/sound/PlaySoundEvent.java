/*
 * Stand-in for Forge's PlaySoundEvent, written from this mod's calls. Not the real Forge.
 * result is the sound file to play; a handler that sets it to null mutes the sound.
 */
package net.minecraftforge.client.event.sound;

import net.minecraftforge.event.Event;

import unnamed.SoundPoolEntry;

public class PlaySoundEvent extends Event
{
    public SoundPoolEntry result;
    public final String name;

    public PlaySoundEvent(SoundPoolEntry source, String name)
    {
        result = source;
        this.name = name;
    }
}
