/*
 * Carries a block id and metadata as a moving entity that falls and places the block where it
 * lands. Each tick it subtracts the configured FallingBlockSpeed from x, moves by d(w, x, y) and
 * damps motion by 0.98. While E is set, it stops and, unless the block at its floored position is
 * aig.ac.ca, calls y() and places blockID with meta there. Without limitTicks this happens on the
 * first grounded tick; with it, placement waits for more than 3 consecutive grounded ticks. Spawn
 * data and tags carry the id and meta so every copy knows which block it holds.
 */
package com.selletra.explosivesplus;

import com.google.common.io.ByteArrayDataInput;
import com.google.common.io.ByteArrayDataOutput;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import unnamed.aig;
import unnamed.an;
import unnamed.ih;
import unnamed.jn;
import unnamed.up;

public class ExplosivesPlusEntityFallingBlocks extends jn implements IEntityAdditionalSpawnData
{
    public int blockID;
    public int fallTime=0;
    public jn nova;
    public int meta;
    /**how long the entity has been standing on the ground**/
    public int ticksOnGround;

    /**when set, the block is only placed after more than 3 ticks on the ground**/
    public boolean limitTicks;

    public ExplosivesPlusEntityFallingBlocks(up world)
    {
        super(world);
    }

    public ExplosivesPlusEntityFallingBlocks(up world, jn nova, double posX, double posY, double posZ)
    {
        super(world);
        m = true;
        a(0.98F, 0.98F);
        M = O / 2.0F;
        // The 0.5 offset centres the entity in the block column, while q, r and s keep the
        // unshifted coordinates.
        b(posX+0.5, posY, posZ+0.5);
        w = 0.0D;
        x = 0.0D;
        y = 0.0D;
        q = posX;
        r = posY;
        s = posZ;
        this.nova=nova;
    }
    /**
     * Returns this so the flag can be chained onto construction, as the black hole does.
     */
    public ExplosivesPlusEntityFallingBlocks setLimitTicks(boolean limitTicks){this.limitTicks=limitTicks;return this;}
    protected boolean e_()
    {
        return false;
    }

    protected void a() {}

    /**
     * Returns true if other Entities should be prevented from moving through this Entity.
     */
    @Override
    public boolean L()
    {
        return false;
    }

    /**
     * Called to update the entity's position/logic.
     */
    @Override
    public void h_()
    {
        // blockID must be set before the first tick, because a zero id on tick one throws
        // IllegalAccessError.
        if(this.fallTime<1&&blockID==0)throw new IllegalAccessError("block with air created");
        q = t;
        r = u;
        s = v;
        fallTime++;

        // falling speed comes from the config
        x-= ((Float) ExplosivesPlusConfigHandler.values.get("FallingBlockSpeed"));
        d(w, x, y);
        w *= 0.9800000190734863D;
        x *= 0.9800000190734863D;
        y *= 0.9800000190734863D;
        int blockX = ih.c(t);
        int blockY = ih.c(u);
        int blockZ = ih.c(v);
        if (L)
        {
        	System.out.println("Dead");
        }
        if (E)
        {
            ticksOnGround++;

            w = 0.0D;
            y = 0.0D;
            x = 0.0D;

            if (p.a(blockX, blockY, blockZ) != aig.ac.ca)
            {
                if(!limitTicks)
                {
                	b(blockX, blockY, blockZ);
                    y();
                    p.d(blockX, blockY, blockZ, blockID, meta);
                }

                if(ticksOnGround > 3)
                {
                	b(blockX, blockY, blockZ);
                    y();
                    p.d(blockX, blockY, blockZ, blockID, meta);
                }
            }
        }
        else
        {
        	// Any airborne tick resets the counter, so the limitTicks delay needs an unbroken run
        	// of grounded ticks.
        	ticksOnGround = 0;
        }
    }

    protected void b(an tag)
    {
        tag.a("Tile", blockID);
        tag.a("metadata", meta);
    }

    protected void a(an tag)
    {
        blockID = tag.e("Tile");
        meta = tag.e("metadata");

    }

    /**
     * returns 0.0F
     */
    public float R()
    {
        return 0.0F;
    }

    public up getWorld() {
        return this.p;
    }

    public boolean M()
    {
        return false;
    }

    @Override
    public void writeSpawnData(ByteArrayDataOutput data) {
        data.writeInt(blockID);
        data.writeInt(meta);

    }

    @Override
    public void readSpawnData(ByteArrayDataInput data) {
        this.blockID = data.readInt();
        meta = data.readInt();
    }
}
