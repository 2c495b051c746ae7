/*
 * Strikes a point with a plasma bolt that hurts nearby entities and rewrites blocks. The
 * constructor may place amj.au blocks at the point and at up to four random spots around it. Each
 * tick j_ counts lightningState down. While the count is zero or above, it deals fire damage in a
 * box around the ray. Once the count is below zero, the ray either calls x() if boltLivingTime is
 * 0, or strikes again, resetting the count to 2 and rewriting the block column. boltLivingTime
 * starts at 1, so there is at most one strike in j_.
 */
package com.selletra.explosivesplus;

import java.util.List;

import unnamed.ExplosivesPlusInterface;
import unnamed.amj;
import unnamed.anw;
import unnamed.asn;
import unnamed.bq;
import unnamed.ke;
import unnamed.lq;
import unnamed.xv;

public class ExplosivesPlusEntityPlasmaRay extends lq
{
    public ExplosivesPlusEntityPlasmaRay(xv world)
    {
        super(world);
    }
    
    asn enumoptions;
   
    private int lightningState;

    public long boltVertex;

    private int boltLivingTime;
    public int y1;

    private lq entity;

    public ExplosivesPlusEntityPlasmaRay(xv world, double posX, double posY, double posZ)
    {
        this(world);
        boltVertex = 0L;
        b(posX, posY, posZ, 0.0F, 0.0F);
        // Two damaging ticks follow creation: lightningState goes 2, 1, 0 and then turns negative.
        lightningState = 2;
        boltVertex = aa.nextLong();
        boltLivingTime = 1;

        // Block placement at creation needs world.t at least 2 and a passing area check of radius
        // 10 at the point.
        if(world.t >= 2 && world.a(ke.c(posX), ke.c(posY), ke.c(posZ), 10))
        {
            int i = ke.c(posX);
            int j = ke.c(posY);
            int k = ke.c(posZ);
            if(world.a(i, j, k) == 0 && amj.au.b(world, i, j, k))
            {
                world.e(i, j, k, amj.au.cm);
            }
            if(world.a(i, j - 1, k) == 12)
            {
                world.e( i, j - 1, k, amj.P.cm);
            }
            for(int l = 0; l < 4; l++)
            {
                // Each offset is -1, 0 or +1, giving four random spots in the 3x3x3 cube around
                // the point; only cells with id 0 where amj.au.b(...) allows it are filled.
                int i1 = (ke.c(posX) + aa.nextInt(3)) - 1;
                int j1 = (ke.c(posY) + aa.nextInt(3)) - 1;
                int k1 = (ke.c(posZ) + aa.nextInt(3)) - 1;
                if(world.a(i1, j1, k1) == 0 && amj.au.b(world, i1, j1, k1))
                {
                    world.e(i1, j1, k1, amj.au.cm);
                }
            }

        }
    }

