/*
 * Keeps a marker 1.5 above a target ng, moving it there on each tick of l_ where q.I is false and
 * setting B to 180. It calls w() when the target or spawner is missing, when the target is an
 * EntityPredatorMissile, or when R() is false on either. EntityPredatorMissile creates these
 * markers and removes them from its explode.
 */
package com.selletra.explosivesplus.entities;

import unnamed.aab;
import unnamed.bs;
import unnamed.mp;
import unnamed.ng;

public class EntityRedSquare extends mp
{
    protected ng targetEntity;

    public EntityPredatorMissile predator;

    protected int ticksAlive;
    
    public mp spawner;

    public EntityRedSquare(aab world)
    {
        super(world);
        this.m = true;
        this.a(0.98F, 0.98F);
    }

    /**
     * Both entity and spawn must be non-null: l_ ends a marker made without them (the world-only
     * constructor) on its first tick where q.I is false.
     */
    public EntityRedSquare(aab world, ng entity, mp spawn, double posX, double posY, double posZ)
    {
        this(world);
        this.b(posX, posY, posZ);
        r = posX;
        s = posY;
        t = posZ;
        this.targetEntity = entity;
        this.spawner = spawn;
    }

    public boolean a(double d)
    {
        return true;
    }

    @Override
    protected void a()
    {
    }

    @Override
    protected boolean f_()
    {
        return false;
    }

    @Override
    public boolean K()
    {
        return true;
    }

    @Override
    public void l_()
    {
    	if (!q.I)
    	{
	        if (targetEntity == null || spawner == null)
	        {
	            this.w();
	            return;
	        }
	        
	        if (targetEntity instanceof EntityPredatorMissile)
	        {
	            // Unlike the null check above, this branch does not return, so the repositioning
	            // and R() checks below still run.
	            this.w();
	        }
	        
	        this.b(targetEntity.u, targetEntity.v + 1.5, targetEntity.w);
	        B = 180;
	        
	        if (!spawner.R())
	        {
	        	this.w();
	        }
	        
	        if (!targetEntity.R())
	        {
	        	this.w();
	        }
    	}
    }

    @Override
    public float Q()
    {
        return 0.0F;
    }

    /**
     * Nothing is read or written, so a marker rebuilt from saved data has no target or spawner.
     */
    @Override
    protected void a(bs nbttagcompound)
    {
    }

    @Override
    protected void b(bs nbttagcompound)
    {
    }
}
