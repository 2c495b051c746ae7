/*
 * A shell projectile that moves itself each tick, checks for block and entity hits along that
 * step, and calls explode at the hit point. h_ drives everything. While in flight it traces from
 * the current point to the next one and picks the nearest entity box crossed. It then either
 * explodes at a non-og entity or records the struck block and sets inGround. On each grounded tick
 * it calls explode at the shell's position. The caliber field picks the blast in explode, and b
 * and a save and load it with the impact state.
 */
package com.selletra.explosivesplus;

import com.google.common.io.ByteArrayDataInput;
import com.google.common.io.ByteArrayDataOutput;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import java.util.Iterator;
import java.util.List;

import unnamed.aig;
import unnamed.ajn;
import unnamed.ajq;
import unnamed.ajs;
import unnamed.an;
import unnamed.ih;
import unnamed.jn;
import unnamed.jw;
import unnamed.og;
import unnamed.up;

public class ExplosivesPlusEntityProjectileType2 extends jn implements IEntityAdditionalSpawnData
{
    /**
     * xTile, yTile and zTile hold the struck block; at -1 nothing has been hit yet, and each tick
     * h_ passes them to p.a and treats a result above 0 as a block to test against.
     */
    private int xTile = -1;
    private int yTile = -1;
    private int zTile = -1;
    /**
     * inTile and inData record p.a and p.g at the hit block; h_ compares them on every grounded
     * tick to see whether that block changed.
     */
    private int inTile = 0;
    private int inData = 0;
    private boolean inGround = false;
    public boolean doesArrowBelongToPlayer = false;
    public int arrowShake = 0;
    public jn shootingEntity;
    private int ticksInGround;
    private int ticksInAir = 0;
    private double damage = 2D;
    private int field_46027_au;
    public boolean arrowCritical = false;
    /**
     * Each shell's own, set by the weapon before it spawns; the spawn data carries it to the
     * client's copy.
     */
    public int caliber = 0;
    /**
     * xPos, yPos and zPos keep the adjusted start point set by the shooter constructor.
     */
    public double xPos;
    public double yPos;
    public double zPos;
    private int distance;

    protected void a()
    {
        this.af.a(16, Byte.valueOf((byte)0));
    }    

    public ExplosivesPlusEntityProjectileType2(up world)
    {
        super(world);
        a(0.5F, 0.5F);
    }

    public ExplosivesPlusEntityProjectileType2(up world, double posX, double posY, double posZ)
    {
        super(world);
        a(0.5F, 0.5F);
        b(posX, posY, posZ);
        M = 0.0F;
    }

    public ExplosivesPlusEntityProjectileType2(up world, jw shooter, float speed)
    {
        super(world);
        shootingEntity = shooter;
        doesArrowBelongToPlayer = shooter instanceof og;
        a(0.5F, 0.5F);
        b(shooter.t, shooter.u + shooter.e(), shooter.v, shooter.z, shooter.A);
        // Moves the start 0.16 sideways through ih.b and ih.a of the yaw z and 0.1 down; the yaw
        // is turned from degrees to radians as z / 180 * pi.
        t -= ih.b((z / 180F) * 3.141593F) * 0.16F;
        u -= 0.10000000149011612D;
        v -= ih.a((z / 180F) * 3.141593F) * 0.16F;
        b(t, u, v);
        M = 0.0F;
        // Builds the heading from yaw z and pitch A in radians; setThrowableHeading then gets 1.5
        // times speed, e.g. speed 2 passes f = 3.0.
        w = -ih.a((z / 180F) * 3.141593F) * ih.b((A / 180F) * 3.141593F);
        y = ih.b((z / 180F) * 3.141593F) * ih.b((A / 180F) * 3.141593F);
        x = -ih.a((A / 180F) * 3.141593F);
        setThrowableHeading(w, x, y, speed * 1.5F, 1.0F);
        xPos = t;
        yPos = u;
        zPos = v;
    }
    
    protected float func_70182_d()
    {
        return 50F;
    }

