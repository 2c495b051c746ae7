/*
 * Stand-in for Minecraft's SoundManager (001 names no class for it), written from this mod's
 * calls. Not the real host. It picks a sound's file and asks Forge's PlaySoundEvent; it plays
 * nothing aloud.
 */
package unnamed;

import net.minecraftforge.client.event.sound.PlaySoundEvent;
import net.minecraftforge.common.MinecraftForge;

public class SoundManager
{
    /** The sound effects. */
    public final SoundPool b = new SoundPool();

    public void playSound(String name)
    {
        MinecraftForge.EVENT_BUS.post(new PlaySoundEvent(b.getRandomSoundFromSoundPool(name), name));
    }
}
