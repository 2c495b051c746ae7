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

	private ast part(int u, int v, float x, float y, float z, int width, int height, int depth)
	{
		ast part = new ast(this, u, v);
		part.a(x, y, z, width, height, depth);
		part.a(0F, 16F, 0F);
		return part;
	}

	@Override
	public void a(jn entity, float f, float f1, float f2, float f3, float f4, float f5)
	{
		super.a(entity, f, f1, f2, f3, f4, f5);
		a(f, f1, f2, f3, f4, f5);
		body.a(f5);
		nose.a(f5);
		exhaust.a(f5);
		finTop.a(f5);
		finBottom.a(f5);
		finLeft.a(f5);
		finRight.a(f5);
	}

	/**
	 * Turns the parts to the rocket's heading: f3 is its yaw and f4 its pitch, in degrees.
	 */
	@Override
	public void a(float f, float f1, float f2, float f3, float f4, float f5)
	{
		super.a(f, f1, f2, f3, f4, f5);
		for (ast part : new ast[] { body, nose, exhaust, finTop, finBottom, finLeft, finRight })
		{
			part.f = f4 / (180F / (float) Math.PI);
			part.g = f3 / (180F / (float) Math.PI);
		}
	}
}
