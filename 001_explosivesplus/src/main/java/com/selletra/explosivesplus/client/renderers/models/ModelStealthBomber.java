/*
 * Sets t and u to 512, then builds four bdi fields, each given b(512, 512), i of true, and f, g
 * and h through setRotation. The entity-first a calls the superclass, the entity-last overload,
 * then a(f5) on Wing1, Wing2, Shape1 and Shape2 in that order.
 */
package com.selletra.explosivesplus.client.renderers.models;

import unnamed.bcd;
import unnamed.bdi;
import unnamed.mp;

public class ModelStealthBomber extends bcd
{
  //fields
	bdi Wing1;
    bdi Wing2;
    bdi Shape1;
    bdi Shape2;
    

    public ModelStealthBomber()
    {
        t = 512;
        u = 512;
         Wing1 = new bdi(this, 0, 0);
         Wing1.a(-64F, -2F, 0F, 64, 4, 192);
         Wing1.a(0F, 0F, 0F);
         Wing1.b(512, 512);
         Wing1.i = true;
         // 0.7853982F is π/4 as a float, so Wing1's g and Shape1's negated g have that same
         // magnitude.
         setRotation(Wing1, 0F, 0.7853982F, 0F);
         Wing2 = new bdi(this, 0, 0);
         Wing2.a(0F, -2F, 0F, 64, 4, 192);
         Wing2.a(0F, 0F, 0F);
         Wing2.b(512, 512);
         Wing2.i = true;
         setRotation(Wing2, 0F, -0.8028515F, 0F);
         Shape1 = new bdi(this, 0, 256);
         Shape1.a(-4F, -2F, -4F, 64, 4, 64);
         Shape1.a(0F, 0F, 90F);
         Shape1.b(512, 512);
         Shape1.i = true;
         setRotation(Shape1, 0F, -0.7853982F, 0F);
         Shape2 = new bdi(this, 256, 400);
         Shape2.a(-16F, -4F, -32F, 32, 8, 64);
         Shape2.a(0F, -3F, 64F);
         Shape2.b(512, 512);
         Shape2.i = true;
         setRotation(Shape2, 0F, 0F, 0F);
    }

    @Override
    public void a(mp entity, float f, float f1, float f2, float f3, float f4, float f5)
    {
        super.a(entity, f, f1, f2, f3, f4, f5);
        a(f, f1, f2, f3, f4, f5, entity);
       	Wing1.a(f5);
       	Wing2.a(f5);
       	Shape1.a(f5);
       	Shape2.a(f5);
       
    }
    /**
     * Writes x, y and z into f, g and h in that order and changes nothing else on the bdi.
     */
    private void setRotation(bdi model, float x, float y, float z)
    {
      model.f = x;
      model.g = y;
      model.h = z;
    }
    
    @Override
    public void a(float f, float f1, float f2, float f3, float f4, float f5, mp entity)
    {
        super.a(f, f1, f2, f3, f4, f5, entity);
    }

}
