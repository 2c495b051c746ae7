/*
 * Animates a launcher's aim and hands a ballistic projectile off after a timed turn. Each call to
 * g() seeds xCor, yCor and zCor from l, m and n once. After launch() has stored a target and built
 * the projectile, g() steps rotationPitch and bookRotation toward the projectile's angles over 20
 * calls, then passes the projectile to k.d. At other times, pitch swings between 15 and 75 and yaw
 * spins in 0.45 steps. b and a save and restore that sweep state. getEntitiesWithinAABB sets the
 * scan column fields that getEntitiesOfTypeWithinAAAB reads.
 */
package com.selletra.explosivesplus;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import unnamed.ModLoader;
import unnamed.aji;
import unnamed.ajn;
import unnamed.an;
import unnamed.aua;
import unnamed.ih;
import unnamed.jn;
import unnamed.nj;
import unnamed.og;

public class ExplosivesPlusTileEntityLaunchMissile extends aji
{
    /**
     * Seeded from l, m, n on the first g() call and set to the truncated target when a launch
     * finishes; saved and restored through NBT.
     */
    public double xCor;
    public double yCor;
    public double zCor;
    public int tickCount;
    public float pageFlip;
    public float pageFlipPrev;
    public float pageFlipTarget;
    public float pageFlipSpeed;
    /**
     * Captured by launch() as the start angles, so every step in g() is measured from them rather
     * than from the moving current angle.
     */
    public float initYaw;
    public float initPitch;
    public float bookSpread;
    public float bookSpreadPrev;
    public float bookRotation2;
    public float bookRotationPrev;
    public float bookRotation;
    /**
     * Counts g() calls since launch(); the hand-off happens when it reaches 20.
     */
    public int timeRunning;
    /**
     * Stays true once set and is restored by a(), so a reloaded launcher keeps its saved xCor,
     * yCor and zCor instead of re-seeding.
     */
    public boolean firstSet = false;
    private static Random rand = new Random();
    /**
     * Assigned in launch() together with setting launch to true, and g() reads it on every
     * launching call.
     */
    ExplosivesPlusEntityBallisticProjectile ballistic;
    /**
     * Column read by getEntitiesOfTypeWithinAAAB; getEntitiesWithinAABB writes it before each
     * inner call.
     */
    public int scanChunkX;
    public int scanChunkZ;
    public boolean initGenesis;
    double rot;
    public int time;
    public boolean entitySpawned;
    public double dist;
    public float playerLook;
    public double lastXCor;
    public double lastYCor;
    public double lastZCor;
    public double tarX;
    public double tarY;
    public double tarZ;
    public boolean launch;
    public boolean phase;
    public float rotationPitch;
    /**
     * Direction of the idle pitch sweep: false climbs, true descends.
     */
    public boolean rotationSwitch;
    /**
     * Chooses the idle sweep; launch() clears it until the 20-call turn finishes.
     */
    public boolean independentRot;
    
    
	@Override
    public void g()
    {
        super.g();
        
        if(firstSet == false)
        {
        	xCor = l;
        	yCor = m;
        	zCor = n;
        	
        	// The idle sweep starts at the bottom of its 15 to 75 range.
        	rotationPitch = 15;
        	
        	firstSet = true;
        	
        	independentRot = true;
        }
        
    	if(launch == true)
    	{
    		// For a target 3 along x and 4 along z from l, n: dist is 5, atan2(3, 4) is about
    		// 36.87 degrees, and playerLook is about -36.87.
    		dist = Math.sqrt(Math.pow((tarX - l), 2) + Math.pow((tarZ - n), 2));
            double angle = Math.atan2(tarX - l, tarZ - n) * 180D / 3.141593F % 360D;
            playerLook = (float)-angle;	    	
	    	// k is taken from the ModLoader client instance while still null, so the k.d call
	    	// below has a receiver.
	    	if(k == null)
	    	{
	    		k = ModLoader.getMinecraftInstance().e;
	    	}
	    	
	    	ballistic.phase = phase;
	    	
	    	independentRot = false;
	    	
	    	// Turn towards the projectile's heading over 20 ticks
	    	float pitchStep = (ballistic.A - initPitch)/20F;
	    	float yawStep = (ballistic.z - initYaw + 180)/20F;
	    	
	    	// The steps use the fixed start angles, so after 20 calls pitch reaches ballistic.A
	    	// and yaw reaches ballistic.z + 180 if those stay put; initYaw 90 and z 30 give (30 -
	    	// 90 + 180) / 20 = 6 per call.
	    	timeRunning++;
	    	
	    	rotationPitch = rotationPitch+pitchStep;
	    	bookRotation = bookRotation+yawStep;
	    	
    		// On the 20th call the projectile is released and idle sweeping resumes from the
    		// reached angles. The target is truncated toward zero into xCor, yCor and zCor, so
    		// -3.7 becomes -3.0.
    		if(timeRunning >= 20)
    		{
    			k.d(ballistic);
    			launch = false;
    			
    			xCor = (int)(tarX);
    			
    			yCor = (int)(tarY);
    			
    			zCor =(int) (tarZ);
    			
    			independentRot = true;
    		}
    	
    	}
    	
    	if(independentRot == true)
    	{
    		if(rotationSwitch == false)
    		{
    			rotationPitch = (float) (rotationPitch+.45);
    		}
    		else
    		{
    			rotationPitch = (float) (rotationPitch-.45);
    		}
    		
    		// Bounds are checked after the step, so pitch can pass 15 or 75 by under 0.45 before
    		// turning; a full climb takes about 134 calls.
    		if(rotationPitch <= 15)
    		{
    			rotationSwitch = false;
    		}
    		
    		if(rotationPitch >= 75)
    		{
    			rotationSwitch = true;
    		}
    		
    		bookRotation = (float) (bookRotation+.45);
    		// Resets to 0 instead of subtracting 360, so 359.8 + 0.45 becomes 0, not 0.25.
    		if(bookRotation >= 360)
    		{
    			bookRotation = 0;
    		}
          
    		bookSpreadPrev = bookSpread;
            bookRotationPrev = bookRotation2;
            
    	}
    	
    	og entityplayer = ModLoader.getMinecraftInstance().g;
        // The change is clamped to ±0.2, then pageFlipSpeed eases 90% of the way towards it. A gap
        // of 1 gives 0.4, which is clamped to 0.2.
        float flipDelta = (pageFlipTarget - pageFlip) * 0.4F;
        float maxFlip = 0.2F;

        if (flipDelta < -maxFlip)
        {
            flipDelta = -maxFlip;
        }

        if (flipDelta > maxFlip)
        {
            flipDelta = maxFlip;
        }

        // With speed 0 and a clamped delta of 0.2, speed becomes 0.18 and pageFlip moves by 0.18.
        pageFlipSpeed += (flipDelta - pageFlipSpeed) * 0.9F;
        pageFlip += pageFlipSpeed;
    }
	
