/*
 * Runs work at the end of each server tick. tickEnd reacts only when the type set equals exactly
 * the set that ticks() registers, then onTickInGame lets GenuineThreadChunk inject its next step
 * and updates every faux server entity in CommonProxy.fauxServerEntities, dropping those that
 * report isDead.
 */
package com.selletra.explosivesplus;

import com.selletra.explosivesplus.chunkprocessing.GenuineThreadChunk;
import com.selletra.explosivesplus.entities.faux.FauxServerEntity;

import cpw.mods.fml.common.ITickHandler;
import cpw.mods.fml.common.TickType;

import java.util.EnumSet;

public class ServerTickHandler implements ITickHandler
{
    
    public void tickStart(EnumSet type, Object... tickData)
    {
    }

    public void tickEnd(EnumSet type, Object... tickData)
    {
        if (type.equals(EnumSet.of(TickType.SERVER)))
        {
            onTickInGame();
        }
    }
    public void onTickInGame()
    {
    	GenuineThreadChunk.threadInjector.injectNext();  
    	if(CommonProxy.fauxServerEntities != null && CommonProxy.fauxServerEntities.size() > 0) {
    		System.out.println(CommonProxy.fauxServerEntities.size());
    		for(int x = 0; x < CommonProxy.fauxServerEntities.size(); x++) {
    			FauxServerEntity entity = (FauxServerEntity) CommonProxy.fauxServerEntities.get(x);
	    		entity.onUpdate();
	    		// remove(x--) steps the index back so the entry that shifts into slot x is not
	    		// skipped. With [A, B, C] and A dead at x 0, x becomes -1 and then 0, which is now
	    		// B.
	    		if(entity.isDead) CommonProxy.fauxServerEntities.remove(x--);
    		}
    	}
    	
       
    }

    public EnumSet ticks()
    {
        return EnumSet.of(TickType.SERVER);
    }

    public String getLabel()
    {
        return "ExplosivesPlusServerTick";
    }
}
