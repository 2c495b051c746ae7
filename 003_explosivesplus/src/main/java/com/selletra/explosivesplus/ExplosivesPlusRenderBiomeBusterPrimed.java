package com.selletra.explosivesplus;

import org.lwjgl.opengl.GL11;

import unnamed.avz;
import unnamed.jn;

/**
 * Draws the primed biome buster as its Multi block (damage value 10), swelling and flashing as its fuse runs out.
 */
public class ExplosivesPlusRenderBiomeBusterPrimed extends avz
{
	private ExplosivesPlusRenderBlocks blockRenderer = new ExplosivesPlusRenderBlocks();

	public ExplosivesPlusRenderBiomeBusterPrimed()
	{
		e = 0.5F;
	}

	@Override
	public void a(jn entity, double x, double y, double z, float yaw, float partialTicks)
	{
		GL11.glPushMatrix();
		GL11.glTranslatef((float) x, (float) y, (float) z);
		a("/nuke/NukeSheet.png");
		blockRenderer.renderPrimed(ExplosivesPlus.multi, 10, ((ExplosivesPlusEntityBiomeBuster) entity).fuse, partialTicks, entity.c(partialTicks));
		GL11.glPopMatrix();
	}
}
