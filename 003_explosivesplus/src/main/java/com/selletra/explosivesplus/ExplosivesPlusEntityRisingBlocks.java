/*
 * A block carried upward on the server. Each tick h_ adds the configured FallingBlockSpeed to x,
 * passes w, x and y to d, damps them by 0.98 and turns z and A by random steps. It passes blockID
 * and meta to p.d at its cell and calls y() in three cases: when the time limit is reached; when E
 * is set and the cell is not aig.ac; or, with the limit off, at ceiling or under a block other
 * than aig.A or aig.B. Spawn data sends blockID and meta to the client.
 */
package com.selletra.explosivesplus;

import com.google.common.io.ByteArrayDataInput;
import com.google.common.io.ByteArrayDataOutput;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import java.io.DataInputStream;
import java.io.DataOutputStream;

import unnamed.aig;
import unnamed.an;
import unnamed.ih;
import unnamed.jn;
import unnamed.up;

public class ExplosivesPlusEntityRisingBlocks extends jn implements IEntityAdditionalSpawnData {
	   
    public int ceiling;
    public int blockID;
    public int meta;
    public int fallTime = 0;

    public ExplosivesPlusEntityRisingBlocks(up world)
    {
        super(world);
    }
    public ExplosivesPlusEntityRisingBlocks(up world, double posX, double posY, double posZ)
    {
        super(world);
        m = true;
        a(0.98F, 0.98F);
        M = O / 2.0F;
        // Adds 0.5 on x and z to centre it on the block, while q, r and s keep the values without
        // that offset.
        b(posX + 0.5d, posY, posZ + 0.5d);
        w = 0;
        x = 0;
        y = 0;
        q = posX;
        r = posY;
        s = posZ;
        A = 0;
        z = 0;
        // Both config values are cast straight to Float, so their keys must be present; X becomes
        // true when timeLimitEnabled is non-zero.
        ceiling = (int) ((Float)ExplosivesPlusConfigHandler.values.get("inverterCeiling")).floatValue();


        X = (((Float)ExplosivesPlusConfigHandler.values.get("timeLimitEnabled")).floatValue() != 0.0F);
    }
    
    protected boolean e_()
    {
        return false;
    }

    protected void a()
    {
    }

    /**
     * Called to update the entity's position/logic.
     */
    @Override
    public void h_()
    {
        if (p.K)
        {
            return;
        }
        // An entity whose blockID is still 0 is ended at once, with a console message.
        if(blockID == 0)
        {
        	y();
        	System.out.println("Fail Type 2");
        	return;
        }
        q = t;
        r = u;
        s = v;
        fallTime++;
        // The speed is added before the 0.98 damping, so the x passed to d settles near 50 times
        // the configured speed, e.g. 0.01 gives about 0.5.
        x += (Float)ExplosivesPlusConfigHandler.values.get("FallingBlockSpeed");
        d(w, x, y);
        w *= 0.98000001907348633D;
        x *= 0.98000001907348633D;
        y *= 0.98000001907348633D;
        
        A += (float)Z.nextInt(13);
        z += (float)Z.nextInt(13);
        
        
        int i = ih.c(t);
        int j = ih.c(u);
        int k = ih.c(v);
        
        // On the first tick, if p.a at the cell still equals blockID, the time limit is not
        // checked.
        if((fallTime == 1 && p.a(i,j,k) == blockID)){
        	
        }
        else
        {
        	 if((Float)ExplosivesPlusConfigHandler.values.get("timeLimitEnabled")!=0)
        	 {
	        	// The limit fires only on the one tick when fallTime equals timeLimit cast to int.
	        	if(fallTime==(int) ((Float)ExplosivesPlusConfigHandler.values.get("timeLimit")).floatValue())
	             {
		     			b(i, j, k);
		     			y();
		     			p.d(i, j, k, blockID, meta);
	             }
        	 }
        }
        // When E is set, x is reversed and halved, w and y are cut to 0.7, and unless the cell
        // holds aig.ac, p.d receives blockID and meta.
        if (E)
        {
        	w *= 0.699999988079071D;
        	y *= 0.699999988079071D;
            x *= -0.5D;
            
            if(p.a(i, j, k)!=aig.ac.ca)
            {
    			b(i, j, k);
    			y();
    			p.d(i, j, k, blockID, meta);
            }
        }
        
        // This ceiling and overhead check runs only when timeLimitEnabled is 0, and p.a at the
        // cell above counts unless it is 0, aig.A or aig.B.
        if((u>=ceiling || p.a(i, j+1, k)!=0 && p.a(i, j+1, k)!=aig.A.ca && p.a(i, j+1, k)!=aig.B.ca) && (Float)ExplosivesPlusConfigHandler.values.get("timeLimitEnabled") == 0.0D)
        {
        	w *= 0.699999988079071D;
        	y *= 0.699999988079071D;
            x *= -0.5D;
            
            if(p.a(i, j, k)!=aig.ac.ca)
            {
    			b(i, j, k);
    			y();
    			p.d(i, j, k, blockID, meta);
            }
        }


    }
	
	
    public void setThrowableHeading(double motionX, double motionY, double motionZ, float speed, float inaccuracy)
    {
        // Works like the projectile's version: it divides by ih.a of the squared length,
        // multiplies by speed, and sets z, B and A, C from atan2 in degrees.
        float length = ih.a(motionX * motionX + motionY * motionY + motionZ * motionZ);
        motionX /= length;
        motionY /= length;
        motionZ /= length;
        motionX *= speed;
        motionY *= speed;
        motionZ *= speed;
        w = motionX;
        x = motionY;
        y = motionZ;
        float horizontal = ih.a(motionX * motionX + motionZ * motionZ);
        B = z = (float)(Math.atan2(motionX, motionZ) * 180.0D / Math.PI);
        C = A = (float)(Math.atan2(motionY, horizontal) * 180.0D / Math.PI);
    }


    /**
     * Writes the carried block id to NBT.
     */
    protected void b(an nbttagcompound)
    {
        nbttagcompound.a("Tile", this.blockID);
    }

    /**
     * Reads the carried block id from NBT.
     */
    protected void a(an nbttagcompound)
    {
        this.blockID = nbttagcompound.e("Tile");
    }

    public float R()
    {
        return 0.0F;
    }

    @Override
    public boolean L()
    {
        return false;
    }

    public up getWorld()
    {
        return this.p;
    }
    
    public boolean M()
    {
        return false;
    }
	
	public void writeSpawnData(DataOutputStream data) {
		
	}

	public void readSpawnData(DataInputStream data) {
		
	}
	@Override
	public void writeSpawnData(ByteArrayDataOutput data) {
		try {
			// Writes blockID then meta, in the order that readSpawnData reads them.
			data.writeInt(blockID);
			data.writeInt(meta);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	@Override
	public void readSpawnData(ByteArrayDataInput data) {
		try {
			this.blockID = data.readInt();
			this.meta = data.readInt();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
