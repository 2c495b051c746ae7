/*
 * Flies a bomber entity in a straight horizontal line and drops a grid of rain TNT entities along
 * the way. Each tick it adds w to t and y to v and never changes u. It calls explode whenever its
 * truncated horizontal distance to the target (xCor2, zCor2) divides evenly by blockSpacing times
 * rainSize. It ends by calling y() and clearing the static stayAlive flags of both marker classes.
 * The start and target coordinates and initAngle go to NBT in b(an) and come back in a(an), and
 * they are sent to clients in writeSpawnData and read back in readSpawnData in the same order.
 */
package com.selletra.explosivesplus;

import com.google.common.io.ByteArrayDataInput;
import com.google.common.io.ByteArrayDataOutput;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import unnamed.jn;
import unnamed.ih;
import unnamed.an;
import unnamed.up;

public class ExplosivesPlusEntityStealthBomber extends jn implements IEntityAdditionalSpawnData 
{
	
    /**
     * Tile fields start at -1. In the code shown, only a(an) loads them and only b(an) saves them.
     */
    private int xTile;
    private int yTile;
    private int zTile;
    private int inTile;
    private boolean inGround;
    public int shake;
    private int ticksInGround;
    private int ticksInAir;

    public double xCor1;
    public double xCor2;
    public double zCor1;
    public double zCor2;
    public double yCor1;
    public double yCor2;
    public float initAngle;

	public double planeX;
	public double planeY;
	public double planeZ;

    public ExplosivesPlusEntityStealthBomber(up world)
    {
        super(world);
        xTile = -1;
        yTile = -1;
        zTile = -1;
        inTile = 0;
        inGround = false;
        shake = 0;
        ticksInAir = 0;
        m = true;
        a(16F, 0.25F);
    }
    
	/**
	 * Compares squared values, so no square root is needed. The range is D's average edge length
	 * times 256; an edge of 0.25 gives 64, so any distance under 64 returns true.
	 */
	@Override
	public boolean a(double distance) {
		double range = this.D.getAverageEdgeLength() * 4.0D;
        range *= 64D;
        return distance < range * range;
	}

    /**
     * Repeats the resets that this(world) already made, then replaces the 16 by 0.25 size with
     * 0.25 by 0.25.
     */
    public ExplosivesPlusEntityStealthBomber(up world, double xPos, double yPos, double zPos)
    {
    	this(world);
    	xTile = -1;
        yTile = -1;
        zTile = -1;
        this.p = world;
        inTile = 0;
        inGround = false;
        shake = 0;
        ticksInAir = 0;
        this.ticksInGround = 0;
        a(0.25F, 0.25F);
        // initAngle has not been assigned yet at this point, so setRotation always receives 0
        // here.
        this.setRotation(initAngle, 0);
        b(xPos, yPos, zPos);
        M = 0.0F;
        float initSpeed = 0.4F;
        // Builds a horizontal velocity 0.4·cos(A) long, pointing along z, with both angles read in
        // degrees.
        w = (-ih.a((z / 180F) * 3.141593F) * ih.b((A / 180F) * 3.141593F) * initSpeed);
        y = (ih.b((z / 180F) * 3.141593F) * ih.b((A / 180F) * 3.141593F)  * initSpeed);
        x = 0.0D;
        // With f and f1 both 1, the heading is brought to length 1 plus a small jitter, so the 0.4
        // factor does not survive. Because x is 0, the heading has no vertical part.
        setStealthBomberHeading(w, x, y, 1, 1);
    }

   

	/**
     * Similar to setArrowHeading, it's point the throwable entity to
     * a x, y, z direction.
     */
    public void setStealthBomberHeading(double d, double d1, double d2, float f, float f1)
    {
    	// Divides each component by f2, which is derived from the squared length. It then adds
    	// nextGaussian noise scaled by 0.0075·f1 and multiplies by f.
    	float f2 = ih.a(d * d + d1 * d1 + d2 * d2);
        d /= f2;
        d1 /= f2;
        d2 /= f2;
        d += Z.nextGaussian() * 0.0074999998323619366D * f1;
        d1 += Z.nextGaussian() * 0.0074999998323619366D * f1;
        d2 += Z.nextGaussian() * 0.0074999998323619366D * f1;
        d *= f;
        d1 *= f;
        d2 *= f;
        // Only the first and third components are stored. d1 only affects the pitch-like angle
        // that goes into C and A.
        w = d;
        y = d2;
        float f3 = ih.a(d * d + d2 * d2);
        // Converts atan2 from radians to degrees and writes the same value to both fields of each
        // pair.
        B = z = (float)((Math.atan2(d, d2) * 180D) / 3.1415927410125732D);
        C = A = (float)((Math.atan2(d1, f3) * 180D) / 3.1415927410125732D);
        ticksInGround = 0;
        
        
        
    }

