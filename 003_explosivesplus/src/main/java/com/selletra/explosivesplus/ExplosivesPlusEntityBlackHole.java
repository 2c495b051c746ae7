/*
 * Spawns a body that first drifts under its own gravity until its fuse ends, then grows a sphere
 * of cleared blocks tick by tick. Each growth tick sets every non-zero block inside radius to 0
 * and, with odds 1 in prob, turns it into a limited-tick ExplosivesPlusEntityFallingBlocks. It
 * removes entities touching it and pulls nearby ones toward its centre. Once count reaches the
 * configured blackHoleCount, it removes the entities caught within the last radius and calls y().
 * All sizes and odds come from ExplosivesPlusConfigHandler values.
 */
package com.selletra.explosivesplus;

import java.util.List;

import unnamed.ajn;
import unnamed.ajs;
import unnamed.an;
import unnamed.ih;
import unnamed.jn;
import unnamed.og;
import unnamed.up;

public class ExplosivesPlusEntityBlackHole extends jn
{
    public int prob;
    public int fuse = 0;
    public int count;
    public int lastRadius;
    public float radius;
    public float radiusStep;

    public ExplosivesPlusEntityBlackHole(up world)
    {
        super(world);
        m = true;
        a(0.98F, 0.98F);
        M = O / 2.0F;
    }

    public ExplosivesPlusEntityBlackHole(up world, double posX, double posY, double posZ)
    {
        this(world);
        b(posX, posY, posZ);
        // The random angle only sets a small horizontal drift of 0.02, while x starts at 0.2
        // upward.
        float angle = (float)(Math.random() * 3.1415927410125732D * 2.0D);
        w = -ih.a(angle * 3.141593F / 180.0F) * 0.02F;
        x = 0.20000000298023224D;
        y = -ih.b(angle * 3.141593F / 180.0F) * 0.02F;
        fuse = (int)(((Float) ExplosivesPlusConfigHandler.values.get("blackHoleFuse")).floatValue());
        count = (int)(((Float) ExplosivesPlusConfigHandler.values.get("blackHoleCount")).floatValue());
        q = posX;
        r = posY;
        s = posZ;
        this.radius =  ((Float) ExplosivesPlusConfigHandler.values.get("blackHoleRadius")).floatValue();
        // The step is taken from the full configured radius before radius and count are zeroed, so
        // growth reaches that radius after count steps. For example, 10 over 20 gives 0.5 per
        // tick. A count of 0 makes the step infinite, or NaN when the radius is also 0.
        this.radiusStep = this.radius / count;
        this.radius = 0;
        this.count = 0;
        prob = ((Float) ExplosivesPlusConfigHandler.values.get("blackHoleChance")).intValue();
    }

    protected void a() {}

    protected boolean e_()
    {
        return false;
    }

    @Override
    public boolean a(double d)
    {
    	return true;
    }

    /**
     * Returns true if other Entities should be prevented from moving through this Entity.
     */
    @Override
    public boolean L()
    {
        return !L;
    }