	/**
	 * Only these keys are stored. Launch state, targets and page-flip values come back at their
	 * defaults after a reload.
	 */
	@Override
	public void b(an nbttagcompound)
	{
		super.b(nbttagcompound);

		nbttagcompound.a("time", time);
		nbttagcompound.a("init", initGenesis);
		
		nbttagcompound.a("indep", independentRot);
		
		nbttagcompound.a("firstSet", firstSet);
		
		nbttagcompound.a("xCor", xCor);
		nbttagcompound.a("yCor", yCor);
		nbttagcompound.a("zCor", zCor);
		
		nbttagcompound.a("bookRotation", bookRotation);
		nbttagcompound.a("rotationPitch", rotationPitch);
	}

	/**
	 * Reads the same keys and types that b writes; a renamed key on one side reads back its
	 * default.
	 */
	@Override
	public void a(an nbttagcompound)
	{
		super.a(nbttagcompound);

		independentRot = nbttagcompound.n("indep");
		
		time = nbttagcompound.e("time");
		initGenesis = nbttagcompound.n("init");
		
		firstSet = nbttagcompound.n("firstSet");
		
		xCor = nbttagcompound.h("xCor");
		yCor = nbttagcompound.h("yCor");
		zCor = nbttagcompound.h("zCor");
		
		bookRotation = nbttagcompound.g("bookRotation");
		rotationPitch = nbttagcompound.g("rotationPitch");
	}
	
