/*
 * Runs faux-entity updates at the end of each client tick: every entry of
 * ExplosivesPlusClientProxy.fauxEntities gets onUpdate, and any entry whose isDead is set is
 * removed.
 */
package com.selletra.explosivesplus;

import cpw.mods.fml.client.FMLClientHandler;
import cpw.mods.fml.common.ITickHandler;
import cpw.mods.fml.common.TickType;

import java.util.EnumSet;

public class ExplosivesPlusClientTickHandler implements ITickHandler {

	public void tickStart(EnumSet<TickType> type, Object... tickData) {
	}

	public void tickEnd(EnumSet<TickType> type, Object... tickData) {
		if(type.equals(EnumSet.of(TickType.CLIENT))) {
	        if(FMLClientHandler.instance().getClient().e == null) {
	            return;
	        }
	        
	        onTickInGame();
		}
	}

	public void onTickInGame() {
		if(ExplosivesPlusClientProxy.fauxEntities != null && ExplosivesPlusClientProxy.fauxEntities.size() > 0) {
			System.out.println(ExplosivesPlusClientProxy.fauxEntities.size());
			for(int x = 0; x < ExplosivesPlusClientProxy.fauxEntities.size(); x++) {
				FauxEntity entity = (FauxEntity) ExplosivesPlusClientProxy.fauxEntities.get(x);
				entity.onUpdate();
				if(entity.isDead) {
					// x-- undoes the loop's next increment, so the entry that slid into slot x is
					// still updated this tick; e.g. removing slot 2 of 5 leaves x at 1, and the
					// loop then visits the new slot 2.
					ExplosivesPlusClientProxy.fauxEntities.remove(x--);
				}
			}
		}
	}

	public EnumSet<TickType> ticks() {
        return EnumSet.of(TickType.CLIENT);
	}

	public String getLabel() {
		return "ExplosivesPlusClientTick";
	}

}
