package com.selletra.explosivesplus;

/**
 * Starts the chunk processing: the injector, whose queue the server tick empties into the world
 * one chunk a tick, and the processor thread, which runs the queued chunkers one after another.
 */
public class ExplosivesPlusGenuineThreadChunk
{
	public static ExplosivesPlusGenuineChunkInjector threadInjector;
	public static ExplosivesPlusGenuineThreadChunkProcessor processor;

	public static void start()
	{
		threadInjector = new ExplosivesPlusGenuineChunkInjector();
		processor = new ExplosivesPlusGenuineThreadChunkProcessor();
		processor.start();
	}
}
