/*
 * Renders EntityPredatorMissile by delegation: both a overloads cast their argument and forward to
 * renderPredatorMissile, which passes the same arguments to super.a.
 */
package com.selletra.explosivesplus.client.renderers;

import com.selletra.explosivesplus.entities.EntityPredatorMissile;

import unnamed.bcd;
import unnamed.bho;
import unnamed.mp;
import unnamed.ng;

public class RenderPredatorMissile extends bho
{
	public RenderPredatorMissile(bcd modelBase, float shadowSize)
	{
		super(modelBase, shadowSize);
	}

	public void renderPredatorMissile(EntityPredatorMissile missile, double x, double y, double z, float yaw, float partialTick)
	{
		super.a(missile, x, y, z, yaw, partialTick);
	}

	@Override
	public void a(ng entityliving, double x, double y, double z, float yaw, float partialTick) 
	{
		// The cast throws for any other entity class, so this renderer serves only
		// EntityPredatorMissile instances.
		renderPredatorMissile((EntityPredatorMissile)entityliving, x, y, z, yaw, partialTick);
	}

	public void a(mp entity, double x, double y, double z, float yaw, float partialTick)
	{
		renderPredatorMissile((EntityPredatorMissile)entity, x, y, z, yaw, partialTick);
	}
}
