/*
 * Draws a missile entity through the superclass, using the model and float given at construction.
 * Both overrides cast their argument to the missile type and route it through
 * renderPredatorMissile.
 */
package com.selletra.explosivesplus;

import unnamed.art;
import unnamed.awm;
import unnamed.jn;
import unnamed.jw;

public class ExplosivesPlusRenderPredatorMissile extends awm
{
	public ExplosivesPlusRenderPredatorMissile(art modelbase, float shadowSize)
	{
		super(modelbase, shadowSize);
	}

	public void renderPredatorMissile(ExplosivesPlusEntityPredatorMissile missile, double x, double y, double z, float entityYaw, float partialTicks)
	{
		// super is needed here: an unqualified a(...) call would reach this class's own override
		// and loop back into this method.
		super.a(missile, x, y, z, entityYaw, partialTicks);
	}

	@Override
	public void a(jw entityLiving, double x, double y, double z, float entityYaw, float partialTicks)
	{
		renderPredatorMissile((ExplosivesPlusEntityPredatorMissile) entityLiving, x, y, z, entityYaw, partialTicks);
	}
	
	@Override
	public void a(jn entity, double x, double y, double z, float entityYaw, float partialTicks)
	{
		renderPredatorMissile((ExplosivesPlusEntityPredatorMissile) entity, x, y, z, entityYaw, partialTicks);
	}
}
