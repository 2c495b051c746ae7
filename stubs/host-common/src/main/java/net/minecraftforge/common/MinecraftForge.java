/*
 * Stand-in for Forge's MinecraftForge class, written from this project's calls. Not the real Forge.
 */
package net.minecraftforge.common;

import net.minecraftforge.event.EventBus;

public class MinecraftForge
{
    public static final EventBus EVENT_BUS = new EventBus();
}
