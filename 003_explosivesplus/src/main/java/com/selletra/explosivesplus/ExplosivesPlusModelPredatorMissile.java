/*
 * Builds the predator missile model from thirteen parts in the constructor and draws them all at
 * the given scale whenever the renderer asks; ExplosivesPlusRenderBallisticMissile uses it with
 * scale 0.0625 after turning it along the flight. Every part gets the same zero values in its
 * second call and the same four field settings, so the parts differ only in their texture offsets
 * and the seven numbers of their first call.
 */
package com.selletra.explosivesplus;

import unnamed.art;
import unnamed.ast;
import unnamed.jn;

/**
 * The predator missile: thirteen parts, each with its rotation (f, g, h) zeroed and not mirrored
 * (i), drawn in field order.
 */
public class ExplosivesPlusModelPredatorMissile extends art {
//fields
    public ast missile1;
    public ast missile2;
    public ast missile3;
    public ast missile4;
    public ast missile5;
    public ast missile6;
    public ast missile7;
    public ast missile8;
    public ast missile9;
    public ast missile10;
    public ast missile11;
    public ast missile12;
    public ast missile13;
  
    public ExplosivesPlusModelPredatorMissile()
    {
    	// missile1 to missile3 step their three sizes from 1 to 2 to 3 as the second value drops
    	// from 18 to 17 to 16, and their first and third values sit near minus half the size,
    	// centring each on zero.
    	missile1 = new ast(this, 12, 20);
      missile1.a(-0.5F, 18F, -0.5F, 1, 1, 1, 0F);
      missile1.a(0F, 0F, 0F);
      missile1.f = 0F;
      missile1.g = 0F;
      missile1.h = 0F;
      missile1.i = false;
      missile2 = new ast(this, 12, 22);
      missile2.a(-1.033333F, 17F, -1F, 2, 1, 2, 0F);
      missile2.a(0F, 0F, 0F);
      missile2.f = 0F;
      missile2.g = 0F;
      missile2.h = 0F;
      missile2.i = false;
      missile3 = new ast(this, 12, 25);
      missile3.a(-1.5F, 16F, -1.5F, 3, 1, 3, 0F);
      missile3.a(0F, 0F, 0F);
      missile3.f = 0F;
      missile3.g = 0F;
      missile3.h = 0F;
      missile3.i = false;
      // missile4 and missile5 share sizes 4, 16, 4 and start at 0 and -16 in the second value, so
      // together they span -16 to 16.
      missile4 = new ast(this, 16, 0);
      missile4.a(-2F, 0F, -2F, 4, 16, 4, 0F);
      missile4.a(0F, 0F, 0F);
      missile4.f = 0F;
      missile4.g = 0F;
      missile4.h = 0F;
      missile4.i = false;
      missile5 = new ast(this, 0, 0);
      missile5.a(-2F, -16F, -2F, 4, 16, 4, 0F);
      missile5.a(0F, 0F, 0F);
      missile5.f = 0F;
      missile5.g = 0F;
      missile5.h = 0F;
      missile5.i = false;
      // missile6 to missile9 each have one size of 0; two lie at offsets -5 and 2 in the third
      // value and two at -5 and 2 in the first, each of length 3, flanking the -2 to 2 span of
      // missile4 at height 5.
      missile6 = new ast(this, 0, 22);
      missile6.a(0F, 5F, -5F, 0, 5, 3, 0F);
      missile6.a(0F, 0F, 0F);
      missile6.f = 0F;
      missile6.g = 0F;
      missile6.h = 0F;
      missile6.i = false;
      missile7 = new ast(this, 0, 20);
      missile7.a(2F, 5F, 0F, 3, 5, 0, 0F);
      missile7.a(0F, 0F, 0F);
      missile7.f = 0F;
      missile7.g = 0F;
      missile7.h = 0F;
      missile7.i = false;
      missile8 = new ast(this, 6, 20);
      missile8.a(-5F, 5F, 0F, 3, 5, 0, 0F);
      missile8.a(0F, 0F, 0F);
      missile8.f = 0F;
      missile8.g = 0F;
      missile8.h = 0F;
      missile8.i = false;
      missile9 = new ast(this, 6, 22);
      missile9.a(0F, 5F, 2F, 0, 5, 3, 0F);
      missile9.a(0F, 0F, 0F);
      missile9.f = 0F;
      missile9.g = 0F;
      missile9.h = 0F;
      missile9.i = false;
      // missile10 to missile13 repeat that pattern at -16, with height 7, length 5 and offsets -7
      // and 2.
      missile10 = new ast(this, 42, 5);
      missile10.a(-7F, -16F, 0F, 5, 7, 0, 0F);
      missile10.a(0F, 0F, 0F);
      missile10.f = 0F;
      missile10.g = 0F;
      missile10.h = 0F;
      missile10.i = false;
      missile11 = new ast(this, 52, 0);
      missile11.a(0F, -16F, 2F, 0, 7, 5, 0F);
      missile11.a(0F, 0F, 0F);
      missile11.f = 0F;
      missile11.g = 0F;
      missile11.h = 0F;
      missile11.i = false;
      missile12 = new ast(this, 42, 12);
      missile12.a(2F, -16F, 0F, 5, 7, 0, 0F);
      missile12.a(0F, 0F, 0F);
      missile12.f = 0F;
      missile12.g = 0F;
      missile12.h = 0F;
      missile12.i = false;
      missile13 = new ast(this, 32, 0);
      missile13.a(0F, -16F, -7F, 0, 7, 5, 0F);
      missile13.a(0F, 0F, 0F);
      missile13.f = 0F;
      missile13.g = 0F;
      missile13.h = 0F;
      missile13.i = false;
    }

    @Override
    public void a(jn entity, float limbSwing, float limbSwingAmount, float age, float yaw, float pitch, float scale)
    {
        super.a(entity, limbSwing, limbSwingAmount, age, yaw, pitch, scale);
        a(limbSwing, limbSwingAmount, age, yaw, pitch, scale);
         // scale comes in as 0.0625 from ExplosivesPlusRenderBallisticMissile, and each part gets
         // the same value.
         missile1.a(scale);
         missile2.a(scale);
         missile3.a(scale);
         missile4.a(scale);
         missile5.a(scale);
         missile6.a(scale);
         missile7.a(scale);
         missile8.a(scale);
         missile9.a(scale);
         missile10.a(scale);
         missile11.a(scale);
         missile12.a(scale);
         missile13.a(scale);
    }

    /**
     * Only forwards to super; it is kept as the place to change parts before they are drawn.
     */
    @Override
    public void a(float limbSwing, float limbSwingAmount, float age, float yaw, float pitch, float scale)
    {
        super.a(limbSwing, limbSwingAmount, age, yaw, pitch, scale);
    }

}
