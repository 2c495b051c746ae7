/*
 * Draws a rising-block entity as the block it carries. The block is looked up by id, with aig.t
 * used when the slot is empty, and the matrix is turned by the entity's A and z values. Listed
 * block kinds go to the block renderer with the world attached, at the entity's whole-block
 * coordinates; other blocks are drawn with the world, those coordinates and the entity's meta.
 * Lighting is disabled across both paths and enabled again before the pop.
 */
package com.selletra.explosivesplus;

import org.lwjgl.opengl.GL11;

import unnamed.aig;
import unnamed.ave;
import unnamed.avg;
import unnamed.avz;
import unnamed.ih;
import unnamed.jn;
import unnamed.up;

public class ExplosivesPlusRenderRisingBlocks extends avz
{
	private avg blockRenderer = new avg();

	public ExplosivesPlusRenderRisingBlocks()
	{
		e = 0.5F;
	}

	public void doRenderRisingBlocks(ExplosivesPlusEntityRisingBlocks risingBlocks, double x, double y, double z, float entityYaw, float partialTicks)
	{
		GL11.glPushMatrix();
		GL11.glTranslatef((float) x, (float) y, (float) z);
		a("/terrain.png");
		// blockID indexes aig.m directly; an id outside the array's bounds throws, and only a null
		// slot falls back to aig.t.
		aig block = aig.m[risingBlocks.blockID];
		if (block == null)
			block = aig.t;
		up world = risingBlocks.getWorld();
		GL11.glDisable(GL11.GL_LIGHTING);
		GL11.glRotatef(risingBlocks.A, 0, 0, 1.0F);
		GL11.glRotatef(risingBlocks.z, 0, 1.0F, 0);
		// these blocks are drawn through the world block renderer instead of as a plain cube
		if (block == aig.bK || block == aig.u || block == aig.aZ || block == aig.az || block == aig.K || block == aig.aQ || block == aig.aq || block == aig.aP || block == aig.X || block == aig.bu || block == aig.J
				|| block == aig.an)
		{
			blockRenderer.a = world;
			ave tessellator = ave.a;
			tessellator.b();
			// The negated ih.c values less 0.5 go to tessellator.b, and the block is drawn at the
			// same ih.c values; the zeros call afterwards keeps this offset from later draws.
			tessellator.b((double) ((float) (-ih.c(risingBlocks.t)) - 0.5F), (double) ((float) (-ih.c(risingBlocks.u)) - 0.5F), (double) ((float) (-ih.c(risingBlocks.v)) - 0.5F));
			blockRenderer.b(block, ih.c(risingBlocks.t), ih.c(risingBlocks.u), ih.c(risingBlocks.v));
			tessellator.b(0.0D, 0.0D, 0.0D);
			tessellator.a();
		}
		else
			blockRenderer.a(block, world, ih.c(risingBlocks.t), ih.c(risingBlocks.u), ih.c(risingBlocks.v), risingBlocks.meta);
		GL11.glEnable(GL11.GL_LIGHTING);
		GL11.glPopMatrix();
	}

	@Override
	public void a(jn entity, double x, double y, double z, float entityYaw, float partialTicks)
	{
		doRenderRisingBlocks((ExplosivesPlusEntityRisingBlocks) entity, x, y, z, entityYaw, partialTicks);
	}
}
