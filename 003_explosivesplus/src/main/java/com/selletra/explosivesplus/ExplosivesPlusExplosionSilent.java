/*
 * Ray-casts an explosion that collects hit positions in a HashSet and moves nearby entities, with
 * no sound, damage or block removal. The constructor only stores the centre, size and exploder.
 * doExplosionA fills destroyedBlockPositions and pushes or pulls entities; doExplosionB then walks
 * the set and, when isFlaming is set, may place fire on cells whose blockId is 0. Nothing in the
 * class empties the set, so running doExplosionA twice on one object adds to the earlier
 * positions.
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
import unnamed.ih;
import unnamed.jn;
import unnamed.up;
import unnamed.vh;

public class ExplosivesPlusExplosionSilent
{
	/**whether or not the explosion sets fire to blocks around it */
	public boolean isFlaming = false;

	/**
	 * Used only for the one-in-three fire roll in doExplosionB.
	 */
	private Random ExplosionRNG = new Random();
	private up worldObj;
	public double explosionX;
	public double explosionY;
	public double explosionZ;
	public jn exploder;
	public float explosionSize;

	/**
	 * A HashSet, so vh entries that compare equal are kept once even when many rays cross the same
	 * cell.
	 */
	public Set destroyedBlockPositions = new HashSet();

    /**
     * No rays are cast here; call doExplosionA before doExplosionB.
     */
    public ExplosivesPlusExplosionSilent(up world, jn entity, double x, double y, double z, float size)
    {

        this.worldObj = world;
        this.exploder = entity;
        this.explosionSize = size;
        this.explosionX = x;
        this.explosionY = y;
        this.explosionZ = z;
    }

    /**
     * Collects the affected block positions and pushes nearby entities
     */
    public void doExplosionA()
    {
    	// explosionSize is doubled for the entity pass and restored from this copy at the end, so
    	// doExplosionB sees the original size.
    	float originalSize = this.explosionSize;
    	// Grid size comes from ExplosiveRadiusNovaBomb; as with PreciseTNT, a size of 16 gives
    	// 1352 surface rays.
    	int gridSize = (int)((Float)ExplosivesPlusConfigHandler.values.get("ExplosiveRadiusNovaBomb")).floatValue();

        for (int gridX = 0; gridX < gridSize; ++gridX)
        {
            for (int gridY = 0; gridY < gridSize; ++gridY)
            {
                for (int gridZ = 0; gridZ < gridSize; ++gridZ)
                {
                    // Only grid surface cells cast rays; inner cells fail this test and loop on
                    // without a jump.
                    if (gridX == 0 || gridX == gridSize-1 || gridY == 0 || gridY == gridSize-1 || gridZ == 0 || gridZ == gridSize-1)
                    {
                        // dirX holds the X component of the ray direction.
                        double dirX = gridX / (gridSize - 1.0F) * 2.0F - 1.0F;
                        double dirY = gridY / (gridSize - 1.0F) * 2.0F - 1.0F;
                        double dirZ = gridZ / (gridSize - 1.0F) * 2.0F - 1.0F;
                        double dirLength = Math.sqrt(dirX * dirX + dirY * dirY + dirZ * dirZ);
                        dirX /= dirLength;
                        dirY /= dirLength;
                        dirZ /= dirLength;
                        // Starting power is explosionSize × (0.7 + 0.6 × nextFloat), e.g. 2.8 to
                        // 5.2 for size 4.
                        float rayPower = this.explosionSize * (0.7F + this.worldObj.v.nextFloat() * 0.6F);
                        double rayX = this.explosionX;
                        double rayY = this.explosionY;
                        double rayZ = this.explosionZ;

                        // Each step costs 0.3 × 0.75 = 0.225 plus any block cost, matching
                        // PreciseTNT.
                        for (float stepSize = 0.3F; rayPower > 0.0F; rayPower -= stepSize * 0.75F)
                        {
                            int blockX = ih.c(rayX);
                            int blockY = ih.c(rayY);
                            int blockZ = ih.c(rayZ);
                            int blockId = this.worldObj.a(blockX, blockY, blockZ);

                            if (blockId > 0)
                            {
                                rayPower -= (aig.m[blockId].a(this.exploder) + 0.3F) * stepSize;
                            }
                            // With EnhancedExplosions at 1, every cell a ray passes is recorded,
                            // air included, because blockId is not checked on this path.
                            if ((float)ExplosivesPlusConfigHandler.values.get("EnhancedExplosions") == 1)
                            {
                                this.destroyedBlockPositions.add(new vh(blockX, blockY, blockZ));
                            }else{
                            	if (rayPower > 0.0F)
                            	{
                            		this.destroyedBlockPositions.add(new vh(blockX, blockY, blockZ));
                            	}
                            }
                            rayX += dirX * (double)stepSize;
                            rayY += dirY * (double)stepSize;
                            rayZ += dirZ * (double)stepSize;
                        }
                    }
                }
            }
        }

        // Doubling widens both the query box and the reach: with size 4 the box spans ±9 and
        // entities up to 8 away are moved.
        this.explosionSize *= 2.0F;
        int minX = ih.c(this.explosionX - (double)this.explosionSize - 1.0D);
        int maxX = ih.c(this.explosionX + (double)this.explosionSize + 1.0D);
        int minY = ih.c(this.explosionY - (double)this.explosionSize - 1.0D);
        int maxY = ih.c(this.explosionY + (double)this.explosionSize + 1.0D);
        int minZ = ih.c(this.explosionZ - (double)this.explosionSize - 1.0D);
        int maxZ = ih.c(this.explosionZ + (double)this.explosionSize + 1.0D);
        List entities = this.worldObj.b(this.exploder, ajn.a(minX, minY, minZ, maxX, maxY, maxZ));
        ajs center = ajs.a().a(this.explosionX, this.explosionY, this.explosionZ);

        for (int index = 0; index < entities.size(); ++index)
        {
            jn entity = (jn)entities.get(index);
            // The ratio uses the doubled size, so only entities whose entity.f value is at most 2
            // × original size act.
            double distRatio = entity.f(this.explosionX, this.explosionY, this.explosionZ) / (double)this.explosionSize;

            if (distRatio <= 1.0D)
            {
                double dx = entity.t - this.explosionX;
                double dy = entity.u - this.explosionY;
                double dz = entity.v - this.explosionZ;
                double dist = ih.a(dx * dx + dy * dy + dz * dz);
                dx /= dist;
                dy /= dist;
                dz /= dist;
                double density = this.worldObj.a(center, entity.D);
                // Knockback is (1 − distRatio) × the worldObj.a factor; a ratio of 0.25 gives 0.75
                // of it.
                double knockback = (1.0D - distRatio) * density;

                // Entities above the center are pushed away, the others are pulled in
                if (entity.u > this.explosionY){
                	entity.w += dx * knockback * 3;
                	entity.x += dy * knockback * 2;
                	entity.y += dz * knockback * 3;
                }else{
                    // Entities exactly level with the centre also land here and are pulled,
                    // weighted 4 horizontally and 2 vertically against 3 and 2 for the push above.
                    entity.w -= dx * knockback * 4;
                    entity.x -= dy * knockback * 2;
                    entity.y -= dz * knockback * 4;
                }
            }
        }

        // Restored so later calls and doExplosionB use the size given to the constructor.
        this.explosionSize = originalSize;
        ArrayList positions = new ArrayList();
        positions.addAll(this.destroyedBlockPositions);
    }

    /**
     * Does the second part of the explosion (sets fire if isFlaming)
     */
    public void doExplosionB(boolean spawnParticles)
    {
        // The set is copied into a list and walked from last to first, so order follows the
        // HashSet iteration order.
        ArrayList positions = new ArrayList();
        positions.addAll(this.destroyedBlockPositions);
        int index;
        int x;
        int y;
        int z;

        for (index = positions.size() - 1; index >= 0; --index)
        {
            vh pos = (vh)positions.get(index);
            x = pos.a;
            y = pos.b;
            z = pos.c;
            this.worldObj.a(x, y, z);

            if (spawnParticles)
            {
                double px = (double)((float)x + this.worldObj.v.nextFloat());
                double py = (double)((float)y + this.worldObj.v.nextFloat());
                double pz = (double)((float)z + this.worldObj.v.nextFloat());
                double dx = px - this.explosionX;
                double dy = py - this.explosionY;
                double dz = pz - this.explosionZ;
                double dist = (double)ih.a(dx * dx + dy * dy + dz * dz);
                dx /= dist;
                dy /= dist;
                dz /= dist;
                double speed = 0.5D / (dist / (double)this.explosionSize + 0.1D);
                speed *= (double)(this.worldObj.v.nextFloat() * this.worldObj.v.nextFloat() + 0.3F);
                dx *= speed;
                dy *= speed;
                dz *= speed;
            }
        }

        // Fire is tried on every collected cell whose blockId is 0 and whose cell below has a true
        // aig.n entry, with a one-in-three chance from ExplosionRNG.
        if (this.isFlaming) {
            for (index = positions.size() - 1; index >= 0; --index) {
                vh pos = (vh)positions.get(index);
                x = pos.a;
                y = pos.b;
                z = pos.c;
                int blockId = this.worldObj.a(x, y, z);
                int belowId = this.worldObj.a(x, y - 1, z);

                if (blockId == 0 && aig.n[belowId] && this.ExplosionRNG.nextInt(3) == 0) {
                	this.worldObj.e(x, y, z, aig.ar.ca);
                }
            }
        }
    }
}
