/*
 * Builds thirteen bdi fields once in the constructor and passes them all the same scale on every
 * call of the seven-argument a that takes the entity first. Each field is created from this plus
 * two ints. It then gets one a call with three floats, three ints and a float, and one a call with
 * three zero floats, and its f, g and h are set to 0F and its i to false. The entity-first a calls
 * the superclass, then the entity-last overload, then a(scale) on missile1 through missile13 in
 * order, so a new field gets no a(scale) call unless it is also listed there.
 */
package com.selletra.explosivesplus.client.renderers.models;

import unnamed.bcd;
import unnamed.bdi;
import unnamed.mp;

public class ModelPredatorMissile extends bcd {
//fields
    public bdi missile1;
    public bdi missile2;
    public bdi missile3;
    public bdi missile4;
    public bdi missile5;
    public bdi missile6;
    public bdi missile7;
    public bdi missile8;
    public bdi missile9;
    public bdi missile10;
    public bdi missile11;
    public bdi missile12;
    public bdi missile13;
  
    public ModelPredatorMissile()
    {
    	missile1 = new bdi(this, 12, 20);
      // The second float of missile1 to missile5 forms a chain: missile5 starts at -16 with a
      // second int of 16, reaching 0, which is missile4's value; 0 + 16 gives missile3's 16, then
      // 16 + 1 = 17 for missile2 and 17 + 1 = 18 here.
      missile1.a(-0.5F, 18F, -0.5F, 1, 1, 1, 0F);
      missile1.a(0F, 0F, 0F);
      missile1.f = 0F;
      missile1.g = 0F;
      missile1.h = 0F;
      missile1.i = false;
      missile2 = new bdi(this, 12, 22);
      missile2.a(-1.033333F, 17F, -1F, 2, 1, 2, 0F);
      missile2.a(0F, 0F, 0F);
      missile2.f = 0F;
      missile2.g = 0F;
      missile2.h = 0F;
      missile2.i = false;
      missile3 = new bdi(this, 12, 25);
      missile3.a(-1.5F, 16F, -1.5F, 3, 1, 3, 0F);
      missile3.a(0F, 0F, 0F);
      missile3.f = 0F;
      missile3.g = 0F;
      missile3.h = 0F;
      missile3.i = false;
      missile4 = new bdi(this, 16, 0);
      missile4.a(-2F, 0F, -2F, 4, 16, 4, 0F);
      missile4.a(0F, 0F, 0F);
      missile4.f = 0F;
      missile4.g = 0F;
      missile4.h = 0F;
      missile4.i = false;
      missile5 = new bdi(this, 0, 0);
      missile5.a(-2F, -16F, -2F, 4, 16, 4, 0F);
      missile5.a(0F, 0F, 0F);
      missile5.f = 0F;
      missile5.g = 0F;
      missile5.h = 0F;
      missile5.i = false;
      missile6 = new bdi(this, 0, 22);
      // missile6 to missile9 each have one of their three ints at 0, with 5 as both second float
      // and second int; missile10 to missile13 follow the same pattern with -16 and 7.
      missile6.a(0F, 5F, -5F, 0, 5, 3, 0F);
      missile6.a(0F, 0F, 0F);
      missile6.f = 0F;
      missile6.g = 0F;
      missile6.h = 0F;
      missile6.i = false;
      missile7 = new bdi(this, 0, 20);
      missile7.a(2F, 5F, 0F, 3, 5, 0, 0F);
      missile7.a(0F, 0F, 0F);
      missile7.f = 0F;
      missile7.g = 0F;
      missile7.h = 0F;
      missile7.i = false;
      missile8 = new bdi(this, 6, 20);
      missile8.a(-5F, 5F, 0F, 3, 5, 0, 0F);
      missile8.a(0F, 0F, 0F);
      missile8.f = 0F;
      missile8.g = 0F;
      missile8.h = 0F;
      missile8.i = false;
      missile9 = new bdi(this, 6, 22);
      missile9.a(0F, 5F, 2F, 0, 5, 3, 0F);
      missile9.a(0F, 0F, 0F);
      missile9.f = 0F;
      missile9.g = 0F;
      missile9.h = 0F;
      missile9.i = false;
      missile10 = new bdi(this, 42, 5);
      missile10.a(-7F, -16F, 0F, 5, 7, 0, 0F);
      missile10.a(0F, 0F, 0F);
      missile10.f = 0F;
      missile10.g = 0F;
      missile10.h = 0F;
      missile10.i = false;
      missile11 = new bdi(this, 52, 0);
      missile11.a(0F, -16F, 2F, 0, 7, 5, 0F);
      missile11.a(0F, 0F, 0F);
      missile11.f = 0F;
      missile11.g = 0F;
      missile11.h = 0F;
      missile11.i = false;
      missile12 = new bdi(this, 42, 12);
      missile12.a(2F, -16F, 0F, 5, 7, 0, 0F);
      missile12.a(0F, 0F, 0F);
      missile12.f = 0F;
      missile12.g = 0F;
      missile12.h = 0F;
      missile12.i = false;
      missile13 = new bdi(this, 32, 0);
      missile13.a(0F, -16F, -7F, 0, 7, 5, 0F);
      missile13.a(0F, 0F, 0F);
      missile13.f = 0F;
      missile13.g = 0F;
      missile13.h = 0F;
      missile13.i = false;
    }

    @Override
    public void a(mp entity, float limbSwing, float limbSwingAmount, float age, float yaw, float pitch, float scale)
    {
        // The seven-argument a is called with the entity moved to the end before any part is
        // drawn, and every part then gets the same scale.
        super.a(entity, limbSwing, limbSwingAmount, age, yaw, pitch, scale);
        a(limbSwing, limbSwingAmount, age, yaw, pitch, scale, entity);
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
     * Only forwards its seven arguments, unchanged and in the same order, to the superclass; the
     * entity-first a calls it before any a(scale), so code added here runs ahead of those calls.
     */
    @Override
    public void a(float limbSwing, float limbSwingAmount, float age, float yaw, float pitch, float scale, mp entity)
    {
        super.a(limbSwing, limbSwingAmount, age, yaw, pitch, scale, entity);
    }

}
