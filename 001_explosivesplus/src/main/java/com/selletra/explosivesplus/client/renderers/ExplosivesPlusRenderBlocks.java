package com.selletra.explosivesplus.client.renderers;

import org.lwjgl.opengl.GL11;

import unnamed.apa;
import unnamed.bgf;
import unnamed.lx;

/**
 * Draws a block as an item, taking the icons of the metadata it is given: FauxEntityNovaController
 * draws the nova with it, and the renderers of the primed bombs draw their blocks with renderPrimed.
 */
public class ExplosivesPlusRenderBlocks extends bgf
{
	// Corners of each side of the unit cube (down, up, north, south, west, east), in the order of
	// the icon's corners: min U min V, min U max V, max U max V, max U min V.
	private static final float[][] CORNERS = {
		{0, 0, 1, 0, 0, 0, 1, 0, 0, 1, 0, 1},
		{0, 1, 0, 0, 1, 1, 1, 1, 1, 1, 1, 0},
		{1, 1, 0, 1, 0, 0, 0, 0, 0, 0, 1, 0},
		{0, 1, 1, 0, 0, 1, 1, 0, 1, 1, 1, 1},
		{0, 1, 0, 0, 0, 0, 0, 0, 1, 0, 1, 1},
		{1, 1, 1, 1, 0, 1, 1, 0, 0, 1, 1, 0}};
	private static final float[] SHADE = {0.5F, 1.0F, 0.8F, 0.8F, 0.6F, 0.6F};
	private static final int[][] NORMALS = {{0, -1, 0}, {0, 1, 0}, {0, 0, -1}, {0, 0, 1}, {-1, 0, 0}, {1, 0, 0}};

	/**
	 * Draws a plain cube, centred on the origin, each side shaded by brightness and drawn with the
	 * block's icon for that side and meta.
	 */
	public void renderBlockAsItemWithMetaData(apa block, int renderType, float brightness, int meta)
	{
		GL11.glTranslatef(-0.5F, -0.5F, -0.5F);
		GL11.glBegin(GL11.GL_QUADS);
		for (int side = 0; side < 6; side++)
		{
			lx icon = block.a(side, meta);
			float shade = brightness * SHADE[side];
			GL11.glColor3f(shade, shade, shade);
			GL11.glNormal3f(NORMALS[side][0], NORMALS[side][1], NORMALS[side][2]);
			for (int corner = 0; corner < 4; corner++)
			{
				if (icon != null)
				{
					GL11.glTexCoord2f(corner < 2 ? icon.getMinU() : icon.getMaxU(), corner == 1 || corner == 2 ? icon.getMaxV() : icon.getMinV());
				}
				GL11.glVertex3f(CORNERS[side][corner * 3], CORNERS[side][corner * 3 + 1], CORNERS[side][corner * 3 + 2]);
			}
		}
		GL11.glEnd();
		GL11.glTranslatef(0.5F, 0.5F, 0.5F);
	}

	/**
	 * Draws a primed bomb's block at the origin, as vanilla draws a block as an item: it swells in
	 * its last ten ticks of fuse and flashes white every five ticks.
	 */
	public void renderPrimed(apa block, int fuse, float partialTick, float brightness)
	{
		float left = (float)fuse - partialTick + 1.0F;

		if (left < 10.0F)
		{
			float swell = 1.0F - left / 10.0F;
			swell = Math.max(0.0F, Math.min(1.0F, swell));
			swell *= swell;
			swell *= swell;
			float scale = 1.0F + swell * 0.3F;
			GL11.glScalef(scale, scale, scale);
		}

		a(block, 0, brightness);

		if (fuse / 5 % 2 == 0)
		{
			GL11.glDisable(GL11.GL_TEXTURE_2D);
			GL11.glDisable(GL11.GL_LIGHTING);
			GL11.glEnable(GL11.GL_BLEND);
			GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_DST_ALPHA);
			GL11.glColor4f(1.0F, 1.0F, 1.0F, (1.0F - left / 100.0F) * 0.8F);
			a(block, 0, 1.0F);
			GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
			GL11.glDisable(GL11.GL_BLEND);
			GL11.glEnable(GL11.GL_LIGHTING);
			GL11.glEnable(GL11.GL_TEXTURE_2D);
		}
	}
}
