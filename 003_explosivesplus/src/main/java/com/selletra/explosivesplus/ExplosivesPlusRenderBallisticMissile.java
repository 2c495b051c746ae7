/*
 * Draws the ballistic missile with ExplosivesPlusModelPredatorMissile, first turning it about the
 * vertical axis and then the horizontal.
 */
package com.selletra.explosivesplus;

import org.lwjgl.opengl.GL11;

import unnamed.avz;
import unnamed.jn;

/**
 * Draws the ballistic missile with the predator missile's model, pointed along its flight.
 */
public class ExplosivesPlusRenderBallisticMissile extends avz
{
	ExplosivesPlusModelPredatorMissile model = new ExplosivesPlusModelPredatorMissile();

	public ExplosivesPlusRenderBallisticMissile()
	{
		e = 0.5F;
	}

	@Override
	public void a(jn entity, double x, double y, double z, float yaw, float partialTicks)
	{
		GL11.glPushMatrix();
		GL11.glTranslatef((float) x, (float) y, (float) z);
		// Blends B toward z by partialTicks: B 10, z 20 and partialTicks 0.5 give 15 degrees.
		GL11.glRotatef(entity.B + (entity.z - entity.B) * partialTicks, 0.0F, 1.0F, 0.0F);
		// Turning by 90 minus the blended angle means an angle of 90 leaves the model unturned.
		GL11.glRotatef(90.0F - (entity.C + (entity.A - entity.C) * partialTicks), 1.0F, 0.0F, 0.0F);
		a("/nuke/Missile.png");
		model.a(entity, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
		GL11.glPopMatrix();
	}
}
