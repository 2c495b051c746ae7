package com.selletra.explosivesplus;

import org.lwjgl.opengl.GL11;

import unnamed.avz;
import unnamed.jn;

/**
 * Draws the primed nuke as its Multi block (damage value 0), swelling and flashing as its fuse runs out.
 */
public class ExplosivesPlusRenderNukePrimed extends avz
{
	private ExplosivesPlusRenderBlocks blockRenderer = new ExplosivesPlusRenderBlocks();

	public ExplosivesPlusRenderNukePrimed()
	{
		e = 0.5F;
	}

	@Override
	public void a(jn entity, double x, double y, double z, float yaw, float partialTicks)
	{
		GL11.glPushMatrix();
		GL11.glTranslatef((float) x, (float) y, (float) z);
		a("/nuke/NukeSheet.png");
		blockRenderer.renderPrimed(ExplosivesPlus.multi, 0, ((ExplosivesPlusEntityNukePrimed) entity).fuse, partialTicks, entity.c(partialTicks));
		GL11.glPopMatrix();
	}
}
