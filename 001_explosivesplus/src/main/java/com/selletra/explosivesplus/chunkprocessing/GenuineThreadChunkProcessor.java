package com.selletra.explosivesplus.chunkprocessing;

/**
 * Settings of the chunk processor threads.
 */
public class GenuineThreadChunkProcessor
{
	// A chunker starts low and raises itself to the maximum once its chunk is processed.
	public static int executionPriority = Thread.MIN_PRIORITY;
}