    public void setThrowableHeading(double d, double d1, double d2, 
            float f, float f1)
    {
        // Divides the direction by ih.a of its squared length, multiplies it by f and stores the
        // result as w, x, y.
        float f2 = ih.a(d * d + d1 * d1 + d2 * d2);
        d /= f2;
        d1 /= f2;
        d2 /= f2;
        d *= f;
        d1 *= f;
        d2 *= f;
        w = d;
        x = d1;
        y = d2;
        float f3 = ih.a(d * d + d2 * d2);
        // atan2(d, d2) gives the horizontal angle and atan2(d1, f3) the vertical one, both in
        // degrees; B and C get the same values, so the 0.2 blend in h_ starts with no gap.
        B = z = (float)((Math.atan2(d, d2) * 180D) / 3.1415927410125732D);
        C = A = (float)((Math.atan2(d1, f3) * 180D) / 3.1415927410125732D);
        ticksInGround = 0;
    }

    public void h(double d, double d1, double d2)
    {
        w = d;
        x = d1;
        y = d2;
        // Only when both B and C are still 0 are z and A taken from the new motion and copied to B
        // and C; otherwise the existing angles stay.
        if (C == 0.0F && B == 0.0F)
        {
            float f = ih.a(d * d + d2 * d2);
            B = z = (float)((Math.atan2(d, d2) * 180D) / 3.1415927410125732D);
            C = A = (float)((Math.atan2(d1, f) * 180D) / 3.1415927410125732D);
            C = A;
            B = z;
            b(t, u, v, z, A);
            ticksInGround = 0;
        }
    }

