/*
 * Flies a run starting from xCor1, zCor1 toward xCor2, zCor2, dropping grids of EntityTNTRain on
 * the way. The caller sets the four corner fields and initAngle, then calls initialize, which
 * resets the tile state and sets x and z through setStealthBomberHeading. Each l_ adds x to u and
 * z to w and eases A and B toward the travel direction. It copies u, v, w into planeX, planeY,
 * planeZ and calls explode whenever the truncated horizontal distance to the end is a multiple of
 * 25. w() follows near the end point, or after 12 inGround ticks.
 */
package com.selletra.explosivesplus.entities;

import java.util.List;

import unnamed.aab;
import unnamed.aqx;
import unnamed.ara;
import unnamed.arc;
import unnamed.bs;
import unnamed.kx;
import unnamed.mp;
import unnamed.ng;

public class EntityStealthBomber extends mp
{
    public EntityStealthBomber(aab world)
    {
        super(world);
        m = true;
        this.a(16.0F, 0.25F);
    }

    @Override
    protected void a()
    {
    }

    /**
     * The argument is tested against range squared: range is E.b() * 4 * 64, so if E.b() gave 1
     * the limit would be 256 and values below 65536 pass.
     */
    public boolean a(double distance)
    {
        double range = this.E.b() * 4.0D;
        range *= 64.0D;
        return distance < range * range;
    }
    private int xTile = -1;
    private int yTile = -1;
    private int zTile = -1;
    private int inTile = 0;
    private boolean inGround = false;
    public int shake = 0;
    private ng shootingEntity;
    private int ticksInGround;
    private int ticksInAir = 0;
    /**
     * xCor1 and zCor1 are read by initialize as the start, and xCor2 and zCor2 by l_ as the end;
     * all four are saved, but initAngle is not.
     */
    public double xCor1;
    public double xCor2;
    public double zCor1;
    public double zCor2;
    public float initAngle;
    public double planeX;
    public double planeY;
    public double planeZ;

    public EntityStealthBomber(aab world, double x, double y, double z)
    {
        super(world);
        ticksInGround = 0;
        this.a(0.25F, 0.25F);
        b(x, y, z);
        this.N = 0.0F;
    }

    public void setStealthBomberHeading(double dx, double dy, double dz, float speed, float spread)
    {
        float length = kx.a(dx * dx + dy * dy + dz * dz);
        dx /= length;
        dy /= length;
        dz /= length;
        // Each axis gets nextGaussian * 0.0075 * spread, so a spread of 0 keeps the direction
        // exact.
        dx += this.ab.nextGaussian() * 0.007499999832361937D * spread;
        dy += this.ab.nextGaussian() * 0.007499999832361937D * spread;
        dz += this.ab.nextGaussian() * 0.007499999832361937D * spread;
        dx *= speed;
        dy *= speed;
        dz *= speed;
        // Only x and z are stored; dy shapes the pitch B and D but leaves y as it was.
        this.x = dx;
        this.z = dz;
        float horizontal = kx.a(dx * dx + dz * dz);
        // Angles are in degrees from atan2, with C equal to A and D equal to B, so l_'s easing
        // starts with no turn pending.
        this.C = this.A = (float)(Math.atan2(dx, dz) * 180.0D / 3.1415927410125732D);
        this.D = this.B = (float)(Math.atan2(dy, horizontal) * 180.0D / 3.1415927410125732D);
        this.ticksInGround = 0;
    }

