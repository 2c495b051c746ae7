/*
 * Draws a falling-block entity as the block it carries. The block is looked up by id, with aig.t
 * used when the slot is empty, and the matrix is turned by the entity's A and z values. Listed
 * block kinds then go to the block renderer with the world attached, at the entity's whole-block
 * coordinates. Every other block is built face by face in renderBlockFallingSand. Lighting is
 * disabled across both paths and enabled again before the matrix is popped.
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
import unnamed.uz;

public class ExplosivesPlusRenderFallingBlocks extends avz
{
	private avg blockRenderer = new avg();
	/**
	 * Once true, renderBlockFallingSand stops passing the block's value to tessellator.c; nothing
	 * in this class sets it back, so it stays true for every later draw by this renderer.
	 */
	public boolean set;

	public ExplosivesPlusRenderFallingBlocks()
	{
		e = 0.5F;
		set = false;
	}

	public void doRenderFallingBlocks(ExplosivesPlusEntityFallingBlocks entityfallingblocks, double x, double y, double z, float entityYaw, float partialTicks)
	{
		GL11.glPushMatrix();
		GL11.glTranslatef((float) x, (float) y, (float) z);
		a("/terrain.png");
		// blockID indexes aig.m directly, so an id outside the array's bounds throws rather than
		// falling back; only a null slot falls back to aig.t.
		aig block = aig.m[entityfallingblocks.blockID];
		if (block == null)
			block = aig.t;
		up world = entityfallingblocks.getWorld();
		GL11.glDisable(GL11.GL_LIGHTING);
		GL11.glRotatef(entityfallingblocks.A, 0, 0, 1.0F);
		GL11.glRotatef(entityfallingblocks.z, 0, 1.0F, 0);
		// these blocks are drawn through the world block renderer instead of as a plain cube
		if (block == aig.bK || block == aig.u || block == aig.aZ || block == aig.az || block == aig.K || block == aig.aQ || block == aig.aq || block == aig.aP || block == aig.X || block == aig.bu || block == aig.J
				|| block == aig.an || block == aig.ba)
		{
			blockRenderer.a = world;
			ave tessellator = ave.a;
			tessellator.b();
			// The three ih.c values, each negated and less 0.5, go to tessellator.b, and the block
			// is drawn at those same ih.c values. The call is repeated with zeros after the draw
			// so later draws do not start from this offset.
			tessellator.b((double) ((float) (-ih.c(entityfallingblocks.t)) - 0.5F), (double) ((float) (-ih.c(entityfallingblocks.u)) - 0.5F), (double) ((float) (-ih.c(entityfallingblocks.v)) - 0.5F));
			blockRenderer.b(block, ih.c(entityfallingblocks.t), ih.c(entityfallingblocks.u), ih.c(entityfallingblocks.v));
			tessellator.b(0.0D, 0.0D, 0.0D);
			tessellator.a();
		}
		else
			renderBlockFallingSand(block, entityfallingblocks, world, ih.c(entityfallingblocks.t), ih.c(entityfallingblocks.u), ih.c(entityfallingblocks.v), partialTicks);
		GL11.glEnable(GL11.GL_LIGHTING);
		GL11.glPopMatrix();
	}

	/**
	 * Six faces are drawn, one block renderer call per face from a to f, each given block.a of its
	 * index 0 to 5. Before each face, three equal factors go to tessellator.a: 0.5 for face 0, 1.0
	 * for face 1, 0.8 for faces 2 and 3, and 0.6 for faces 4 and 5.
	 */
	public void renderBlockFallingSand(aig block, ExplosivesPlusEntityFallingBlocks entityfallingblocks, up world, int x, int y, int z, float partialTicks)
	{
		float f = 0.5F;
		float f1 = 1.0F;
		float f2 = 0.8F;
		float f3 = 0.6F;
		ave tessellator = ave.a;
		// tessellator.b() here and tessellator.a() at the end bracket all six face calls.
		tessellator.b();
		if (!set)
		{
			tessellator.c(block.e((uz) world, x, y, z));
			set = true;
		}
		// f4 and f5 are both 1, so the comparison never changes f4 and each factor passes through
		// as is, for example 0.8 * 1 = 0.8.
		float f5 = 1.0F;
		float f4 = 1.0F;
		if (f4 < f5)
			f4 = f5;
		tessellator.a(f * f4, f * f4, f * f4);
		blockRenderer.a(block, -0.5D, -0.5D, -0.5D, block.a(0));
		f4 = 1.0F;
		if (f4 < f5)
			f4 = f5;
		tessellator.a(f1 * f4, f1 * f4, f1 * f4);
		blockRenderer.b(block, -0.5D, -0.5D, -0.5D, block.a(1));
		f4 = 1.0F;
		if (f4 < f5)
			f4 = f5;
		tessellator.a(f2 * f4, f2 * f4, f2 * f4);
		blockRenderer.c(block, -0.5D, -0.5D, -0.5D, block.a(2));
		f4 = 1.0F;
		if (f4 < f5)
			f4 = f5;
		tessellator.a(f2 * f4, f2 * f4, f2 * f4);
		blockRenderer.d(block, -0.5D, -0.5D, -0.5D, block.a(3));
		f4 = 1.0F;
		if (f4 < f5)
			f4 = f5;
		tessellator.a(f3 * f4, f3 * f4, f3 * f4);
		blockRenderer.e(block, -0.5D, -0.5D, -0.5D, block.a(4));
		f4 = 1.0F;
		if (f4 < f5)
			f4 = f5;
		tessellator.a(f3 * f4, f3 * f4, f3 * f4);
		blockRenderer.f(block, -0.5D, -0.5D, -0.5D, block.a(5));
		tessellator.a();
	}

	@Override
	public void a(jn entity, double x, double y, double z, float entityYaw, float partialTicks)
	{
		doRenderFallingBlocks((ExplosivesPlusEntityFallingBlocks) entity, x, y, z, entityYaw, partialTicks);
	}
}
