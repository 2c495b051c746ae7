package com.selletra.explosivesplus.chunkprocessing;

/**
 * Sets up the chunk processing: every GenuineChunker thread hands its processed chunk to the
 * injector, and the server tick injects them one at a time.
 */
public class GenuineThreadChunk
{
	public static GenuineChunkInjector threadInjector;

	public static void start()
	{
		threadInjector = new GenuineChunkInjector();
	}
}
