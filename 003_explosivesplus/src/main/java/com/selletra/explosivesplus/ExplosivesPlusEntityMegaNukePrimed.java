/*
 * Models a primed mega nuke as a falling entity that detonates when its configured fuse runs out,
 * then draws a long smoke-and-flame cloud and finally calls y(). Each h_() call first runs the
 * falling phase: gravity, drag, bounce, fuse countdown and trail particles. At the blast it calls
 * explode(), onPoison() and Emp() in that order. The exploded flag that explode() sets then
 * switches the same method to a cloud timeline counted by post and sec. The blast also resets
 * static fields on ExplosivesPlusUtility, and only fuse and exploded are kept in NBT.
 */
package com.selletra.explosivesplus;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Side;

import java.util.Iterator;
import java.util.List;

import net.minecraft.client.Minecraft;

import unnamed.ModLoader;
import unnamed.aig;
import unnamed.ajn;
import unnamed.ajq;
import unnamed.an;
import unnamed.ih;
import unnamed.ji;
import unnamed.jj;
import unnamed.jn;
import unnamed.jw;
import unnamed.rh;
import unnamed.up;

public class ExplosivesPlusEntityMegaNukePrimed extends jn
{
    public int render;

    /** How long the fuse is */
    public int fuse;
    
    /**
     * Set by explode(); from then on h_() skips movement and the fuse and runs only the cloud
     * timeline.
     */
    public boolean exploded;


    public ExplosivesPlusEntityMegaNukePrimed(up world)
    {
        super(world);
        // The config value is a Float truncated toward zero, so 80.9 gives a fuse of 80 updates.
        this.fuse = (int) ((Float) ExplosivesPlusConfigHandler.values.get("megaNukeFuse")).floatValue();
        m = true;
        a(0.98F, 0.98F);
        this.M = O / 2.0F;
        // The client's render distance, where this process has a client.
        if (FMLCommonHandler.instance().getSide() == Side.CLIENT)
        {
            Minecraft minecraft = ModLoader.getMinecraftInstance();
            this.render = minecraft.y.e;
        }

    }

    public ExplosivesPlusEntityMegaNukePrimed(up world, double posX, double posY, double posZ)
    {
        this(world);
        b(posX, posY, posZ);
        // A random angle from 0 to 2π, scaled by π/180 before ih.a and ih.b; their results times
        // -0.02 form the small sideways push in w and y.
        float angle = (float)(Math.random() * 3.1415927410125732D * 2.0D);
        this.w = (-ih.a(angle * 3.141593F / 180.0F) * 0.02F);
        this.x = 0.20000000298023224D;
        this.y = (-ih.b(angle * 3.141593F / 180.0F) * 0.02F);
        this.q = posX;
        this.r = posY;
        this.s = posZ;
        this.fuse = (int) ((Float) ExplosivesPlusConfigHandler.values.get("megaNukeFuse")).floatValue();
        post =0;
        sec=0;
    }

    @Override
	protected void a() {}

    /**
     * Returns true if other Entities should be prevented from moving through this Entity.
     */
    @Override
	protected boolean e_()
    {
        return false;
    }

    /**
     * Returns true if it's possible to attack this entity with an item.
     */
    @Override
	public boolean L()
    {
        return !L;
    }
    /**
     * Counts updates since the blast, including the blast update itself; only its value modulo 5
     * is read.
     */
    public int post=0;
    /**
     * Cloud step counter, raised on every fifth update after the blast; all cloud shapes and the
     * final y() call are keyed on it.
     */
    public int sec;

