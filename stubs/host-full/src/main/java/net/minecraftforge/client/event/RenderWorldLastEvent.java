/* Stand-in for Forge's RenderWorldLastEvent, written from this mod's calls. Not the real Forge. */
package net.minecraftforge.client.event;

import net.minecraftforge.event.Event;

public class RenderWorldLastEvent extends Event
{
}
