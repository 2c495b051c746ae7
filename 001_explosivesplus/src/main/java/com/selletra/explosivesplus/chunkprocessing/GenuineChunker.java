package com.selletra.explosivesplus.chunkprocessing;

import unnamed.aab;
import unnamed.abw;
import unnamed.kx;
import unnamed.sq;

//This is the abstract superclass for all the concrete chunk processors.  Please extend from this class when making any new chunk processors.
//Please note that it is thread based. 
public abstract class GenuineChunker extends Thread
{
	protected final aab world;
	protected final sq player;
	protected final abw chunk;
	protected abw processedChunk;
	protected final double posX;
	protected final double posY;
	protected final double posZ;
	protected final String Id;
	protected final int type;

	public GenuineChunker(aab parWorld, sq parPlayer, double parX, double parY, double parZ, int parType, String parId)
	{
		world = parWorld;
		player = parPlayer;
		posX = parX;
		posY = parY;
		posZ = parZ;
		// The source chunk is captured here, on the constructing thread, not inside run().
		chunk = world.d(kx.c(posX), kx.c(posZ));
		Id = parId;
		this.setPriority(GenuineThreadChunkProcessor.executionPriority);
		type = parType;
	}
	
	//Extending classes implement this to process the copied chunk.
	protected abstract abw processChunk(abw inputChunk);
	
	/**
	 * Final, so subclasses only supply processChunk.
	 */
	public final void run()
	{
        // Runs on the caller's thread, or on its own when started: copies the chunk, processes the
        // copy, then hands it to the injector.
		long myTime = System.currentTimeMillis();
        
		// When processedChunk is already set, the copy and processing are skipped and the chunk is
		// only re-queued.
		if (processedChunk == null)
        {
	        abw newChunk;
	        newChunk = new abw(world, new byte[65536], chunk.g, chunk.h);
	        newChunk.a(chunk.i());
	        newChunk.a(chunk.m());
	    	
	        newChunk.i = chunk.i;
	        newChunk.j = chunk.j;
	        newChunk.m = chunk.m;
	        
	        newChunk.l = true;
	        newChunk.k = chunk.k;
	        newChunk.n = chunk.n;
        
			processedChunk = processChunk(newChunk);
	        
            //Hard coded lighting update in lieu of proper neighbor fixing.
	        processedChunk.a();
	        processedChunk.b();
        }
		
		//Elevate the priority, we've got work to do.
        this.setPriority(Thread.MAX_PRIORITY);
        int tick = 0;
		// Retries every 50 ms until the injector's queue accepts the chunk. Interrupts do not end
		// the loop.
		while(!GenuineThreadChunk.threadInjector.offerActionToStack(processedChunk))
		{
		        try
		        {
		        	this.sleep(50);
		        }
		        catch(InterruptedException ex)
		        {
		        	//Print the stacktrace and keep waiting.
		        	ex.printStackTrace();
		        }
		}
	}
}
