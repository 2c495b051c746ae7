package com.selletra.explosivesplus.client.renderers;

import com.selletra.explosivesplus.entities.EntityPredatorMissile;

import unnamed.bcd;
import unnamed.bho;
import unnamed.mp;
import unnamed.ng;

/**
 * Both overloads cast to EntityPredatorMissile, so this renderer may only be bound to that entity.
 * Any other type throws ClassCastException.
 */
public class RenderPredatorMissile extends bho
{
	public RenderPredatorMissile(bcd modelBase, float shadowSize)
	{
		super(modelBase, shadowSize);
	}

	public void func_177_a(EntityPredatorMissile tEnt, double x, double y, double z, float par8, float partialTick)
	{
		super.a(tEnt, x, y, z, par8, partialTick);
	}

	@Override
	public void a(ng entityliving, double d, double d1, double d2, float f, float f1) 
	{
		func_177_a((EntityPredatorMissile)entityliving, d, d1, d2, f, f1);
	}

	public void a(mp entity, double d, double d1, double d2, float f, float f1)
	{
		func_177_a((EntityPredatorMissile)entity, d, d1, d2, f, f1);
	}
}
