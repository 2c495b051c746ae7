/*
 * Thread that copies the chunk at a position into a new chunk, lets a subclass change the copy
 * through processChunk, then offers the result to the shared injector until it is accepted.
 * processChunk must return a chunk, because run calls a() and b() on its result.
 */
package com.selletra.explosivesplus;

import unnamed.ih;
import unnamed.og;
import unnamed.up;
import unnamed.wl;

/**
* <p>Thread that copies the chunk at a position, lets a subclass process the
* copy and then queues it for injection.</p>
*/

public abstract class ExplosivesPlusGenuineChunker extends Thread {
	protected final up world;
	protected final og player;
	
	protected final wl chunk;
	protected wl processedChunk;
	
	protected final double posX;
	protected final double posY;
	protected final double posZ;

	protected final String Id;
	
	protected final int type;

	public ExplosivesPlusGenuineChunker(up world, og player, double posX, double posY, double posZ, int type, String ID) {		
		this.world = world;
		this.player = player;

		this.posX = posX;
		this.posY = posY;
		this.posZ = posZ;

		// The source chunk is read when the thread is built, on the constructing thread, not in
		// run.
		this.chunk = world.d(ih.c(posX), ih.c(posZ));
		this.Id = ID;

		setPriority(ExplosivesPlusGenuineThreadChunkProcessor.executionPriority);
	
		this.type = type;
		
	}

	protected abstract wl processChunk(wl unprocessedChunk);
	
	@Override
	public final void run() {
		long start = System.currentTimeMillis();
		// A processedChunk that is already set skips the copy and processing; only the queuing
		// runs.
		if (processedChunk == null) {
			wl newChunk = new wl(world, new byte[65536], chunk.g, chunk.h);
			newChunk.a(chunk.i());
			newChunk.a(chunk.m());

			newChunk.i = chunk.i;
			newChunk.j = chunk.j;
			newChunk.m = chunk.m;
			// l is set to true on the copy rather than copied from the source.
			newChunk.l = true;
			newChunk.k = chunk.k;
			newChunk.n = chunk.n;
			
			processedChunk = processChunk(newChunk);
			
			processedChunk.a();
			processedChunk.b();
		}

		// Processing runs at the configured priority; only the queuing loop runs at maximum
		// priority.
		setPriority(Thread.MAX_PRIORITY);
		
		int tick = 0;
		// Retries every 50 ms until the queue accepts; an interrupt is printed and the loop goes
		// on.
		while (!ExplosivesPlusGenuineThreadChunk.threadInjector.offerActionToStack(processedChunk)) {
			try {
				sleep(50);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}			
	}
}
