/*
 * Runs work at the end of each server tick. It calls threadInjector.injectNext(), then updates
 * each faux server entity in list order and removes those that are dead.
 */
package com.selletra.explosivesplus;

import cpw.mods.fml.common.ITickHandler;
import cpw.mods.fml.common.TickType;

import java.util.EnumSet;

public class ExplosivesPlusServerTickHandler implements ITickHandler
{
	@Override
	public void tickStart(EnumSet type, Object... tickData)
	{

	}

	@Override
	public void tickEnd(EnumSet type, Object... tickData)
	{

		// The set must equal exactly {SERVER}; a call carrying any further tick types does not
		// match.
		if (type.equals(EnumSet.of(TickType.SERVER)))
		{
			onTickInGame();
		}
	}

	public void onTickInGame()
	{
		ExplosivesPlusGenuineThreadChunk.threadInjector.injectNext();
		if (ExplosivesPlusCommonProxy.fauxServerEntities != null && ExplosivesPlusCommonProxy.fauxServerEntities.size() > 0)
		{
			System.out.println(ExplosivesPlusCommonProxy.fauxServerEntities.size());
			for (int i = 0; i < ExplosivesPlusCommonProxy.fauxServerEntities.size(); i++)
			{
				FauxServerEntity entity = (FauxServerEntity) ExplosivesPlusCommonProxy.fauxServerEntities.get(i);

				entity.onUpdate();
				// remove(i--) steps the index back so the entity that shifts into slot i is not
				// skipped.
				if (entity.isDead)
					ExplosivesPlusCommonProxy.fauxServerEntities.remove(i--);
			}
		}
	}

	@Override
	public EnumSet ticks()
	{
		return EnumSet.of(TickType.SERVER);
	}

	@Override
	public String getLabel()
	{
		return "ExplosivesPlusServerTick";
	}
}
