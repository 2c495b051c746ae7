package com.selletra.explosivesplus;

import org.lwjgl.opengl.GL11;

import unnamed.aig;
import unnamed.avz;
import unnamed.jn;

/**
 * Draws the rain TNT as a TNT block, swelling and flashing as its fuse runs out.
 */
public class ExplosivesPlusRenderTNTRain extends avz
{
	private ExplosivesPlusRenderBlocks blockRenderer = new ExplosivesPlusRenderBlocks();

	public ExplosivesPlusRenderTNTRain()
	{
		e = 0.5F;
	}

	@Override
	public void a(jn entity, double x, double y, double z, float yaw, float partialTicks)
	{
		GL11.glPushMatrix();
		GL11.glTranslatef((float) x, (float) y, (float) z);
		a("/terrain.png");
		blockRenderer.renderPrimed(aig.am, 0, ((ExplosivesPlusEntityTNTRain) entity).fuse, partialTicks, entity.c(partialTicks));
		GL11.glPopMatrix();
	}
}