    public void j_()
    {
        super.j_();
        lightningState--;
        if(lightningState < 0)
        {
            if(boltLivingTime == 0)
            {
                x();
            } else
                if(lightningState < (-aa.nextInt(10)))
                {
                    boltLivingTime--;
                    lightningState = 2;
                    // A new boltVertex is drawn for each strike.
                    boltVertex = aa.nextLong();
                    if(p.a(ke.c(t), ke.c(u), ke.c(v), 10))
                    {
                        int i = ke.c(t);
                        int j = ke.c(u);
                        int k = ke.c(v);
                        int bY1 = (int)u;
                        
                        // column above the strike point
                        for(int u1 = 0; u1 < 256; u1++)
		            	{
            				if(p.a(i, j + u1, k) != 0)
        					{
            					
        						if(p.a(i, j + u1, k) == 17 || p.a(i, j + u1, k) == 5 || p.a(i, j + u1, k) == 18 || p.a(i, j + u1, k) == 99 || p.a(i, j + u1, k) == 100)
        						{
        							p.b(i, j + u1, k, 51);
        						}
        						if(p.a(i, j + u1, k) == 82)
        						{
        							p.b(i, j + u1, k, 45);
        						}
        						if(p.a(i, j + u1, k) == 13 || p.a(i, j + u1, k) == 24)
        						{
        							p.b(i, j + u1, k, 49);
        						}
        						if(p.a(i, j + u1, k) == 78 || p.a(i, j + u1, k) == 199)
        						{
        							p.b(i, j + u1, k, 0);
        						}
        						if(p.a(i, j + u1, k) == 86)
        						{
        							p.b(i, j + u1, k, 91);
        						}
        						if(p.a(i, j + u1, k) == 110)
        						{
        							p.b(i, j + u1, k, 87);
        						}
        						
        						// Cells outside the first exclusion list are set to id 0. Those
        						// also outside the longer list first get a power 2 plasma
        						// explosion at their position.
        						if(p.a(i, j + u1, k) != 0 && p.a(i, j + u1, k) != 51 && p.a(i, j + u1, k) != 10 && p.a(i, j + u1, k) != 11 && p.a(i, j + u1, k) != 7&& p.a(i, j + u1, k) != 20)
        						{
        							if(p.a(i, j + u1, k) != 12 && p.a(i, j + u1, k) != 24 && p.a(i, j + u1, k) != 2&& p.a(i, j + u1, k) != 3 && p.a(i, j + u1, k) != 49&& p.a(i, j + u1, k) != 20&& p.a(i, j + u1, k) != 0&& p.a(i, j + u1, k) != 37&& p.a(i, j + u1, k) != 38&& p.a(i, j + u1, k) != 39&& p.a(i, j + u1, k) != 40&& p.a(i, j + u1, k) != 106&& p.a(i, j + u1, k) != 111 && p.a(i, j + u1, k) != 86 && p.a(i, j + u1, k) != 91 && p.a(i, j + u1, k) != 110&& p.a(i, j + u1, k) != 87 && p.a(i, j + u1, k) != 45 && p.a(i, j + u1, k) != 81 && p.a(i, j + u1, k) != 83 && p.a(i, j + u1, k) != 31 && p.a(i, j + u1, k) != 6)
        							{
        								ExplosivesPlusUtility.createPlasmaExplosion(p, this.entity, i, j + u1, k, 2.0F, false);
        							}
        							
        							p.b(i, j + u1, k, 0);
        						}
        					}
		            	}
        				
	            		// a few blocks below the strike point
	            		for(int u1 = -4; u1 < 0; u1++)
		            	{
            				if(p.a(i, j + u1, k) != 0)
        					{
            					
        						if(p.a(i, j + u1, k) == 17 || p.a(i, j + u1, k) == 5 || p.a(i, j + u1, k) == 18 || p.a(i, j + u1, k) == 99 || p.a(i, j + u1, k) == 100)
        						{
        							p.b(i, j + u1, k, 51);
        						}
        						
        						if(p.a(i, j + u1, k) == 82)
        						{
        							p.b(i, j + u1, k, 45);
        						}
        						
        						if(p.a(i, j + u1, k) == 78 || p.a(i, j + u1, k) == 199)
        						{
        							p.b(i, j + u1, k, 0);
        						}
        						
        						if(p.a(i, j + u1, k) == 13 || p.a(i, j + u1, k) == 24)
        						{
        							p.b(i, j + u1, k, 49);
        						}
        						
        						if(p.a(i, j + u1, k) == 86)
        						{
        							p.b(i, j + u1, k, 91);
        						}
        						if(p.a(i, j + u1, k) == 110)
        						{
        							p.b(i, j + u1, k, 87);
        						}
        						// Cells outside this exclusion list become id 20. An id 4 cell is
        						// already 20 by then, so only id 1 reaches the next branch.
        						if(p.a(i, j + u1, k) != 0 && p.a(i, j + u1, k) != 1 && p.a(i, j + u1, k) != 51 && p.a(i, j + u1, k) != 45 && p.a(i, j + u1, k) != 10 && p.a(i, j + u1, k) != 11&& p.a(i, j + u1, k) != 7 && p.a(i, j + u1, k) != 49 && p.a(i, j + u1, k) != 86 && p.a(i, j + u1, k) != 91 && p.a(i, j + u1, k) != 87)
        						{
        							p.b(i, j + u1, k, 20);
        						}
        						if(p.a(i, j + u1, k) == 1 || p.a(i, j + u1, k) == 4){
        							p.e(i, j + u1, k, amj.G.cm);
        						}
        					}
		            	}
                        // After the rewrite, the strike point itself gets amj.au if it is empty
                        // and amj.au.b(...) allows it.
                        if(p.a(i, j, k) == 0 && amj.au.b(p, i, j, k))
                        {
                            p.e(i, j, k, amj.au.cm);
                        }
                    }
                }
        }
        if(lightningState >= 0)
        {
            double range = 3D;
            // The box reaches 3 blocks out on every side and 6 more upward. For example, at u = 64
            // it spans y 61 to 73. Every entity in it takes 20 fire damage on each tick of the
            // damaging phase.
            List list = p.b(this, anw.a(t - range, u - range, v - range, t + range, u + 6D + range, v + range));
            for(int l = 0; l < list.size(); l++)
            {
                lq entity = (lq)list.get(l);
                ExplosivesPlusInterface.dealFireDamage(entity, 20);
            }

            p.r = 10;
        }
    }

    protected void a() { }

    protected void a(bq nbttagcompound) { }

    protected void b(bq nbttagcompound) { }
}