    /**
     * Called to update the entity's position/logic.
     */
    @Override
	public void h_()
    {
        // fuse still equals the configured value only before the first countdown, so the sound
        // normally plays once, on the first update.
        if(ExplosivesPlusConfigHandler.soundsExist && fuse == (int) ((Float) ExplosivesPlusConfigHandler.values.get("megaNukeFuse")).floatValue())
        {
        	p.a(this, "nuke.nukeDown", 10.0F, 1.0F);
        }
        
        if(!exploded)
        {
        q = t;
        r = u;
        s = v;
        x -= 0.03999999910593033D;
        super.I();
        d(w, x, y);
        w *= 0.9800000190734863D;
        x *= 0.9800000190734863D;
        y *= 0.9800000190734863D;

        // When E is set, sideways speed drops to 70% and vertical speed is reversed and halved, so
        // a fall at -0.4 rebounds at 0.2.
        if (E)
        {
            w *= 0.699999988079071D;
            y *= 0.699999988079071D;
            x *= -0.5D;
        }
        
        

        // This is a post-decrement: with fuse 2 the checks see 2, 1, then 0, so the blast comes on
        // the third update, fuse + 1 updates after spawning.
        if (fuse-- <= 0)
        {
        	explode();
        	this.onPoison(null);
        	// Shared static state: nuke is raised, alpha2 is zeroed, and nukeTime restarts at zero
        	// and is counted up below.
        	ExplosivesPlusUtility.nuke = true;
        	ExplosivesPlusUtility.alpha2 = 0.0F;
        	ExplosivesPlusUtility.nukeTime = 0;

            Emp();

        }

        
        else if(FMLCommonHandler.instance().getSide() == Side.CLIENT)
        {
            ExplosivesPlusClientUtility.spawnParticle(p, "largesmoke", t, u + 0.5D, v, 0.0D, 0.0D, 0.0D);
            ExplosivesPlusClientUtility.spawnParticle(p, "lava", t, u + 1.0D, v, 0.0D, 0.0D, 0.0D);
            ExplosivesPlusClientUtility.spawnParticle(p, "portal", t, u + 0.5D, v, 1.0D, 0.0D, 1.0D);
            ExplosivesPlusClientUtility.spawnParticle(p, "portal", t, u + 0.5D, v, 1.0D, 0.0D, -1.0D);
            ExplosivesPlusClientUtility.spawnParticle(p, "portal", t, u + 0.5D, v, -1.0D, 0.0D, 1.0D);
            ExplosivesPlusClientUtility.spawnParticle(p, "portal", t, u + 0.5D, v, -1.0D, 0.0D, -1.0D);
            ExplosivesPlusClientUtility.spawnParticle(p, "flame", t, u + 0.5D, v, 0.0D, 0.75D, 0.0D);
        }
        }

        // This is not an else: exploded was just set on the blast update, so this block runs then
        // too, leaving post at 1 and nukeTime at 1.
        if(exploded)
        {
        	this.post ++;
        	if(ExplosivesPlusUtility.nukeTime < 81)
            {
            	ExplosivesPlusUtility.nukeTime++;
            }
			// post values 5, 10, 15 and so on each add one to sec, so sec reaches 20 at post 100.
			if(post % 5 == 0)
			{
				this.sec ++;
				// Particles are spawned only where this process is the client and advancedFeatures
				// is exactly 1.0.
				if(((Float) ExplosivesPlusConfigHandler.values.get("advancedFeatures")).floatValue() == 1.0F && FMLCommonHandler.instance().getSide() == Side.CLIENT)
        		{
			
        		if(sec <= 25)
        		{

            		// Stem: a 6 by 6 footprint (offsets -3 to 2) that rises sec blocks, so it
            		// grows one block per step; at sec 10 that is 360 smoke calls.
            		for(int con = -3;con<3;con++)
            		{
            		for(int con2 = this.sec;con2>0;con2--)
            		{
            		for(int con3 = -3;con3<3;con3++)
            		{
            			ExplosivesPlusClientUtility.spawnSmoke(p, t+con, u+con2, v+con3,  0.0D, 0.0D, 0.0D, 6.0F);
            		}
            		}
            		}
            		if(sec >=15)
            		{
            			// Each of these two 30 by 30 scans spawns on only two edge lines; together
            			// they draw a square outline at offsets -14 and 14, 15 blocks up.
            			for(int con = -15;con<15;con++)
                		{
                		for(int con3 = -15;con3<15;con3++)
                		{
                		if(con == -14 || con == 14)
                		{
                			ExplosivesPlusClientUtility.spawnSmoke(p, t+con, u+15, v+con3,  0.0D, 0.0D, 0.0D, 6.0F);
                		}
                		}
                		}
                	for(int con = -15;con<15;con++)
                		{
                		for(int con3 = -15;con3<15;con3++)
                		{
                		if(con3 == -14 || con3 == 14)
                		{
                			ExplosivesPlusClientUtility.spawnSmoke(p, t+con, u+15, v+con3,  0.0D, 0.0D, 0.0D, 6.0F);
                		}
                		}
                		}
                	
            		}

        		}
        		// Cap layers run from height 21 up to sec, 24 by 24 wide. At sec 25 neither this
        		// block nor the sec > 25 block runs, so only the stem and ring are drawn.
        		if(this.sec > 20 && this.sec < 25)
        		{

            		for(int con = -12;con<12;con++)
            		{
            		for(int con2 = this.sec;con2>20;con2--)
            		{
            		for(int con3 = -12;con3<12;con3++)
            		{
            		// Even heights get smoke and odd heights get flame, so sec 23 gives flame at
            		// 21 and 23 and smoke at 22.
            		if(con2 % 2 ==0)
            		{
            			ExplosivesPlusClientUtility.spawnSmoke(p, t+con, u+con2, v+con3,  0.0D, 0.0D, 0.0D, 12.0F);
            		}
            		else
            		{
            			ExplosivesPlusClientUtility.spawnFlame(p, t+con, u+con2, v+con3,  0.0D, 0.0D, 0.0D);
            		}
            		}
            		}
            		}
        		
        		}
            	// From sec 26 the cloud is redrawn each step at a fixed size: a 20-high stem, cap
            	// layers 21 to 25, and the ring at 15.
            	if(this.sec >25)
            	{

            		for(int con = -3;con<3;con++)
            		{
            		for(int con2 = 20;con2>0;con2--)
            		{
            		for(int con3 = -3;con3<3;con3++)
            		{
            			ExplosivesPlusClientUtility.spawnSmoke(p, t+con, u+con2, v+con3,  0.0D, 0.0D, 0.0D, 6.0F);
            		}
            		}
            		}
            		
            		for(int con = -12;con<12;con++)
            		{
            		for(int con2 = 25;con2>20;con2--)
            		{
            		for(int con3 = -12;con3<12;con3++)
            		{
            		if(con2 % 2 ==0)
            		{
            			ExplosivesPlusClientUtility.spawnSmoke(p, t+con, u+con2, v+con3,  0.0D, 0.0D, 0.0D, 12.0F);
            		}
            		else
            		{
            			ExplosivesPlusClientUtility.spawnFlame(p, t+con, u+con2, v+con3,  0.0D, 0.0D, 0.0D);
            		}
            		}
            		}
            		}
            	
            	
            		for(int con = -15;con<15;con++)
            		{
            		for(int con3 = -15;con3<15;con3++)
            		{
            		if(con == -14 || con == 14)
            		{
            			ExplosivesPlusClientUtility.spawnSmoke(p, t+con, u+15, v+con3,  0.0D, 0.0D, 0.0D, 6.0F);
            		}
            		}
            		}
            	for(int con = -15;con<15;con++)
            		{
            		for(int con3 = -15;con3<15;con3++)
            		{
            		if(con3 == -14 || con3 == 14)
            		{
            			ExplosivesPlusClientUtility.spawnSmoke(p, t+con, u+15, v+con3,  0.0D, 0.0D, 0.0D, 6.0F);
            		}
            		}
            		}
            		
            	
            	}
        		
        		}
				// This sits outside the particle branch, so it holds on both sides and for any
				// config; it is first true at sec 201, that is post 1005.
				if(sec > 200)
				{
					y();
				}
			}
        }
    }
    
