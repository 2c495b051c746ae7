package com.selletra.explosivesplus;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;

/**
 * Runs the queued chunkers one at a time, each at executionPriority, so that chunk processing
 * stays in the background of the game.
 */
public class ExplosivesPlusGenuineThreadChunkProcessor extends Thread
{
	public static int executionPriority = Thread.MIN_PRIORITY;

	/** The chunkers waiting to run; offer returns false while it is full. */
	public final BlockingQueue<ExplosivesPlusGenuineChunker> queue = new ArrayBlockingQueue<ExplosivesPlusGenuineChunker>(64);

	public ExplosivesPlusGenuineThreadChunkProcessor()
	{
		super("ExplosivesPlus chunk processor");
		setDaemon(true);
		setPriority(executionPriority);
	}

	@Override
	public void run()
	{
		try
		{
			while (true)
			{
				ExplosivesPlusGenuineChunker chunker = queue.take();
				chunker.start();
				chunker.join();
			}
		}
		catch (InterruptedException e)
		{
			// the game is stopping
		}
	}
}
