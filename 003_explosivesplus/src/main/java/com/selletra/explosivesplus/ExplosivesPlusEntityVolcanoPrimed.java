/*
 * Drives a primed entity: on each h_ call that gets past the worldObj.K check while fuse is above
 * zero, doExplosionA casts rays from explosionX/Y/Z to record positions with a nonzero id and
 * changes the motion of nearby entities. doExplosionB then turns recorded positions holding five
 * listed ids into ExplosivesPlusEntityFallingBlocks. When fuse runs out, explode fires an
 * ExplosivesPlusExplosionSilent at t, u, v and explodeAffectedBlocks passes each recorded position
 * with a nonzero id to worldObj.b with 0. destroyedBlockPositions is the shared state, and nothing
 * in this class removes its entries, so it grows over the whole fuse.
 */
package com.selletra.explosivesplus;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

import unnamed.aig;
import unnamed.ajn;
import unnamed.ajs;
import unnamed.an;
import unnamed.ih;
import unnamed.jn;
import unnamed.og;
import unnamed.up;
import unnamed.vh;

public class ExplosivesPlusEntityVolcanoPrimed extends jn
{

    /**
     * Leaves fuse at 0, so unless something sets it, the first h_ call past the worldObj.K check
     * goes straight to explode(). explosionX/Y/Z stay 0.0 until a(an) copies t, u and v into them.
     */
    public ExplosivesPlusEntityVolcanoPrimed(up world)
    {
        super(world);
        m = true;
        a(0.98F, 0.98F);
        M = O / 2.0F;
        ExplosionRNG = new Random();
        destroyedBlockPositions = new HashSet();
        worldObj = world;
    }
    
    /**
     * Spawns at (posX, posY, posZ) with a small random sideways push and a fixed upward speed of 0.2.
     */
    public ExplosivesPlusEntityVolcanoPrimed(jn entity, up world, double posX, double posY, double posZ)
    {
        this(world);
        b(posX, posY, posZ);
        // angle is a random value in [0, 2π). It also seeds explosionSize, but doExplosionA resets
        // that to 7 before using it.
        float angle = (float)(Math.random() * 3.1415927410125732D * 2D);
        w = -ih.a((angle * 3.141593F) / 180F) * 0.02F;
        x = 0.20000000298023224D;
        y = -ih.b((angle * 3.141593F) / 180F) * 0.02F;
        fuse = 30;
        q = posX;
        r = posY;
        s = posZ;
        isFlaming = false;
        ExplosionRNG = new Random();
        destroyedBlockPositions = new HashSet();
        worldObj = world;
        exploder = entity;
        explosionSize = angle;
        explosionX = posX;
        explosionY = posY;
        explosionZ = posZ;
    }

	@Override
	protected void a() {}   
	
    protected boolean e_()
    {
        return false;
    }

    @Override
    public boolean L()
    {
        return !L;
    }
    
    @Override
    public void h_() {

        if (worldObj.K) {
        	return;
        }

        // The test reads fuse before decrementing it. Starting from 30, the else branch runs for
        // the values 30 down to 1, and the 31st call, seeing 0, explodes.
        if (fuse-- <= 0) {
            y();
            explode();
        } else {
            doExplosionA();
            doExplosionB(false);
        }
    }
    
    /**
     * big old bomb
     */
    private void explode() {
    	 
    	// The config map must hold a Float under this key. A missing key makes the cast give null,
    	// and unboxing that throws NullPointerException.
    	float f = (Float)ExplosivesPlusConfigHandler.values.get("NovaBlastExplosiveStrength");
    	// The blast gets a null exploder and is centred on t, u, v rather than on explosionX/Y/Z.
    	// Only its doExplosionA is called.
    	ExplosivesPlusExplosionSilent explosionnovanuke = new ExplosivesPlusExplosionSilent(worldObj, null, t, u, v, f);
    	explosionnovanuke.doExplosionA();
        // Runs over every position gathered during all earlier ticks, because nothing here empties
        // the set.
        explodeAffectedBlocks();
    }