    private void explode()
    {
    	float strength = ((Float) ExplosivesPlusConfigHandler.values.get("megaNukeExplosiveStrength")).floatValue();
    	ExplosivesPlusExplosionMegaNuke expl = new ExplosivesPlusExplosionMegaNuke(p, null, t, u, v, strength);
    	expl.doExplosionA();
    	expl.doExplosionB(true);
        this.exploded = true;
    }
    protected void Emp()
    {
    	if(((Float) ExplosivesPlusConfigHandler.values.get("advancedFeatures")).floatValue() == 1.0F)
        {
			int blockX = ih.c(this.t);
	    	int blockY = ih.c(this.u);
	    	int blockZ = ih.c(this.v);
	    	// The radius is five times the blast strength, truncated: strength 20.5 gives 102.
	    	int radius = (int)(((Float) ExplosivesPlusConfigHandler.values.get("megaNukeExplosiveStrength")).floatValue()*5F);
	    	
	    	for(int dx = -radius; dx<radius;dx++)
	        {
	        // dy starts at 0, so only the upper half of the sphere, from the blast's block row
	        // upward, is scanned.
	        for(int dy = 0; dy<256;dy++)
	        {
	        for(int dz = -radius; dz<radius;dz++)
	        {
	        		// Positions at distance radius or more are skipped; with radius 10, offset (6,
	        		// 8, 0) is exactly 10 away and skipped.
	        		if(Math.sqrt((dx*dx)+(dy*dy)+(dz*dz)) >= radius)
	        		{
	        			continue;
	        		}
	        		else
	        		{
	        		int id = this.p.a(blockX+dx, blockY+dy, blockZ+dz);
	        		int metadata = this.p.g(blockX+dx, blockY+dy, blockZ+dz);
	        		
	        		// Only three block ids change: aQ and av become 0 (aQ keeps its metadata), and
	        		// bi becomes bh with its metadata; all others are left alone.
	        		if(id == aig.aQ.ca || id == aig.av.ca || id == aig.bi.ca )
	        		{
	        			if(id == aig.aQ.ca)
	        			{
	        				this.p.c(blockX+dx, blockY+dy, blockZ+dz, 0, metadata);
	        			}
	        			if(id == aig.av.ca)
	        			{
	        				this.p.c(blockX+dx, blockY+dy, blockZ+dz, 0);
	        			}
	        			if(id == aig.bi.ca)
	        			{
	        				this.p.c(blockX+dx, blockY+dy, blockZ+dz, aig.bh.ca, metadata);
	        			}
	        		}
       			}
       		}}}
        }
    }
    