    public void initialize()
    {
        xTile = -1;
        yTile = -1;
        zTile = -1;
        inTile = 0;
        inGround = false;
        shake = 0;
        ticksInAir = 0;
        this.a(0.25F, 0.25F);
        // initAngle reaches b only here; the later b call passes xCor1, 100, zCor1 last.
        b(xCor1, v, zCor1, initAngle, 0.0F);

        u -= kx.b((A / 180F) * 3.141593F) * 0.16F;
        v -= 0.10000000149011612D;
        w -= kx.a((A / 180F) * 3.141593F) * 0.16F;
        b(xCor1, 100, zCor1);
        
        N = 0.0F;
        float f = 0.4F;
        // x and z come from A and B with y set to 0, and setStealthBomberHeading then rescales
        // them with speed 1 and spread 1.
        x = -kx.a((A / 180F) * 3.141593F) * kx.b((B / 180F) * 3.141593F) * f;
        z = kx.b((A / 180F) * 3.141593F) * kx.b((B / 180F) * 3.141593F) * f;
        y = 0;
        setStealthBomberHeading(x, y, z, 1F, 1.0F);
        
    }

    public void h(double dx, double dy, double dz)
    {
        this.x = dx;
        this.z = dz;

        // Angles are set only while both D and C are still 0, so later calls change x and z alone.
        if (this.D == 0.0F && this.C == 0.0F)
        {
            float horizontal = kx.a(dx * dx + dz * dz);
            this.C = this.A = (float)(Math.atan2(dx, dz) * 180.0D / 3.1415927410125732D);
            this.D = this.B = (float)(Math.atan2(dy, horizontal) * 180.0D / 3.1415927410125732D);
        }
    }

	private void explode()
	{
		// Builds the same 10 by 10 grid as EntityMakeItRain but with type 1 and no fuse set. There
		// is no q.I check, so the grid spawns on whichever side reaches it.
		for (int i = -5; i < 5; i++)
		{
			for (int k = -5; k < 5; k++)
			{
				EntityTNTRain tnt = new EntityTNTRain(q, u + 0.5 + (5 * i), v + 0.5, w + 0.5 + (5 * k));
				tnt.type = 1;
		        q.d(tnt);
			}
		}
	}
	
