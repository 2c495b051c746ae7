/*
 * Draws a rocket entity through the superclass, using the model and float given at construction.
 * Both overrides cast their argument to the rocket type and route it through renderValkyrieRocket.
 */
package com.selletra.explosivesplus;

import unnamed.art;
import unnamed.awm;
import unnamed.jn;
import unnamed.jw;

public class ExplosivesPlusRenderValkyrieRocket extends awm
{
	public ExplosivesPlusRenderValkyrieRocket(art modelbase, float shadowSize)
	{
		super(modelbase, shadowSize);
	}

	public void renderValkyrieRocket(ExplosivesPlusEntityValkyrieRocket rocket, double x, double y, double z, float entityYaw, float partialTicks)
	{
		// super is needed here: an unqualified a(...) call would reach this class's own override
		// and recurse back into this method.
		super.a(rocket, x, y, z, entityYaw, partialTicks);
	}

	@Override
	public void a(jw entityLiving, double x, double y, double z, float entityYaw, float partialTicks)
	{
		renderValkyrieRocket((ExplosivesPlusEntityValkyrieRocket) entityLiving, x, y, z, entityYaw, partialTicks);
	}
	
	@Override
	public void a(jn entity, double x, double y, double z, float entityYaw, float partialTicks)
	{
		renderValkyrieRocket((ExplosivesPlusEntityValkyrieRocket) entity, x, y, z, entityYaw, partialTicks);
	}
}
