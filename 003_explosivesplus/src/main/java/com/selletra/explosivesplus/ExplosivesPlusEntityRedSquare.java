/*
 * A marker entity that, where p.K is false, moves each tick to 1.5 above targetEntity. It calls
 * y() when the target is a predator missile or when S() is false for the spawner or the target.
 * Both NBT methods are empty, so nothing about it is saved.
 */
package com.selletra.explosivesplus;

import unnamed.an;
import unnamed.jn;
import unnamed.jw;
import unnamed.up;

public class ExplosivesPlusEntityRedSquare extends jn
{

    protected jw targetEntity;
    public ExplosivesPlusEntityPredatorMissile predator;
    protected int ticksAlive;
    public jn spawner;

    public ExplosivesPlusEntityRedSquare(up world)
    {
        super(world);
        m = true;
        a(0.98F, 0.98F);
    }

    public ExplosivesPlusEntityRedSquare(up world, jw entity, jn spawn, double x, double y, double z)
    {
        this(world);
        b(x, y, z);
        // q, r and s are set to the same point as the start position.
        q = x;
        r = y;
        s = z;
        targetEntity = entity;
        spawner = spawn;
    }
    
    public boolean a(double d)
    {
        return true;
    }

    protected void a()
    {
    }

    protected boolean e_()
    {
        return false;
    }

    @Override
    public boolean L()
    {
        return true;
    }

	@Override
	public void h_()
	{
	    // Runs only where p.K is false. The world-only constructor leaves targetEntity and spawner
	    // null; such a square has nothing to follow and ends.
	    if(!p.K)
	    {
	        if(targetEntity == null || spawner == null)
	        {
	            y();
	            return;
	        }
	        
	        if(targetEntity instanceof ExplosivesPlusEntityPredatorMissile)
	        {
	            // y() is called here, but the tick still goes on to move the square above the
	            // missile.
	            y();
	        }
	        
	        // Follow the target, hovering above it
	        b(targetEntity.t, targetEntity.u + 1.5d, targetEntity.v);
	        
	        // A is fixed at 180 on every tick.
	        A = 180F;
	        
	        if(!spawner.S())
	        {
	            y();
	        }
	        
	        if(!targetEntity.S())
	        {
	            y();
	        }
	    }
	    
    }

	public float R()
	{
		return 0.0F;
	}	
	
    protected void a(an nbttagcompound)
    {
    }

    protected void b(an nbttagcompound)
    {

    }

}
