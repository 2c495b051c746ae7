package com.selletra.explosivesplus;

/**
 * Settings of the chunk processing threads.
 */
public class ExplosivesPlusGenuineThreadChunkProcessor
{
	/** A chunker starts at this priority, in the background of the game, and raises itself to the maximum once its chunk is processed. */
	public static int executionPriority = Thread.MIN_PRIORITY;
}