    @SuppressWarnings("rawtypes")
    public void doExplosionA()
    {
        // Forces the ray strength to 7 on every call, whatever the constructor stored. f keeps 7
        // so the end of the method can undo the doubling below.
        explosionSize = 7F;
        float f = explosionSize;
        // The config Float is truncated to int. A radius of 0 or less skips the ray loops
        // entirely, and a radius of 1 divides 0 by 0 below, giving NaN directions.
        int radius = (int)( (float)(Float)ExplosivesPlusConfigHandler.values.get("ExplosiveRadiusNovaBomb"));
        for(int i = 0; i < radius; i++)
        {
            for(int j = 0; j < radius; j++)
            {
                for(int l = 0; l < radius; l++)
                {
                    // Only cells on the outer faces of the radius³ grid become rays. For example,
                    // radius 16 gives 4096 - 2744 = 1352 directions.
                    if(i == 0 || i == radius - 1 || j == 0 || j == radius - 1 || l == 0 || l == radius - 1)
                    {
                        // Maps index 0..radius-1 onto -1..1. With radius 16, i = 0 gives -1, i =
                        // 15 gives 1 and i = 8 gives about 0.067. Dividing by d3 then makes the
                        // direction unit length.
                        double d  = (float)i / ((float)radius - 1.0F) * 2.0F - 1.0F;
                        double d1 = (float)j / ((float)radius - 1.0F) * 2.0F - 1.0F;
                        double d2 = (float)l / ((float)radius - 1.0F) * 2.0F - 1.0F;
                        double d3 = Math.sqrt(d * d + d1 * d1 + d2 * d2);
                        d /= d3;
                        d1 /= d3;
                        d2 /= d3;
                        // Strength is 7 times a factor in [0.75, 1.35), so 5.25 to just under
                        // 9.45. Each step costs 0.3 * 0.75 = 0.225, so a ray samples about 24 to
                        // 42 points 0.3 apart and reaches roughly 7 to 12 blocks.
                        float f1 = explosionSize * (0.75F + worldObj.v.nextFloat() * 0.6F);
                        double d5 = explosionX;
                        double d7 = explosionY;
                        double d9 = explosionZ;
                        float f2 = 0.3F;
                        while(f1 > 0.0F)
                        {
                            int l2 = ih.c(d5);
                            int i3 = ih.c(d7);
                            int j3 = ih.c(d9);
                            int k3 = worldObj.a(l2, i3, j3);
                            // Strength drops only by the fixed step, never by what the ray passes
                            // through, so every nonzero id along the full ray is recorded.
                            if(k3 != 0)
                            {
                                destroyedBlockPositions.add(new vh(l2, i3, j3));
                            }
                            d5 += d * (double)f2;
                            d7 += d1 * (double)f2;
                            d9 += d2 * (double)f2;
                            f1 -= f2 * 0.75F;
                        }
                    }
                }
            }
        }

        // Doubles to 14 for the entity pass. The query box reaches explosionSize + 1, so 15, on
        // each side of the explosion point on every axis.
        explosionSize *= 2.0F;
        int k = ih.c(explosionX - (double)explosionSize - 1.0D);
        int i1 = ih.c(explosionX + (double)explosionSize + 1.0D);
        int k1 = ih.c(explosionY - (double)explosionSize - 1.0D);
        int l1 = ih.c(explosionY + (double)explosionSize + 1.0D);
        int i2 = ih.c(explosionZ - (double)explosionSize - 1.0D);
        int j2 = ih.c(explosionZ + (double)explosionSize + 1.0D);
        List list = worldObj.b(exploder, ajn.a(k, k1, i2, i1, l1, j2));
        ajs vec3d = ajs.a().a(explosionX, explosionY, explosionZ);
        for(int k2 = 0; k2 < list.size(); k2++)
        {
            jn entity = (jn)list.get(k2);
            double d4 = entity.f(explosionX, explosionY, explosionZ) / explosionSize;
            if(d4 <= 1.0D)
            {
                double d6 = entity.t - explosionX;
                double d8 = entity.u - explosionY;
                double d10 = entity.v - explosionZ;
                double d11 = ih.a(d6 * d6 + d8 * d8 + d10 * d10);
                d6 /= d11;
                d8 /= d11;
                d10 /= d11;
                double d12 = worldObj.a(vec3d, entity.D);
                // (0.7 - d4) changes sign at d4 = 0.7. At d4 = 0.5 the factor is 0.2 * d12 and at
                // d4 = 0.9 it is -0.2 * d12, so the subtraction below moves entities on either
                // side of that ratio in opposite directions.
                double d13 = (0.7D - d4) * d12;
                double d14 = d13;
                // Other instances of this class and og instances are left unmoved.
                if((entity instanceof ExplosivesPlusEntityVolcanoPrimed) || (entity instanceof og))
                {
                    
                } else
                {
                    entity.w -= d6 * d14;
                    entity.x -= d8 * d14;
                    entity.y -= d10 * d14;
                }   
            }
        }

        explosionSize = f;
        ArrayList arraylist = new ArrayList();
        arraylist.addAll(destroyedBlockPositions);
    }
    
