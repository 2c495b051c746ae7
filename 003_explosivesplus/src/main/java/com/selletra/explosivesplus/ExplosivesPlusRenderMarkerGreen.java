package com.selletra.explosivesplus;

import java.util.Random;

import org.lwjgl.opengl.GL11;

import unnamed.avz;
import unnamed.jn;

/**
 * Draws a targeting marker as a bolt of light from the marker up into the sky, zigzagging as the
 * marker's boltVertex seeds it: green here, red for ExplosivesPlusRenderMarkerRed.
 */
public class ExplosivesPlusRenderMarkerGreen extends avz
{
	protected float red = 0.2F;
	protected float green = 1.0F;
	protected float blue = 0.2F;

	@Override
	public void a(jn entity, double x, double y, double z, float yaw, float partialTicks)
	{
		long seed = entity instanceof ExplosivesPlusEntityMarkerGreen ? ((ExplosivesPlusEntityMarkerGreen) entity).boltVertex : ((ExplosivesPlusEntityMarkerRed) entity).boltVertex;
		Random random = new Random(seed);
		GL11.glPushMatrix();
		GL11.glTranslatef((float) x, (float) y, (float) z);
		GL11.glDisable(GL11.GL_TEXTURE_2D);
		GL11.glDisable(GL11.GL_LIGHTING);
		GL11.glEnable(GL11.GL_BLEND);
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE);
		GL11.glColor4f(red, green, blue, 0.6F);
		GL11.glBegin(GL11.GL_LINE_STRIP);
		double boltX = 0.0D, boltZ = 0.0D;
		for (int height = 0; height <= 128; height += 8)
		{
			GL11.glVertex3d(boltX, height, boltZ);
			boltX += random.nextInt(11) - 5 > 0 ? 0.5D : -0.5D;
			boltZ += random.nextInt(11) - 5 > 0 ? 0.5D : -0.5D;
		}
		GL11.glEnd();
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		GL11.glDisable(GL11.GL_BLEND);
		GL11.glEnable(GL11.GL_LIGHTING);
		GL11.glEnable(GL11.GL_TEXTURE_2D);
		GL11.glPopMatrix();
	}
}
