/*
 * Builds a four-part model and draws it with a given scale. The constructor creates each ast part,
 * passes it its numbers and the same 512 by 512 pair set on the model itself, and stores a fixed
 * rotation through setRotation. The seven-argument draw call first runs the superclass and the
 * six-argument overload, then calls a(scale) on the four parts in a fixed order.
 */
package com.selletra.explosivesplus;

import unnamed.art;
import unnamed.ast;
import unnamed.jn;

public class ExplosivesPlusModelStealthBomber extends art
{
	ast Wing1;
	ast Wing2;
	ast Shape1;
	ast Shape2;
	
	public ExplosivesPlusModelStealthBomber()
	{
		t = 512;
		u = 512;
		Wing1 = new ast(this, 0, 0);
		Wing1.a(-64F, -2F, 0F, 64, 4, 192);
		Wing1.a(0F, 0F, 0F);
		Wing1.b(512, 512);
		Wing1.i = true;
		// 0.7853982 radians is 45 degrees; Wing2 below turns by -0.8028515, about -46 degrees, and
		// Shape1 by -45 degrees.
		setRotation(Wing1, 0F, 0.7853982F, 0F);
		Wing2 = new ast(this, 0, 0);
		Wing2.a(0F, -2F, 0F, 64, 4, 192);
		Wing2.a(0F, 0F, 0F);
		Wing2.b(512, 512);
		Wing2.i = true;
		setRotation(Wing2, 0F, -0.8028515F, 0F);
		Shape1 = new ast(this, 0, 256);
		Shape1.a(-4F, -2F, -4F, 64, 4, 64);
		Shape1.a(0F, 0F, 90F);
		Shape1.b(512, 512);
		Shape1.i = true;
		setRotation(Shape1, 0F, -0.7853982F, 0F);
		Shape2 = new ast(this, 256, 400);
		Shape2.a(-16F, -4F, -32F, 32, 8, 64);
		Shape2.a(0F, -3F, 64F);
		Shape2.b(512, 512);
		Shape2.i = true;
		setRotation(Shape2, 0F, 0F, 0F);
	}

	@Override
	public void a(jn entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
	{
		super.a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
		// The six-argument overload only forwards to the superclass, so this adds nothing beyond
		// that call before the parts are drawn.
		a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
		Wing1.a(scale);
		Wing2.a(scale);
		Shape1.a(scale);
		Shape2.a(scale);
	}

	/**
	 * Writes the x, y and z angles into the part's f, g and h fields; every part here turns only
	 * about its second axis.
	 */
	private void setRotation(ast model, float x, float y, float z)
	{
		model.f = x;
		model.g = y;
		model.h = z;
	}

	@Override
	public void a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
	{
		super.a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
	}
}
