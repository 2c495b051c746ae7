package com.selletra.explosivesplus;

import org.lwjgl.opengl.GL11;

import unnamed.avz;
import unnamed.jn;

/**
 * Draws the primed precision TNT as its Multi block (damage value 4), swelling and flashing as its fuse runs out.
 */
public class ExplosivesPlusRenderPreciseTNT extends avz
{
	private ExplosivesPlusRenderBlocks blockRenderer = new ExplosivesPlusRenderBlocks();

	public ExplosivesPlusRenderPreciseTNT()
	{
		e = 0.5F;
	}

	@Override
	public void a(jn entity, double x, double y, double z, float yaw, float partialTicks)
	{
		GL11.glPushMatrix();
		GL11.glTranslatef((float) x, (float) y, (float) z);
		a("/nuke/NukeSheet.png");
		blockRenderer.renderPrimed(ExplosivesPlus.multi, 4, ((ExplosivesPlusEntityPreciseTNT) entity).fuse, partialTicks, entity.c(partialTicks));
		GL11.glPopMatrix();
	}
}
