/*
 * Stand-in for Forge's event base class, written from this project's calls. Not the real Forge.
 */
package net.minecraftforge.event;

public class Event
{
}
