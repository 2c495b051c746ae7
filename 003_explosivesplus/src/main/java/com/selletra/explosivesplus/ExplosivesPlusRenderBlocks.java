package com.selletra.explosivesplus;

import org.lwjgl.opengl.GL11;

import unnamed.aig;
import unnamed.ave;
import unnamed.avg;

/**
 * Block renderer that can draw a block as an item with the faces of a given metadata, as the
 * Multi block's kinds need: FauxEntityNovaController draws the nova with it, and the renderers of
 * the primed bombs draw their blocks with renderPrimed.
 */
public class ExplosivesPlusRenderBlocks extends avg
{
	/**
	 * Draws the block as renderBlockAsItem does with meta, at the brightness, each face textured
	 * as the block shows it for textureMeta.
	 */
	public void renderBlockAsItemWithMetaData(aig block, int meta, float brightness, int textureMeta)
	{
		ave tessellator = ave.a;
		block.f();
		GL11.glTranslatef(-0.5F, -0.5F, -0.5F);
		tessellator.b();
		tessellator.a(brightness, brightness, brightness);
		a(block, 0.0D, 0.0D, 0.0D, block.a(0, textureMeta));
		b(block, 0.0D, 0.0D, 0.0D, block.a(1, textureMeta));
		c(block, 0.0D, 0.0D, 0.0D, block.a(2, textureMeta));
		d(block, 0.0D, 0.0D, 0.0D, block.a(3, textureMeta));
		e(block, 0.0D, 0.0D, 0.0D, block.a(4, textureMeta));
		f(block, 0.0D, 0.0D, 0.0D, block.a(5, textureMeta));
		tessellator.a();
		GL11.glTranslatef(0.5F, 0.5F, 0.5F);
	}

	/**
	 * Draws a primed bomb's block at the origin: it swells in its last ten ticks of fuse and
	 * flashes white every five ticks, as FauxEntityNovaController draws the nova.
	 */
	public void renderPrimed(aig block, int textureMeta, int fuse, float partialTicks, float brightness)
	{
		float left = fuse - partialTicks + 1.0F;
		if (left < 10.0F)
		{
			float swell = Math.min(1.0F, Math.max(0.0F, 1.0F - left / 10.0F));
			swell *= swell;
			swell *= swell;
			float scale = 1.0F + swell * 0.3F;
			GL11.glScalef(scale, scale, scale);
		}
		renderBlockAsItemWithMetaData(block, 0, brightness, textureMeta);
		if (fuse / 5 % 2 == 0)
		{
			GL11.glDisable(GL11.GL_TEXTURE_2D);
			GL11.glDisable(GL11.GL_LIGHTING);
			GL11.glEnable(GL11.GL_BLEND);
			GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_DST_ALPHA);
			GL11.glColor4f(1.0F, 1.0F, 1.0F, (1.0F - left / 100.0F) * 0.8F);
			renderBlockAsItemWithMetaData(block, 0, 1.0F, textureMeta);
			GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
			GL11.glDisable(GL11.GL_BLEND);
			GL11.glEnable(GL11.GL_LIGHTING);
			GL11.glEnable(GL11.GL_TEXTURE_2D);
		}
	}
}