    /**
     * Sets the velocity to the args. Args: x, y, z 
     */
    public void setMotion(double d, double d1, double d2)
    {
        // d1 is dropped. It is used only for the angle, and only when both C and B are still 0.
        w = d;
       
        y = d2;
        if(C == 0.0F && B == 0.0F)
        {
            float f = ih.a(d * d + d2 * d2);
            B = z = (float)((Math.atan2(d, d2) * 180D) / 3.1415927410125732D);
            C = A = (float)((Math.atan2(d1, f) * 180D) / 3.1415927410125732D);
        }
    }


    /**
     * For a whole-number rainSize this spawns a (2·rainSize)² grid. With rainSize 3, gridX and
     * gridZ each run from -3 to 2, giving 36 entities spaced blockSpacing apart around t+0.5,
     * v+0.5 at height u+0.5. Each one gets type 1 and is handed to p.d.
     */
    private void explode() {
    	for(int gridX = -((Float)ExplosivesPlusConfigHandler.values.get("rainSize")).intValue(); gridX < (Float)ExplosivesPlusConfigHandler.values.get("rainSize"); gridX++) {
    		for(int gridZ = -((Float)ExplosivesPlusConfigHandler.values.get("rainSize")).intValue(); gridZ < (Float)ExplosivesPlusConfigHandler.values.get("rainSize"); gridZ++) {
    			ExplosivesPlusEntityTNTRain tntrain = new ExplosivesPlusEntityTNTRain(this.p, this.t + .5D + (gridX * (((Float)ExplosivesPlusConfigHandler.values.get("blockSpacing")).floatValue())), this.u + .5D, this.v + .5D + (gridZ * ((Float)ExplosivesPlusConfigHandler.values.get("blockSpacing")).floatValue()));
    	        tntrain.type = 1;
    	        this.p.d(tntrain); 
    		}
    	}
    }

	@Override
	protected void a() {
		
	}

	@Override
	public void h_() {

        System.out.println("Running");
        
        // S and U still hold last tick's t and v here, because they are copied just below. The
        // finish test therefore uses the previous position.
        if ((int)this.S == (int)this.xCor2 && (int)this.U == (int)this.zCor2) {
       	 this.y();
       	 System.out.println("Stealth Bomber is Done");
        }

        this.S = t;
    	this.T = u;
    	this.U = v;
        
        if(shake > 0)
        {
            shake--;
        }
 
        // Within this class, only loading from NBT sets inGround to true.
        if(inGround)
        {
            int blockId = p.a(xTile, yTile, zTile);
            // While the block id at the stored tile still equals inTile, the bomber counts ticks
            // and returns early, so it does not move. On the 12th tick, if p.K is false, it calls
            // y(), and both marker flags are cleared either way.
            if(blockId == inTile )
            {
             ticksInGround++;
                if(ticksInGround == 12 )
               {
            	if (!p.K) {
            	  this.y();
            	  System.out.println("Steal Bomber is Done");
            	}
            	  ExplosivesPlusEntityMarkerRed.stayAlive= false;
            	  ExplosivesPlusEntityMarkerGreen.stayAlive= false;
                }
                return;
            }
            	
            	
            // Once the block changes, flight resumes with w and y each scaled by a random factor
            // below 0.2.
            inGround = false;
            w *= Z.nextFloat() * 0.2F;
         
            y *= Z.nextFloat() * 0.2F;
            ticksInGround = 0;
            ticksInAir = 0;
        } else
        {
            ticksInAir++;
        }
        
        t += w;
     
        v += y;
        float f = ih.a(w * w + y * y);
        z = (float)((Math.atan2(w, y) * 180D) / 3.1415927410125732D);
        A = (float)((Math.atan2(x, f) * 180D) / 3.1415927410125732D);
        // These loops shift C and B by 360 until they are within 180 of A and z, so the 0.2 blend
        // turns the short way. For example, A 170 with C -170 makes C 190, and the blend gives A
        // 186.
        for(; A - C < -180F; C -= 360F) { }
        for(; A - C >= 180F; C += 360F) { }
        for(; z - B < -180F; B -= 360F) { }
        for(; z - B >= 180F; B += 360F) { }
        A = C + (A - C) * 0.2F;
        z = B + (z - B) * 0.2F;
      
        float f1 = 0.99F;
     
        float f3 = 0.03F;
        
         // Straight-line distance to the target in the horizontal plane only; height is ignored.
         double reldist=Math.sqrt(Math.pow((xCor2-this.t),2)+Math.pow((zCor2-this.v),2)); //Relative distances for the bomber
        
        // When H() is true, it makes four "bubble" calls, each offset backward by a quarter of the
        // velocity.
        if(H())
        {
            for(int particleIndex = 0; particleIndex < 4; particleIndex++)
            {
                float f4 = 0.25F;
                p.a("bubble", t - w * (double)f4, u - x * (double)f4, v - y * (double)f4, w, x , y);
            }

            f1 = 0.8F;
        }
       
            // Passes the current position to b and mirrors it into the public planeX, planeY and
            // planeZ fields.
            this.b(this.t, this.u, this.v);
            planeX = t;
            planeY = u;
            planeZ = v;
            
            int dspawn = (int)((Float)ExplosivesPlusConfigHandler.values.get("blockSpacing")).floatValue();
        	int rsize = (int)((Float)ExplosivesPlusConfigHandler.values.get("rainSize")).floatValue();
        	// A drop happens each time the truncated distance is a multiple of blockSpacing *
        	// rainSize, e.g. every 6 blocks for 3 and 2. If either value truncates to 0, dropSpacing is 0
        	// and the modulo throws ArithmeticException.
        	int dropSpacing = dspawn * rsize;     	
            
            // This check and the arrival check below can both fire in the same tick. A distance of
            // 0 divides evenly, so explode runs twice.
            if ( (int)reldist % dropSpacing == 0) {
            	explode();
            	 
            }
           	System.out.println(reldist);
         	// Reaching a truncated distance of 2 or less triggers a final drop, then y() and the
         	// marker reset.
         	if ((int)reldist == 0 || (int)reldist == 1 || (int)reldist == 2) {
        		explode();
        		y();
        		ExplosivesPlusEntityMarkerRed.stayAlive= false;
        	  	ExplosivesPlusEntityMarkerGreen.stayAlive= false;
        	}
       
    }

