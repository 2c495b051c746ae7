/*
 * Queues up to 5000 processed chunks; each injectNext call takes at most one and swaps it into the
 * chunk list and map it reads from the provider by reflection. Unload and Load events are then
 * posted for that chunk.
 */
package com.selletra.explosivesplus;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.ChunkEvent;

import unnamed.if_;
import unnamed.uk;
import unnamed.wi;
import unnamed.wl;

/**
* <p>Reads fields through reflection and injects queued, processed chunks
* into the world's chunk provider.</p>
*/
 

public final class ExplosivesPlusGenuineChunkInjector {
	
	/**
	 * Tries the names in order, skips any name that throws, returns the first value read, and
	 * returns null when none match.
	 */
	public static final Object reflectObserve(Class clazz, Object instance, String...fields) {
		for(String field : fields) {
			try {
		        Field f = clazz.getDeclaredField(field);
		        f.setAccessible(true);
		        if(f != null) {
		        	return f.get(instance);
		        }
			}catch(Exception e) { continue; }
		}
		
		return null; // none of the field names matched
	}

	private final ArrayBlockingQueue queue;

	@SuppressWarnings("unchecked")
	public ExplosivesPlusGenuineChunkInjector() {
		// Has a fixed capacity of 5000 and fair ordering for blocked threads.
		queue = new ArrayBlockingQueue(5000, true);
	}

	public void injectChunk(wl newChunk) {
		try {
			
	        List chunkList = (ArrayList) reflectObserve(wi.class, newChunk.e.F(), "chunkList", "field_28067_f", "f");
	        if_ chunkMap = (if_) reflectObserve(wi.class, newChunk.e.F(), "chunkMap", "field_28068_e", "e");
	                
            long key = uk.a(newChunk.g, newChunk.h); // chunk coordinate key
            
            // The entry stored under the same key is removed from the list, then the map entry is
            // replaced. A NullPointerException anywhere in the swap is swallowed.
            chunkList.remove(chunkMap.a(uk.a(newChunk.g, newChunk.h)));
            chunkList.add(newChunk);
            chunkMap.d(key);
            chunkMap.a(key, newChunk);
            
		}catch(NullPointerException e) {
		}
		
		// Posted even when the swap failed.
		MinecraftForge.EVENT_BUS.post(new ChunkEvent.Unload(newChunk));
		MinecraftForge.EVENT_BUS.post(new ChunkEvent.Load(newChunk));		
	}
	
	public void injectNext() {
		try {
			// take runs only after the emptiness check, so one call injects at most one chunk.
			if (!queue.isEmpty()) { 
				injectChunk( (wl)queue.take() );
				return;
			}
		}catch (InterruptedException e) { e.printStackTrace(); }		
	}
	
	public boolean offerActionToStack(wl chunk) {
		// Returns false when the queue is full; the chunker thread retries.
		return queue.offer(chunk);
	}		
	
}
