package com.selletra.explosivesplus.chunkprocessing;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.ChunkEvent;

import unnamed.abt;
import unnamed.abw;
import unnamed.kv;
import unnamed.zu;

public final class GenuineChunkInjector 
{
	//col contains the possible field names. ie: ["field_0000", "chunkList", "e"]
	public static final Object reflectObserve(Class clasz, Object instance, String... col) 
	{
		for(String s : col) 
		{
			try 
			{
				Field ret = clasz.getDeclaredField(s);
				ret.setAccessible(true);
				
				if(ret != null)
					return ret.get(instance);
				else 
				{
					continue;
				}
			} 
			catch (Exception ex) {}
		}
		return null;
	}
	
	/**
	 * Fair and bounded at 5000 entries. offer returns false when the queue is full and does not
	 * block.
	 */
	private final ArrayBlockingQueue queue = new ArrayBlockingQueue(5000,true);
	
	//Injects a chunk.
	//Unless you are injecting with GenuineChunkInjector, do NOT ever call this function from a separate thread.
	//This is not synchronized minecraft code.
	public void injectChunk(abw newChunk)
	{	
		try
		{
			// A null from reflectObserve causes the NullPointerException caught below.
			List chunkList = (ArrayList) this.reflectObserve(abt.class, newChunk.e.K(), "chunkList","field_28067_f","f");
	        kv chunkMap = (kv) this.reflectObserve(abt.class, newChunk.e.K(), "chunkMap", "field_28068_e","e");

	        long i = zu.a(newChunk.g, newChunk.h);
	        // The old entry under the same coordinate key is removed from both list and map before
	        // the new chunk goes in.
	        chunkList.remove(chunkMap.a(zu.a(newChunk.g, newChunk.h)));
	        chunkList.add(newChunk);
	        chunkMap.d(i);
	        chunkMap.a(i, newChunk);
		}
		//If the world isnt loaded then there is no chunk for us to replace.  Skip this.
        catch(NullPointerException ex)
        {
        	
        }
        
        // These events are posted even when the replacement above was skipped.
        MinecraftForge.EVENT_BUS.post(new ChunkEvent.Unload(newChunk));
        MinecraftForge.EVENT_BUS.post(new ChunkEvent.Load(newChunk));
	}
	
	public void injectNext()
	{
		try
		{
			// take() blocks on an empty queue, so this check keeps the caller from waiting.
			if(!queue.isEmpty())
			{
				injectChunk((abw) queue.take());
			}
		}
		catch(InterruptedException ex)
		{
			ex.printStackTrace();
		}
	}
	
	public boolean offerActionToStack(abw chunk)
	{
		return queue.offer(chunk);
	}
}