    public void l_()
    {
        super.l_();
        
    	// U and W still hold last tick's values here, since they are reassigned just below. (int)
    	// truncates toward zero, so for example both -0.9 and 0.9 match a target of 0.
    	if ((int)U == (int)xCor2 && (int)W == (int)zCor2)
    	{
    		w();
    		System.out.println("Stealth Bomber is Done");
    	}
        U = u;
        V = v;
        W = w;

        if (this.shake > 0)
        {
            --this.shake;
        }
        
        if (inGround)
        {
            int blockId = q.a(xTile, yTile, zTile);

            // Counts only while q.a at the saved tile still returns inTile. Any other value clears
            // inGround, scales x and z by a random factor below 0.2 and zeroes both counters.
            if (blockId == inTile)
            {
               ++this.ticksInGround;

                // Uses == 12, so w() fires once; where q.I is true the count simply runs on.
                if (this.ticksInGround == 12 && !q.I)
                {
                	this.w();
                	System.out.println("Steal Bomber is Done");

                }

                return;
            }

            inGround = false;
            this.x *= ab.nextFloat() * 0.2F;
            this.z *= ab.nextFloat() * 0.2F;
            this.ticksInGround = 0;
            this.ticksInAir = 0;
        }
        else
        {
            ++this.ticksInAir;
        }

        // Current position and the position after this tick's motion
        arc start = arc.a(u, v, w);
        arc end = arc.a(u + x, v + y, w + z);
        arc firstStart = start;
        start = arc.a(u, v, w);
        arc secondStart = start;
        end = arc.a(u + x, v + y, w + z);

        mp hitEntity = null;
        // Keeps the nearest candidate whose E box, grown by 0.3, meets the start-to-end segment. A
        // closestDistance of 0 means none found yet, and shootingEntity qualifies only once
        // ticksInAir reaches 5.
        List list = q.b(this, E.a(x, y, z).b(1.0D, 1.0D, 1.0D));
        double closestDistance = 0.0D;

        for (int i = 0; i < list.size(); ++i)
        {
            mp candidate = (mp)list.get(i);
            if (candidate.K() && (candidate != this.shootingEntity || ticksInAir >= 5))
            {
                float expand = 0.3F;
                aqx box = candidate.E.b(expand, expand, expand);
                ara hit = box.a(start, end);

                if (hit != null)
                {
                    double distance = start.d(hit.f);

                    if (distance < closestDistance || closestDistance == 0.0D)
                    {
                        hitEntity = candidate;
                        closestDistance = distance;
                    }
                }
            }
        }
        

        // Only u and w advance; v is not changed by this tick's step.
        u += x;
        w += z;
        float horizontalSpeed = kx.a(x * x + z * z);
        A = (float)(Math.atan2(x, z) * 180.0D / 3.1415927410125732D);

        B = (float)(Math.atan2(y, horizontalSpeed) * 180.0D / 3.1415927410125732D);
        // Shifts D and C by whole turns until each gap lies in [-180, 180), then moves B and A 20%
        // of the way. For example, A = 170 and C = -170 give a gap of 340, so C becomes 190 and A
        // becomes 190 + (170 - 190) * 0.2 = 186.
        while (B - D < -180.0F)
        {
            D -= 360.0F;
        }
        while (B - D >= 180.0F)
        {
           D += 360.0F;
        }
        while (A - C < -180.0F)
        {
           C -= 360.0F;
        }
        while (A - C >= 180.0F)
        {
            C += 360.0F;
        }
        B = D + (B - D) * 0.2F;
        A = C + (A - C) * 0.2F;
        float friction = 0.99F;
        float gravity = 0.03F;
        
        // Measured from u and w after this tick's step, ignoring v.
        double reldist = Math.sqrt(Math.pow(xCor2 - u, 2) + Math.pow(zCor2 - w, 2));

        if (G())
        {
            for (int l = 0; l < 4; ++l)
            {
                float offset = 0.25F;
                q.a("bubble", u - x * offset, v - y * offset, w - z * offset, x, y, z);
            }

            friction = 0.8F;
        }

        b(u, v, w);
        planeX = u;
        planeY = v;
        planeZ = w;
        int dropSpacing = 25;
        // A distance of 75.9 truncates to 75 and drops a grid. A slow pass can drop on several
        // ticks in a row within one unit, and a step longer than 1 can skip a multiple.
        if (((int)reldist % dropSpacing) == 0)
        {
        	explode();
        }
        System.out.println(reldist);
        // Below 1 the truncated distance is 0, itself a multiple of 25, so that tick drops two
        // grids before w().
        if (reldist < 3)
        {
        	explode();
        	w();
        }
    }

    public void b(bs nbttagcompound)
    {
        // Tile values go out as short and inTile, shake and inGround as byte; a(bs) masks the
        // bytes with 255, so inTile and shake read back in 0 to 255.
        nbttagcompound.a("xTile", (short)this.xTile);
        nbttagcompound.a("yTile", (short)this.yTile);
        nbttagcompound.a("zTile", (short)this.zTile);
        nbttagcompound.a("inTile", (byte)this.inTile);
        nbttagcompound.a("shake", (byte)this.shake);
        nbttagcompound.a("inGround", (byte)(this.inGround ? 1 : 0));
        nbttagcompound.a("xCor1", xCor1);
        nbttagcompound.a("xCor2", xCor2);
        nbttagcompound.a("zCor1", zCor1);
        nbttagcompound.a("zCor2", zCor2);
    }

    public void a(bs nbttagcompound)
    {
        this.xTile = nbttagcompound.d("xTile");
        this.yTile = nbttagcompound.d("yTile");
        this.zTile = nbttagcompound.d("zTile");
        this.inTile = nbttagcompound.c("inTile") & 255;
        this.shake = nbttagcompound.c("shake") & 255;
        this.inGround = nbttagcompound.c("inGround") == 1;
        xCor1 = nbttagcompound.h("xCor1");
        xCor2 = nbttagcompound.h("xCor2");
        zCor1 = nbttagcompound.h("zCor1");
        zCor2 = nbttagcompound.h("zCor2");
    }


    public boolean K()
    {
        return !M;
    }

    public float Q()
    {
        return 0.0F;
    }
}