    /**
     * Called to update the entity's position/logic.
     */
    @Override
    public void h_()
    {
        super.h_();
        // If both B and C are 0, angles come from the current motion before anything else reads
        // them.
        if (C == 0.0F && B == 0.0F)
        {
            float f = ih.a(w * w + y * y);
            B = z = (float)((Math.atan2(w, y) * 180D) / 3.141592653589793D);
            C = A = (float)((Math.atan2(x, f) * 180D) / 3.141592653589793D);
        }
        int i = p.a(xTile, yTile, zTile);
        if (i > 0)
        {
            aig.m[i].a(p, xTile, yTile, zTile);
            ajn axisalignedbb = aig.m[i].e(p, xTile, yTile, zTile);
            // The shell counts as grounded when the block's e box is non-null and its a accepts
            // the shell's point.
            if (axisalignedbb != null && axisalignedbb.a(ajs.a().a(t, u, v)))
            {
                inGround = true;
            }
        }
        if (arrowShake > 0)
        {
            arrowShake--;
        }
        if (inGround)
        {
            int j = p.a(xTile, yTile, zTile);
            int l = p.g(xTile, yTile, zTile);
            
            // explode runs on every grounded tick at the current position, before the tile check
            // below.
            explode(p, t, u, v);
            
            // If the block at the tile differs from the one recorded at impact, the shell goes
            // back to flight with its motion scaled by a random factor below 0.2; otherwise
            // ticksInGround counts up and y() is called at 1200.
            if (j != inTile || l != inData)
            {
                inGround = false;
                w *= Z.nextFloat() * 0.2F;
                x *= Z.nextFloat() * 0.2F;
                y *= Z.nextFloat() * 0.2F;
                ticksInGround = 0;
                ticksInAir = 0;
            }
            else
            {
                ticksInGround++;
                if (ticksInGround == 1200)
                {
                    y();
                }
            }
        }
        else
        {
            ticksInAir++;
            ajs vec3d = ajs.a().a(t, u, v);
            ajs vec3d1 = ajs.a().a(t + w, u + x, v + y);
            // Traces from the current point to one motion step ahead; a non-null result cuts the
            // segment short at its hit point f.
            ajq movingobjectposition = p.a(vec3d, vec3d1, false, true);
            vec3d = ajs.a().a(t, u, v);
            vec3d1 = ajs.a().a(t + w, u + x, v + y);
            if (movingobjectposition != null)
            {
                vec3d1 = ajs.a().a(movingobjectposition.f.a, movingobjectposition.f.b, movingobjectposition.f.c);
            }
            jn entity = null;
            // Candidates come from p.b over box D stretched by the motion and grown by 1 on each
            // axis.
            List list = p.b(this, D.a(w, x, y).b(1.0D, 1.0D, 1.0D));
            double d = 0.0D;
            for (Iterator iterator = list.iterator(); iterator.hasNext();)
            {
                jn entity1 = (jn)iterator.next();
                // Skips entities whose L() is false, and skips the shooter for the first 5 ticks
                // of flight so the shell cannot hit whoever fired it.
                if (!entity1.L() || entity1 == shootingEntity && ticksInAir < 5)
                {
                    continue;
                }
                float f3 = 0.3F;
                // Each candidate's box is grown by 0.3 before it is tested against the segment.
                ajn axisalignedbb = entity1.D.b(f3, f3, f3);
                ajq movingobjectposition1 = axisalignedbb.a(vec3d, vec3d1);
                if (movingobjectposition1 == null)
                {
                    continue;
                }
                double d1 = vec3d.d(movingobjectposition1.f);
                // Keeps the nearest hit; d == 0 means none is taken yet, e.g. hits at 4.0 and then
                // 2.5 leave the 2.5 one.
                if (d1 < d || d == 0.0D)
                {
                    entity = entity1;
                    d = d1;
                }
            }

            if (entity != null)
            {
                // An entity hit takes precedence over the block result of the trace.
                movingobjectposition = new ajq(entity);
            }
            
            if (movingobjectposition != null)
            {
                // A non-og entity makes it explode there; for a block, or an og entity, the tile
                // and its data are stored, the shell backs off, and inGround makes the next tick
                // explode.
                if (movingobjectposition.g != null && !(movingobjectposition.g instanceof og))
                {
                    explode(p, movingobjectposition.g.t, movingobjectposition.g.u, movingobjectposition.g.v);
                }
                else
                {
                    xTile = movingobjectposition.b;
                    yTile = movingobjectposition.c;
                    zTile = movingobjectposition.d;
                    inTile = p.a(xTile, yTile, zTile);
                    inData = p.g(xTile, yTile, zTile);
                    // Motion becomes the vector to the hit point; dividing it by its ih.a length
                    // and scaling by 0.05 pulls the position back 0.05 along it.
                    w = (float)(movingobjectposition.f.a - t);
                    x = (float)(movingobjectposition.f.b - u);
                    y = (float)(movingobjectposition.f.c - v);
                    float f2 = ih.a(w * w + x * x + y * y);
                    t -= (w / f2) * 0.05000000074505806D;
                    u -= (x / f2) * 0.05000000074505806D;
                    v -= (y / f2) * 0.05000000074505806D;
                    inGround = true;
                    arrowShake = 7;
                }
            }
            t += w;
            u += x;
            v += y;
            float f1 = ih.a(w * w + y * y);
            z = (float)((Math.atan2(w, y) * 180D) / 3.141592653589793D);
            // These loops shift the old angles C and B by 360 until they lie within 180 of the new
            // ones, so the blend turns the short way; e.g. A = 170 and C = -170 make C 190, and A
            // blends to 186.
            for (A = (float)((Math.atan2(x, f1) * 180D) / 3.141592653589793D); A - C < -180F; C -= 360F) { }
            for (; A - C >= 180F; C += 360F) { }
            for (; z - B < -180F; B -= 360F) { }
            for (; z - B >= 180F; B += 360F) { }
            A = C + (A - C) * 0.2F;
            z = B + (z - B) * 0.2F;
            // Each tick the motion is multiplied by 0.99, or by 0.8 when H() is true, and then
            // 0.05 is taken off x.
            float f4 = 0.99F;
            float f5 = 0.05F;
            if (H())
            {
                for (int i1 = 0; i1 < 4; i1++)
                {
                    float f6 = 0.25F;
                }

                f4 = 0.8F;
            }
            w *= f4;
            x *= f4;
            y *= f4;
            x -= f5;
            b(t, u, v);
            D();
        }
    }

    public void b(an nbttagcompound)
    {
        // Tile coordinates are saved as shorts and the byte fields as bytes; a masks the bytes
        // with 0xff to read them back as 0 to 255.
        nbttagcompound.a("xTile", (short)xTile);
        nbttagcompound.a("yTile", (short)yTile);
        nbttagcompound.a("zTile", (short)zTile);
        nbttagcompound.a("inTile", (byte)inTile);
        nbttagcompound.a("inData", (byte)inData);
        nbttagcompound.a("shake", (byte)arrowShake);
        nbttagcompound.a("inGround", (byte)(inGround ? 1 : 0));
        nbttagcompound.a("player", doesArrowBelongToPlayer);
        nbttagcompound.a("damage", damage);
        nbttagcompound.a("caliber", caliber);
    }

