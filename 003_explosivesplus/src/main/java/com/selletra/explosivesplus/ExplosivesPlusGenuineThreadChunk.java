package com.selletra.explosivesplus;

/**
 * Starts the chunk processing: every ExplosivesPlusGenuineChunker thread hands its processed chunk
 * to the injector, and the server tick injects them into the world one chunk a tick.
 */
public class ExplosivesPlusGenuineThreadChunk
{
	public static ExplosivesPlusGenuineChunkInjector threadInjector;

	public static void start()
	{
		threadInjector = new ExplosivesPlusGenuineChunkInjector();
	}
}