	@Override
	public void b(an nbt) {
		// Narrows the tile coordinates to short and inTile and shake to byte. a(an) reads them
		// back with masks so the bytes come out in 0 to 255. planeX, planeY and planeZ are not
		// saved.
		nbt.a("xTile", (short)xTile);
        nbt.a("yTile", (short)yTile);
        nbt.a("zTile", (short)zTile);
        nbt.a("inTile", (byte)inTile);
        nbt.a("shake", (byte)shake);
        nbt.a("inGround", (byte)(inGround ? 1 : 0));
        nbt.a("xCor1", xCor1);
        nbt.a("yCor1", yCor1);
        nbt.a("zCor1", zCor1);
        nbt.a("xCor2", xCor2);
        nbt.a("yCor2", yCor2);
        nbt.a("zCor2", zCor2);
        nbt.a("initAngle", initAngle);
        
	}

	@Override
	public void a(an nbt) {
		xTile = nbt.e("xTile");
        yTile = nbt.e("yTile");
        zTile = nbt.e("zTile");
        inTile = nbt.c("inTile") & 0xff;
        shake = nbt.c("shake") & 0xff;
        inGround = nbt.c("inGround") == 1;
        xCor1 = nbt.h("xCor1");
        yCor1 = nbt.h("yCor1");
        zCor1 = nbt.h("zCor1");
        xCor2 = nbt.h("xCor2");
        yCor2 = nbt.h("yCor2");
        zCor2 = nbt.h("zCor2");
        initAngle = nbt.g("initAngle");
		
	}

	public boolean L() {
		return !L;
	}

	@Override
	public float R() {
		return 0.0F;
	}

	@Override
	public void writeSpawnData(ByteArrayDataOutput data) {
		// readSpawnData must read in exactly this order: x1, z1, x2, z2, y1, y2, angle. This is
		// not the order in which the fields are declared.
		data.writeDouble(xCor1);
		data.writeDouble(zCor1);
		data.writeDouble(xCor2);
		data.writeDouble(zCor2);
		data.writeDouble(yCor1);
		data.writeDouble(yCor2);
		data.writeFloat(initAngle);
	}

	@Override
	public void readSpawnData(ByteArrayDataInput data) {
		xCor1 = data.readDouble();
		zCor1 = data.readDouble();
		xCor2 = data.readDouble();
		zCor2 = data.readDouble();
		yCor1 = data.readDouble();
		yCor2 = data.readDouble();
		initAngle = data.readFloat();
		
	}

}