    /**
     * Called to update the entity's position/logic.
     */
    @Override
    public void h_()
    {
        q = t;
        r = u;
        s = v;
    	int blockX = ih.c(t);
        int blockY = ih.c(u);
        int blockZ = ih.c(v);

        // The post-decrement means a fuse of N gives N drifting ticks before growth starts.
        if (fuse-- > 0)
        {
            x -= 0.03999999910593033D;
            super.I();
            d(w, x, y);
            w *= 0.9800000190734863D;
            x *= 0.9800000190734863D;
            y *= 0.9800000190734863D;

            // When E is set, horizontal motion is damped to 70% and vertical motion reverses at
            // half strength, giving a bounce.
            if (E)
            {
                    w *= 0.699999988079071D;
                    y *= 0.699999988079071D;
                    x *= -0.5D;
            }

        }
        else
        {
        		if(fuse == 0)
        		{
        			count = 0;
        		}

        		// The limit is re-read from config each tick. With radius 10 and count 20, twenty
        		// growth ticks bring radius to 10. The next tick runs this removal at count 20,
        		// then grows once more to 10.5 in the same tick, since the growth check uses
        		// count++ <= limit.
        		if(count >= (((Float) ExplosivesPlusConfigHandler.values.get("blackHoleCount")).floatValue()))
        		{
        			// The search cube uses lastRadius, the integer radius from the previous growth
        			// tick, while the d(entity) test uses the current float radius.
        			int eDist = lastRadius;
                	int sX = blockX - eDist;
                	int sY = blockY - eDist;
                	int sZ = blockZ - eDist;
                	int eX = blockX + eDist;
                	int eY = blockY + eDist;
                	int eZ = blockZ + eDist;

                    @SuppressWarnings("unchecked")
                    List<jn> caught = p.b(this, ajn.a(sX, sY, sZ, eX, eY, eZ));

                    if(caught != null && caught.size() > 0)
                    {
                    	for(int index = 0; index < caught.size(); index++)
                        {
                    		jn entity = (jn)caught.get(index);

                    		if (!(entity instanceof og) && d(entity) <= radius)
                    		{
                    			p.e(entity);
                    		}
                    	}
                    }
                    y();
        		}

                if(count++ <= (((Float) ExplosivesPlusConfigHandler.values.get("blackHoleCount")).floatValue()))
                {
                	radius = radius + radiusStep;
                	int d = (int)radius;
                	lastRadius = d;
                    // Each loop runs from -d to d-1, so the positive edge cell on each axis is
                    // never visited. The dist > d test trims the cube to a sphere.
                    for (int yAch = d * -1; yAch < d; yAch++)
                    {
                        for (int xAch = d * -1; xAch < d; xAch++)
                        {
                            for (int zAch = d * -1; zAch < d; zAch++)
                            {
                                double dist =ih.a((double)(xAch*xAch+yAch*yAch+zAch*zAch));
                                if (dist>d)
                                {
                                    continue;
                                }

                                int xOffset=blockX+xAch;
                                int yOffset=blockY+yAch;
                                int zOffset=blockZ+zAch;
                                int blockID = p.a(xOffset, yOffset, zOffset);
                                if (blockID==0)
                                {
                                    continue;
                                }

                                int meta = p.g(xOffset, yOffset, zOffset);

                                p.e(xOffset, yOffset, zOffset, 0);

                                // Blocks are set to 0 before any falling copy spawns, and the copy
                                // carries the saved id and meta.
                                if (p.v.nextInt(prob) == 0)
                                {
                                    ExplosivesPlusEntityFallingBlocks fallingBlock=new ExplosivesPlusEntityFallingBlocks(p, this, xOffset, yOffset, zOffset).setLimitTicks(true);

                                    fallingBlock.blockID=blockID;
                                    fallingBlock.meta = meta;
                                    p.d(fallingBlock);
                                }
                            }
                        }
                    }

                    List nearby = p.b(this, D.b(1.0D, 1.0D, 1.0D));
                    if (nearby != null && nearby.size() > 0)
                    {
                        for (int index = 0; index < nearby.size(); index++)
                        {
                            jn entity = (jn)nearby.get(index);
                            // og entities touching this one survive only while in creative mode
                            // (bZ.d). Everything else touching it is removed.
                            if ( !(entity instanceof og) || !((og) entity).bZ.d)
                            {
                                p.e(entity);
                            }
                        }
                    }

                    double aX = t;
                    double aY = u;
                    double aZ = v;

                    // pull surrounding entities towards the centre
                    float power = radius * 2.0F;
                    int minX = ih.c(aX - power - 1.0D);
                    int maxX = ih.c(aX + power + 1.0D);
                    int minY = ih.c(aY - power - 1.0D);
                    int maxY = ih.c(aY + power + 1.0D);
                    int minZ = ih.c(aZ - power - 1.0D);
                    int maxZ = ih.c(aZ + power + 1.0D);
                    @SuppressWarnings("unchecked")
                    List<jn> affected = p.b(this, ajn.a(minX, minY, minZ, maxX, maxY, maxZ));
                    ajs centre = ajs.a().a(aX, aY, aZ);
                    for (int index = 0; index < affected.size(); index++)
                    {
                        jn entity = (jn)affected.get(index);
                        // Falling blocks get a strength of (0.8 - distRatio) times exposure. At a
                        // distRatio of 0.5 and exposure 1, that is 0.3, a pull of about 0.17 per
                        // tick; past 0.8 it turns negative and pushes outward. Every other
                        // affected entity gets a flat pull of 1/1.75, about 0.57. og entities and
                        // other black holes are never moved.
                        double distRatio = entity.f(aX, aY, aZ) / power;

                        if (distRatio <= 1.0D)
                        {
                            double dx = entity.t - aX;
                            double dy = entity.u - aY;
                            double dz = entity.v - aZ;

                            double length = ih.a(dx * dx + dy * dy + dz * dz);
                            dx /= length;
                            dy /= length;
                            dz /= length;

                            double exposure = p.a(centre, entity.D);
                            double strength = (0.8D - distRatio) * exposure;
                            double mult = strength;

                            if (!(entity instanceof ExplosivesPlusEntityFallingBlocks))
                            {
                                mult = 1;
                            }

                            if ( !(entity instanceof og) &&  !(entity instanceof ExplosivesPlusEntityBlackHole))
                            {
                                entity.w -= dx * mult/1.75D;
                                entity.x -= dy * mult/1.75D;
                                entity.y -= dz * mult/1.75D;
                            }
                        }
                    }
                }
        }
    }

    /**
     * Only fuse, radiusStep and prob are stored. A reloaded entity therefore starts with radius,
     * count and lastRadius at 0 and regrows with the saved step.
     */
    protected void b(an tag)
    {
    	tag.a("Fuse", this.fuse);
    	tag.a("RadiusStep", this.radiusStep);
    	tag.a("Chance", this.prob);
    }

    protected void a(an tag)
    {
    	this.fuse = tag.e("Fuse");
    	this.radiusStep = tag.g("RadiusStep");
    	this.prob = tag.e("Chance");
    }

    /**
     * returns 0.0F
     */
    public float R()
    {
        return 0.0F;
    }
}
