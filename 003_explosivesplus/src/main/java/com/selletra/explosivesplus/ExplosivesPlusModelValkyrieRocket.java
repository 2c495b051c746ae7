/*
 * Builds a seven-part rocket model through the part helper. On each draw it sets every part's f
 * and g from the pitch and yaw it is given, then draws the parts in declaration order.
 */
package com.selletra.explosivesplus;

import unnamed.art;
import unnamed.ast;
import unnamed.jn;

/**
 * The Valkyrie rocket: a body with a nose, an exhaust and four fins, pointing along the rocket's
 * heading.
 */
public class ExplosivesPlusModelValkyrieRocket extends art
{
	ast body;
	ast nose;
	ast exhaust;
	ast finTop;
	ast finBottom;
	ast finLeft;
	ast finRight;

	public ExplosivesPlusModelValkyrieRocket()
	{
		t = 64;
		u = 32;
		body = part(0, 0, -2F, -2F, -8F, 4, 4, 16);
		nose = part(0, 20, -1F, -1F, -11F, 2, 2, 3);
		exhaust = part(40, 0, -1.5F, -1.5F, 8F, 3, 3, 2);
		finTop = part(16, 20, -0.5F, -5F, 4F, 1, 3, 4);
		finBottom = part(16, 20, -0.5F, 2F, 4F, 1, 3, 4);
		finLeft = part(26, 20, -5F, -0.5F, 4F, 3, 1, 4);
		finRight = part(26, 20, 2F, -0.5F, 4F, 3, 1, 4);
	}

	/**
	 * All parts share the second call's 0, 16, 0, so changing it moves every part alike.
	 */
	private ast part(int u, int v, float x, float y, float z, int width, int height, int depth)
	{
		ast part = new ast(this, u, v);
		part.a(x, y, z, width, height, depth);
		part.a(0F, 16F, 0F);
		return part;
	}

	@Override
	public void a(jn entity, float limbSwing, float limbSwingAmount, float age, float yaw, float pitch, float scale)
	{
		super.a(entity, limbSwing, limbSwingAmount, age, yaw, pitch, scale);
		a(limbSwing, limbSwingAmount, age, yaw, pitch, scale);
		body.a(scale);
		nose.a(scale);
		exhaust.a(scale);
		finTop.a(scale);
		finBottom.a(scale);
		finLeft.a(scale);
		finRight.a(scale);
	}

	/**
	 * Turns the parts to the rocket's heading: its yaw and pitch, in degrees.
	 */
	@Override
	public void a(float limbSwing, float limbSwingAmount, float age, float yaw, float pitch, float scale)
	{
		super.a(limbSwing, limbSwingAmount, age, yaw, pitch, scale);
		// The same two angles go to every part, so the seven turn as one piece.
		for (ast part : new ast[] { body, nose, exhaust, finTop, finBottom, finLeft, finRight })
		{
			// Degrees become radians: 180 / π ≈ 57.30, so a pitch of 90 gives about 1.571.
			part.f = pitch / (180F / (float) Math.PI);
			part.g = yaw / (180F / (float) Math.PI);
		}
	}
}
