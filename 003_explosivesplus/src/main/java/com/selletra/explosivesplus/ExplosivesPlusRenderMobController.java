/*
 * Draws ExplosivesPlusEntityMobController entities: a casts its entity and passes the position to
 * renderMobController, which translates there inside a pushed matrix, calls a with "/void.png" and
 * toggles lighting, drawing no geometry.
 */
package com.selletra.explosivesplus;

import org.lwjgl.opengl.GL11;

import unnamed.baq;
import unnamed.bbk;
import unnamed.lq;

public class ExplosivesPlusRenderMobController extends bbk {
	private baq blockRenderer = new baq();

	public ExplosivesPlusRenderMobController() {
		d = 0.0F;
	}

	public void renderMobController(
			ExplosivesPlusEntityMobController controller,
			double d, double d1, double d2, float f,
			float f1) {
		GL11.glPushMatrix();
		GL11.glTranslatef((float) d, (float) d1, (float) d2);
		a("/void.png");
		GL11.glDisable(GL11.GL_LIGHTING);
		GL11.glEnable(GL11.GL_LIGHTING);
		GL11.glPopMatrix();
		
	}

	public void a(lq entity, double d, double d1,
			double d2, float f, float f1) {
		// Any other entity type makes this cast throw ClassCastException.
		renderMobController(
				(ExplosivesPlusEntityMobController) entity,
				d, d1, d2, f, f1);
	}

}