    public void a(an nbttagcompound)
    {
        xTile = nbttagcompound.d("xTile");
        yTile = nbttagcompound.d("yTile");
        zTile = nbttagcompound.d("zTile");
        inTile = nbttagcompound.c("inTile") & 0xff;
        inData = nbttagcompound.c("inData") & 0xff;
        arrowShake = nbttagcompound.c("shake") & 0xff;
        inGround = nbttagcompound.c("inGround") == 1;
        doesArrowBelongToPlayer = nbttagcompound.n("player");
        // damage is read only when b reports the key, so a tag without it keeps the default 2.
        if (nbttagcompound.b("damage"))
        {
            damage = nbttagcompound.h("damage");
        }
        caliber = nbttagcompound.e("caliber");
    }

    /**
     * Strength follows caliber: 105 gives 25, 40 gives 15, 35 gives 10 and 20 gives 3. A caliber
     * of -1 runs the block-lifting branch (on the server), and any other value creates no explosion
     * and only reaches y().
     */
    private void explode(up worldserver, double d, double d1, double d2)
    {
    	if(caliber == 105)
        {
        	ExplosivesPlusUtility.createExplosion(worldserver, this, d, d1, d2, 25.0F);
        }
        if(caliber == 40)
        {
            ExplosivesPlusUtility.createExplosion(worldserver, this, d, d1, d2, 15.0F);
        }
        if(caliber == 20)
        {
        	ExplosivesPlusUtility.createExplosion(worldserver, this, d, d1, d2, 3.0F);
        }
        if(caliber == 35)
        {
        	ExplosivesPlusUtility.createExplosion(worldserver, this, d, d1, d2, 10.0F);
        }
        // Turns nearby blocks into falling block entities, then detonates silently; only the
        // server does, and the client gets its changes and the falling blocks from it
        if(caliber == -1 && !worldserver.K)
        {
        	// ih.c turns the hit point into the integer centre used by the loops and the silent
        	// blast.
        	int i = ih.c(d);
        	int j = ih.c(d1);
        	int k = ih.c(d2);
        	int radius = 10;
        	
        	// Each axis runs from -10 to 9, and a cell is taken when ih.a of its squared offset is
        	// at most 10.
        	for(int x=-radius;x<radius;x++)
        	{
        	 for(int y=-radius;y<radius;y++)
        	 {
        	  for(int z=-radius;z<radius;z++)
        	  {
        	   double distance = ih.a((double)(x*x + y*y + z*z));
        	   if(distance > radius) 
        	   {
        		
        	   } 
        	   else 
        	   {
        		int newBlockID = worldserver.a(i+x, j+y, k+z);
        		int newMeta  = worldserver.g(i+x, j+y, k+z);
        		// Each non-zero block is cleared with e(..., 0) and handed to a falling block
        		// entity that keeps its old id and meta.
        		if(newBlockID != 0)
        		{
        			worldserver.e(i+x, j+y, k+z,0);
        			 ExplosivesPlusEntityFallingBlocks eblock = new ExplosivesPlusEntityFallingBlocks(worldserver, this, i+x, j+y, k+z);
                     eblock.setLimitTicks(true);
                     eblock.blockID = newBlockID;
                     eblock.meta = newMeta;
                     worldserver.d(eblock);
        		}
        	   }
        	  }
        	 }
        	}
        	// The config value is cast straight to Float, so the key must be present and must hold
        	// a Float.
        	float strength = (Float)ExplosivesPlusConfigHandler.values.get("NovaBlastExplosiveStrength");
    		ExplosivesPlusExplosionSilent engineParticles = new ExplosivesPlusExplosionSilent(worldserver, this, i, j, k, strength);
    		engineParticles.doExplosionA();
        }
        
        // Every caliber reaches y(), after any blast.
        y();
    }    

    public float R()
    {
        return 0.0F;
    }

	@Override
	public void writeSpawnData(ByteArrayDataOutput data) {
		// Only caliber is sent, and readSpawnData reads back the same single int.
		data.writeInt(caliber);
	}
	@Override
	public void readSpawnData(ByteArrayDataInput data) {
		caliber = data.readInt();
	}
}