    public void explodeAffectedBlocks() {
        // Works on a copy of the set. Only positions that still give a nonzero id are passed on,
        // so positions already at 0 are skipped.
        ArrayList arraylist = new ArrayList();
        arraylist.addAll(destroyedBlockPositions);
        for (int i = 0; i < arraylist.size(); i++) {
            vh chunkposition = (vh) arraylist.get(i);
            int j = chunkposition.a;
            int k = chunkposition.b;
            int l = chunkposition.c;
            int i1 = worldObj.a(j, k, l);
            if (i1 != 0) {
                worldObj.b(j, k, l, 0);
                double d = j + 0.5D;
                double d1 = k + 0.5D;
                double d2 = l + 0.5D;
                double d3 = -(d - t) / 48;
                double d4 = -(d1 - u) / 48;
                double d5 = -(d2 - v) / 48;
                d3 *= 0.5F + worldObj.v.nextFloat() * 0.5F;
                d4 *= 0.5F + worldObj.v.nextFloat() * 0.5F;
                d5 *= 0.5F + worldObj.v.nextFloat() * 0.5F;
            }
        }
    }

    @SuppressWarnings("rawtypes")
    public void doExplosionB(boolean flag)
    {
        ArrayList arraylist = new ArrayList();
        arraylist.addAll(destroyedBlockPositions);
        for(int i = arraylist.size() - 1; i >= 0; i--)
        {
            vh chunkposition = (vh)arraylist.get(i);
            int k = chunkposition.a;
            int i1 = chunkposition.b;
            int k1 = chunkposition.c;
            int i2 = worldObj.a(k, i1, k1);
            // Metadata is read before the position is overwritten so that the falling entity can
            // carry it.
            int meta = worldObj.g(k, i1, k1);
            if(flag)
            {
                double d = (float)k + worldObj.v.nextFloat();
                double d1 = (float)i1 + worldObj.v.nextFloat();
                double d2 = (float)k1 + worldObj.v.nextFloat();
                double d3 = d - explosionX;
                double d4 = d1 - explosionY;
                double d5 = d2 - explosionZ;
                double d6 = ih.a(d3 * d3 + d4 * d4 + d5 * d5);
                d3 /= d6;
                d4 /= d6;
                d5 /= d6;
                double d7 = 0.5D / (d6 / (double)explosionSize + 0.10000000000000001D);
                d7 *= worldObj.v.nextFloat() * worldObj.v.nextFloat() + 0.3F;
                d3 *= d7;
                d4 *= d7;
                d5 *= d7;
            }
            // Only these five ids are turned into falling entities. Other recorded ids stay until
            // explodeAffectedBlocks runs, and since positions stay in the set, each later tick
            // checks them again.
            if(i2 == 10 || i2 == 11 || i2 == 1 || i2 == 8 || i2 == 9)
            {
                worldObj.e(k, i1, k1, 0);
                    ExplosivesPlusEntityFallingBlocks entityfallingsand = new ExplosivesPlusEntityFallingBlocks(worldObj, this, k, i1, k1).setLimitTicks(false);
                    entityfallingsand.blockID = i2;
                    entityfallingsand.meta = meta;
                    worldObj.d(entityfallingsand);
            }
        }

        // isFlaming is false after the spawning constructor and by default. When set, each
        // recorded position with id 0 whose position below has aig.n true gets aig.ar.ca, with a
        // one-in-three chance from nextInt(3) == 0.
        if(isFlaming)
        {
            for(int j = arraylist.size() - 1; j >= 0; j--)
            {
                vh chunkposition1 = (vh)arraylist.get(j);
                int l = chunkposition1.a;
                int j1 = chunkposition1.b;
                int l1 = chunkposition1.c;
                int j2 = worldObj.a(l, j1, l1);
                int k2 = worldObj.a(l, j1 - 1, l1);
                if(j2 == 0 && aig.n[k2] && ExplosionRNG.nextInt(3) == 0)
                {
                    worldObj.e(l, j1, l1, aig.ar.ca);
                }
            }

        }
    }

    protected void b(an nbttagcompound) {
        // The byte cast keeps only the low 8 bits, so the fuse of 30 round-trips but values above
        // 127 come back changed, such as 200 as -56.
        nbttagcompound.a("Fuse", (byte)fuse);
    }

    protected void a(an nbttagcompound) {
        fuse = nbttagcompound.c("Fuse");
        // The entity never moves, so the position read back before this is where it erupts.
        explosionX = t;
        explosionY = u;
        explosionZ = v;
    }

    public float R() {
        return 0.0F;
    }

    private Random ExplosionRNG;
    private up worldObj;
    public double explosionX;
    public double explosionY;
    public double explosionZ;
    public jn exploder;
    public float explosionSize;
    /**
     * Raw set of vh positions that doExplosionA fills and that doExplosionB and
     * explodeAffectedBlocks read.
     */
    public Set destroyedBlockPositions;
    public boolean isFlaming;
    /**
     * With the default of 0, the entity explodes on its first counted tick.
     */
    public int fuse = 0;
}