    /**
     * Applies a lingering potion effect to living entities in range of the blast.
     */
	protected void onPoison(ajq movingObjectPosition)
    {
    	// A nonempty list only gates the effect and sets how often it is applied: each entry is
    	// read through a() and b(), but the entity always receives a new jj built from ji.u.H, the
    	// duration and 0.
    	List effectList = rh.bs.f(19);

    	if (effectList != null && !effectList.isEmpty())
        {
            // The box is centred on this entity. After the expansion it reaches 504, 502 and 504
            // blocks from it.
            ajn axisalignedbb = ajn.a(-500, -500, -500, 500, 500, 500).c(this.t, this.u, this.v);
            ajn axisalignedbb1 = axisalignedbb.b(4.0D, 2.0D, 4.0D); //This makes the radius
            List list = this.p.a(jw.class, axisalignedbb1);

            if (list != null && !list.isEmpty())
            {
                Iterator iterator = list.iterator();

                while (iterator.hasNext())
                {
                    jn entityliving = (jn)iterator.next();
                    double distanceSq = e(entityliving);

                    // Keeps baseDuration at 450 or more: distanceSq of 250000 gives 500 - 500/10 = 450, and distanceSq of 0
                    // gives 500.
                    if (distanceSq < 250001.0D)
                    {
                        // Worked case: an entity 100 blocks away has distanceSq 10000, so
                        // baseDuration is 500 - 100/10 = 490.
                        double baseDuration = 500.0 - Math.sqrt(distanceSq)/10;
                        

                        Iterator iterator1 = effectList.iterator();

                        while (iterator1.hasNext())
                        {
                            jj potioneffect = (jj)iterator1.next();
                            potioneffect.a();
                            // Rounded to the nearest int; with baseDuration at 450 and b() returning 1 the
                            // duration is 450.
                            int duration = (int)(baseDuration * potioneffect.b() + 0.5D);

                            // With baseDuration at least 450, a b() below about 0.446 brings the
                            // duration to 200 or less, and that entry is skipped.
                            if (duration > 200)
                            {
                            	((jw)entityliving).d(new jj(ji.u.H, duration, 0));
                            }
                        }
                    }
                }
            }
     	   if (FMLCommonHandler.instance().getSide() == Side.CLIENT)
           { 
     		   p.e(2002, (int) Math.round(this.t), (int) Math.round(this.u), (int) Math.round(this.v), 8228);
           }
        }

    }

    /**
     * (abstract) Protected helper method to write subclass entity data to NBT.
     */
    @Override
	protected void b(an nbt)
    {
        // Only fuse and exploded are stored; post, sec and render are not.
        nbt.a("Fuse", this.fuse);
        nbt.a("Exploded", this.exploded);
    }


    /**
     * (abstract) Protected helper method to read subclass entity data from NBT.
     */
    @Override
	protected void a(an nbt)
    {
        // A stored fuse equal to the configured value makes the launch sound play again on the
        // next update.
        this.fuse = nbt.e("Fuse");
        this.exploded = nbt.n("Exploded");
    }

    /**
     * Gets how bright this entity is.
     */
    @Override
	public float R()
    {
        return 0.0F;
    }
}
