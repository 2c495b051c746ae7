/*
 * Draws the stealth bomber entity: it moves to the entity's render position, turns by angles
 * blended over partialTicks, binds the bomber texture and draws the model, all inside one pushed
 * GL matrix so the transforms do not carry over to later drawing.
 */
package com.selletra.explosivesplus;

import org.lwjgl.opengl.GL11;

import unnamed.avz;
import unnamed.jn;

/**
 * Draws the stealth bomber with ExplosivesPlusModelStealthBomber, turned to its heading.
 */
public class ExplosivesPlusRenderStealthBomber extends avz
{
	ExplosivesPlusModelStealthBomber model = new ExplosivesPlusModelStealthBomber();

	public ExplosivesPlusRenderStealthBomber()
	{
		e = 0.5F;
	}

	@Override
	public void a(jn entity, double x, double y, double z, float yaw, float partialTicks)
	{
		GL11.glPushMatrix();
		GL11.glTranslatef((float) x, (float) y, (float) z);
		// Blends B toward z by partialTicks, then subtracts from 180: for B 10, z 30 and
		// partialTicks 0.5, the turn is 180 - 20 = 160 degrees about Y.
		GL11.glRotatef(180.0F - (entity.B + (entity.z - entity.B) * partialTicks), 0.0F, 1.0F, 0.0F);
		GL11.glRotatef(entity.C + (entity.A - entity.C) * partialTicks, 1.0F, 0.0F, 0.0F);
		a("/nuke/StealthBomber.png");
		model.a(entity, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
		GL11.glPopMatrix();
	}
}