	/**
	 * Scans every 16-wide column that covers the box, widened by 2 on each side. scanChunkX and scanChunkZ
	 * carry the current column into the inner call, so they must be set before it. They keep the
	 * last column afterwards.
	 */
	public List getEntitiesWithinAABB(ajn axisalignedbb) 
	{
		int minChunkX = ih.c((axisalignedbb.a - 2.0D) / 16.0D);
	    int maxChunkX = ih.c((axisalignedbb.d + 2.0D) / 16.0D);
	    int minChunkZ = ih.c((axisalignedbb.c - 2.0D) / 16.0D);
	    int maxChunkZ = ih.c((axisalignedbb.f + 2.0D) / 16.0D);
	    ArrayList arraylist = new ArrayList();

	    for (int chunkX = minChunkX; chunkX <= maxChunkX; chunkX++) 
	    {
	    	for (int chunkZ = minChunkZ; chunkZ <= maxChunkZ; chunkZ++) 
	    	{
	    		scanChunkX = chunkX;
	    		scanChunkZ = chunkZ;
	    		getEntitiesOfTypeWithinAAAB(axisalignedbb, arraylist);
	    	}
	    }
		return arraylist;
    }
	
	/**
	 * Collects entities from the lists in k.e(scanChunkX, scanChunkZ).j that pass entity.D.a(box),
	 * so the column fields must be set first.
	 */
	public void getEntitiesOfTypeWithinAAAB(ajn axisalignedbb, List list) 
	{
		int minSection = ih.c((axisalignedbb.b - 2.0D) / 16.0D);

	    int maxSection = ih.c((axisalignedbb.e + 2.0D) / 16.0D);

	    // Both bounds are clamped into 0 to j.length - 1 so indexing j stays in range; with 16
	    // entries, a max of 20 becomes 15, and if min ends above max no list is read.
	    if (minSection < 0) 
	    	minSection = 0;
    	else if (minSection >= k.e(scanChunkX, scanChunkZ).j.length)
    		minSection = k.e(scanChunkX, scanChunkZ).j.length - 1;
    	
    	if (maxSection >= k.e(scanChunkX, scanChunkZ).j.length)
    		maxSection = k.e(scanChunkX, scanChunkZ).j.length - 1;
    	else if (maxSection < 0)
    		maxSection = 0;

    	for (int section = minSection; section <= maxSection; section++) 
    	{
    		List sectionEntities = k.e(scanChunkX, scanChunkZ).j[section];

    		for (int index = 0; index < sectionEntities.size(); index++) 
    		{
    			jn entity = (jn)sectionEntities.get(index);

    			// The (Object) casts keep the instanceof tests compilable whatever aua and nj are
    			// in relation to jn.
    			if(!entity.D.a(axisalignedbb) || entity instanceof og || (Object)entity instanceof aua || (Object)entity instanceof nj) 
    			{
    				continue;
    			}

    			list.add(entity);
    		}
    	}
    }	
	
	/**
	 * Stores the target, stops the idle sweep, records the current angles as the turn's start,
	 * restarts the counter, and builds the projectile from k, this, 0.7F and the target.
	 */
	public void launch(double targetX, double targetY, double targetZ)
	{
		System.out.println("Launching");
		tarX = targetX;
		tarY = targetY;
		tarZ = targetZ;
		launch = true;
		
		independentRot = false;
		
		initYaw = bookRotation;
		initPitch = rotationPitch;
		
		timeRunning = 0;
		
		ballistic = new ExplosivesPlusEntityBallisticProjectile(k, this, .7F, tarX, tarY, tarZ);
	}
	
}
