/*
 * Runs a ray-cast explosion through one shared instance whose block list lives in static fields.
 * doExplosion hands its arguments to doExpl, which resets the count and stores centre, power and
 * exploder on the instance. It then runs doExplosionA to fill destroyedBlocks with x, y, z triples
 * and to hurt and push entities, and doExplosionB to play effects and clear each listed block.
 * doExplosionG runs last when fire is asked for. The static doExplosionB overload fills the same
 * array from a given set of positions and goes straight to the clearing step; because array, count
 * and capacity are shared, each run overwrites the last.
 */
package com.selletra.explosivesplus;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Side;

import java.util.List;
import java.util.Random;
import java.util.Set;

import unnamed.aig;
import unnamed.ajn;
import unnamed.ajs;
import unnamed.ih;
import unnamed.je;
import unnamed.jn;
import unnamed.up;
import unnamed.vh;

public class ExplosivesPlusExplosionPreciseTNT {
    /**
     * Used only by doExplosionG for the one-in-three fire roll; every other random value comes
     * from worldObj.v.
     */
    private static final Random explosionRNG = new Random();

    protected up worldObj;
    public double explosionX;
    public double explosionY;
    public double explosionZ;
    public jn exploder;
    public float explosionSize;
    /** Flat list of x, y, z triples of the blocks hit by the explosion. */
    public static int[] destroyedBlocks;
    /**
     * Number of ints in use in destroyedBlocks, three per block; doExpl resets it to zero before
     * the ray pass.
     */
    private static int destroyedBlockCount = 0;
    /**
     * Length of destroyedBlocks, kept a multiple of three (12288 = 3 × 4096, growth 4098 = 3 ×
     * 1366), so the count reaches capacity only on a triple boundary.
     */
    private static int destroyedBlockCapacity = 0;
    /**
     * Reused vector, set to the explosion centre in doExplosionA and passed with each entity's D
     * to worldObj.a for the exposure factor.
     */
    protected ajs vec3d;
    /**
     * The single instance all static entry points work on; creating it at class load also sizes
     * the static array.
     */
    private static ExplosivesPlusExplosionPreciseTNT instance = new ExplosivesPlusExplosionPreciseTNT();

    private ExplosivesPlusExplosionPreciseTNT() {
        ExplosivesPlusExplosionPreciseTNT.destroyedBlockCapacity = 12288;
        ExplosivesPlusExplosionPreciseTNT.destroyedBlocks = new int[ExplosivesPlusExplosionPreciseTNT.destroyedBlockCapacity];
        this.vec3d = ajs.a().a(0.0d, 0.0d, 0.0d);
    }

    /**
     * Delegates to the shared instance, so each call reuses the same fields and array.
     */
    public static void doExplosion(final up world, final jn exploder, final double x, final double y, final double z, final float power, final boolean makeFire) {
        ExplosivesPlusExplosionPreciseTNT.instance.doExpl(world, exploder, x, y, z, power, makeFire);
    }

    public void doExpl(final up world, final jn exploder, final double x, final double y, final double z, final float power, final boolean makeFire) {

        // Powers below 0.1 do nothing: no entity effects, sound or block changes, and the previous
        // list is left as it was.
        if (power < 0.1d)
            return;
        // Reset before the ray pass so blocks from an earlier run are not cleared again.
        ExplosivesPlusExplosionPreciseTNT.destroyedBlockCount = 0;
        this.worldObj = world;
        this.exploder = exploder;
        this.explosionSize = power;
        this.explosionX = x;
        this.explosionY = y;
        this.explosionZ = z;

        doExplosionA();
        // doExplosionB reads the list doExplosionA built, so this order is required; fire comes
        // after it because doExplosionG only acts on cells whose blockId is now 0.
        doExplosionB(true);
        if (makeFire)
            doExplosionG();
    }

    /**
     * Clears a caller-supplied set of positions without casting rays or touching entities, with
     * exploder set to null. It copies the positions into the static array, growing it as needed,
     * then runs the shared instance's doExplosionB(true).
     */
    public static void doExplosionB(final up world, final double x, final double y, final double z, final float power, final Set blockPositions) {
        final ExplosivesPlusExplosionPreciseTNT explosion = ExplosivesPlusExplosionPreciseTNT.instance;
        explosion.worldObj = world;
        explosion.exploder = null;
        explosion.explosionX = x;
        explosion.explosionY = y;
        explosion.explosionZ = z;
        explosion.explosionSize = power;

        int[] blocks = ExplosivesPlusExplosionPreciseTNT.destroyedBlocks;
        int capacity = ExplosivesPlusExplosionPreciseTNT.destroyedBlockCapacity;
        // A local count shadows the static field and is written back after the loop.
        int destroyedBlockCount = 0;

        for (final vh pos : (Set<vh>) blockPositions) {
            // Growing by 4098 keeps capacity a multiple of three; the copy loop moves whole
            // triples up to the used length.
            if (destroyedBlockCount == capacity) {
                capacity += 4098;
                final int[] newBlocks = new int[capacity];
                int index = 0;
                while (index < destroyedBlockCount) {
                    newBlocks[index] = blocks[index++];
                    newBlocks[index] = blocks[index++];
                    newBlocks[index] = blocks[index++];
                }
                blocks = newBlocks;
            }
            blocks[destroyedBlockCount++] = pos.a;
            blocks[destroyedBlockCount++] = pos.b;
            blocks[destroyedBlockCount++] = pos.c;
        }
        ExplosivesPlusExplosionPreciseTNT.destroyedBlocks = blocks;
        ExplosivesPlusExplosionPreciseTNT.destroyedBlockCapacity = capacity;
        ExplosivesPlusExplosionPreciseTNT.destroyedBlockCount = destroyedBlockCount;
        explosion.doExplosionB(true);
    }

    public void doExplosionA() {
        // The config Float is truncated to the grid size; 16 gives 16³ cells, of which 16³ − 14³ =
        // 1352 lie on the surface and cast a ray each.
        final int radius = ((Float)ExplosivesPlusConfigHandler.values.get("ExplosiveRadiusPreciseTNT")).intValue();
        final int rad1 = radius - 1;
        final float radd = rad1;

        for (int j = 0; j < radius; ++j)
            for (int L = 0; L < radius; ++L)
                for (int k = 0; k < radius; ++k)
                    if (j == 0 || j == rad1 || L == 0 || L == rad1 || k == 0 || k == rad1) {
                        // Maps index 0..rad1 to −1..1. With radius 16, j = 0 gives −1, j = 15
                        // gives 1 and j = 5 gives 5/15 × 2 − 1 ≈ −0.333. Each component is then
                        // divided by dirLength.
                        double dirX = j / radd * 2.0F - 1.0F;
                        double dirY = L / radd * 2.0F - 1.0F;
                        double dirZ = k / radd * 2.0F - 1.0F;
                        final double dirLength = ih.a(dirX * dirX + dirY * dirY + dirZ * dirZ);
                        dirX /= dirLength;
                        dirY /= dirLength;
                        dirZ /= dirLength;
                        // Starting power is explosionSize × (0.7 + 0.6 × nextFloat); for nextFloat
                        // in 0..1 and power 4 that is 2.8 to 5.2.
                        float rayPower = this.explosionSize * (0.7F + this.worldObj.v.nextFloat() * 0.6F);
                        double rayX = this.explosionX;
                        double rayY = this.explosionY;
                        double rayZ = this.explosionZ;
                        final float stepSize = 0.3F;

                        // Each 0.3 step costs 0.225 plus the cost of any block it is in. In open
                        // air, power 4 runs 18 steps, about 5.4 blocks.
                        for (; rayPower > 0.0F; rayPower -= 0.22500001F) {
                            final int blockX = ih.c(rayX);
                            final int blockY = ih.c(rayY);
                            final int blockZ = ih.c(rayZ);
                            final int blockId = this.worldObj.a(blockX, blockY, blockZ);

                            // Cells with a blockId above zero cost an extra
                            // (aig.m[blockId].a(exploder) + 0.3) × 0.3.
                            if (blockId > 0)
                                rayPower -= (aig.m[blockId].a(this.exploder) + 0.3F) * stepSize;
                            // A cell is recorded while the ray still has power, or always when
                            // EnhancedExplosions is 1, which also keeps the cell that stopped the
                            // ray. Air is never recorded. Cells are added on every visit, so one
                            // block can appear many times.
                            if (rayPower > 0.0F || (float)ExplosivesPlusConfigHandler.values.get("EnhancedExplosions") == 1)
                                if (blockId != 0) {
                                    // Same growth rule as the static doExplosionB: add 4098 ints
                                    // and copy whole triples.
                                    if (ExplosivesPlusExplosionPreciseTNT.destroyedBlockCount == ExplosivesPlusExplosionPreciseTNT.destroyedBlockCapacity) {
                                        ExplosivesPlusExplosionPreciseTNT.destroyedBlockCapacity += 4098;
                                        final int[] temp = new int[ExplosivesPlusExplosionPreciseTNT.destroyedBlockCapacity];
                                        int t = 0;

                                        while (t < ExplosivesPlusExplosionPreciseTNT.destroyedBlockCount) {
                                            temp[t] = ExplosivesPlusExplosionPreciseTNT.destroyedBlocks[t++];
                                            temp[t] = ExplosivesPlusExplosionPreciseTNT.destroyedBlocks[t++];
                                            temp[t] = ExplosivesPlusExplosionPreciseTNT.destroyedBlocks[t++];
                                        }
                                        ExplosivesPlusExplosionPreciseTNT.destroyedBlocks = temp;
                                    }
                                    ExplosivesPlusExplosionPreciseTNT.destroyedBlocks[ExplosivesPlusExplosionPreciseTNT.destroyedBlockCount++] = blockX;
                                    ExplosivesPlusExplosionPreciseTNT.destroyedBlocks[ExplosivesPlusExplosionPreciseTNT.destroyedBlockCount++] = blockY;
                                    ExplosivesPlusExplosionPreciseTNT.destroyedBlocks[ExplosivesPlusExplosionPreciseTNT.destroyedBlockCount++] = blockZ;
                                }
                            rayX += dirX * 0.30000001192092896D;
                            rayY += dirY * 0.30000001192092896D;
                            rayZ += dirZ * 0.30000001192092896D;
                        }
                    } else
                        // Only the surface of the cube casts rays; jump to its far face
                        k = rad1 - 1;

        // Entities are gathered from a box reaching 2 × power + 1 around the centre, but only
        // those within power (compared squared) are affected; power 4 queries ±9 and acts up to 4.
        final double expsq = (double)this.explosionSize * this.explosionSize;
        final double expsizeD = this.explosionSize * 2.0d;
        final int minX = ih.c(this.explosionX - expsizeD - 1.0D);
        final int maxX = ih.c(this.explosionX + expsizeD + 1.0D);
        final int minY = ih.c(this.explosionY - expsizeD - 1.0D);
        final int maxY = ih.c(this.explosionY + expsizeD + 1.0D);
        final int minZ = ih.c(this.explosionZ - expsizeD - 1.0D);
        final int maxZ = ih.c(this.explosionZ + expsizeD + 1.0D);
        final List list = this.worldObj.b(this.exploder, ajn.a(minX, minY, minZ, maxX, maxY, maxZ));
        this.vec3d.a = this.explosionX;
        this.vec3d.b = this.explosionY;
        this.vec3d.c = this.explosionZ;

        for (final Object ent : list) {
            final jn entity = (jn) ent;
            double dx = entity.t - this.explosionX;
            double dy = entity.u - this.explosionY;
            double dz = entity.v - this.explosionZ;
            double distSq = dx * dx + dy * dy + dz * dz;

            if (distSq <= expsq) {
                distSq = ih.a(distSq);
                // Exposure falls linearly from 1 at the centre to 0 at explosionSize, times
                // worldObj.a(vec3d, entity.D). At distance 2 with power 4 that is 0.5 times the
                // factor.
                double exposure = (1.0D - distSq / this.explosionSize) * this.worldObj.a(this.vec3d, entity.D);
                // Damage is (e² + e) × 0.5 × 8 × expsizeD + 1, truncated to int. With e = 0.5 and
                // power 4: 0.375 × 8 × 8 + 1 = 25.
                entity.a(je.k, (int)((exposure * exposure + exposure) * 0.5D * 8.0D * expsizeD + 1.0D));
                // ExplosivesPlusEntityTNTRain entities take damage but are not pushed, and a zero
                // distance skips the push so it never divides by zero. The push is offset /
                // distance × exposure, added to w, x and y.
                if (!(entity instanceof ExplosivesPlusEntityTNTRain) && distSq != 0.0d) {
                    entity.w += dx / distSq * exposure;
                    entity.x += dy / distSq * exposure;
                    entity.y += dz / distSq * exposure;
                }
            }
        }
    }

    /**
     * On the client side it plays the sound and one hugeexplosion particle at the centre. It then
     * walks the triples in order and may spawn particles for each one. If the blockId read there
     * is above zero, it calls the block's a(...), then e(x, y, z, 0), then the block's k. A
     * repeated triple reads its blockId again, so the block work is skipped once that value is 0.
     */
    public void doExplosionB(final boolean spawnParticles) {
        if (FMLCommonHandler.instance().getSide() == Side.CLIENT) {
            // Pitch is (1 + (r1 − r2) × 0.2) × 0.7, which is 0.56 to 0.84 for nextFloat values in
            // 0..1.
            ExplosivesPlusClientUtility.playSoundEffect(this.worldObj, this.explosionX, this.explosionY, this.explosionZ, "random.explode", 4.0F, (1.0F + (this.worldObj.v.nextFloat() - this.worldObj.v.nextFloat()) * 0.2F) * 0.7F);
            ExplosivesPlusClientUtility.spawnParticle(this.worldObj, "hugeexplosion", this.explosionX, this.explosionY, this.explosionZ, 0.0d, 0.0d, 0.0d);
        }

        System.out.println("Len: " + ExplosivesPlusExplosionPreciseTNT.destroyedBlockCount + "; Cap: " + ExplosivesPlusExplosionPreciseTNT.destroyedBlockCapacity);

        int index = 0;
        while (index < ExplosivesPlusExplosionPreciseTNT.destroyedBlockCount) {
            final int x = ExplosivesPlusExplosionPreciseTNT.destroyedBlocks[index++];
            final int y = ExplosivesPlusExplosionPreciseTNT.destroyedBlocks[index++];
            final int z = ExplosivesPlusExplosionPreciseTNT.destroyedBlocks[index++];
            final int blockId = this.worldObj.a(x, y, z);

            if (spawnParticles) {
                final double px = x + this.worldObj.v.nextFloat();
                final double py = y + this.worldObj.v.nextFloat();
                final double pz = z + this.worldObj.v.nextFloat();
                double dx = px - this.explosionX;
                double dy = py - this.explosionY;
                double dz = pz - this.explosionZ;
                final double dist = ih.a(dx * dx + dy * dy + dz * dz);

                dx /= dist;
                dy /= dist;
                dz /= dist;
                // Speed falls with distance as 0.5 / (dist / power + 0.1): 5 at the centre and
                // about 0.45 at dist = power. It is then scaled by r1 × r2 + 0.3.
                double speed = 0.5D / (dist / this.explosionSize + 0.1D);
                speed *= this.worldObj.v.nextFloat() * this.worldObj.v.nextFloat() + 0.3F;
                dx *= speed;
                dy *= speed;
                dz *= speed;
                // The explode particle sits midway between the random point in the block and the
                // centre; smoke sits at the point itself.
                this.worldObj.a("explode", (px + this.explosionX * 1.0D) * 0.5D, (py + this.explosionY * 1.0D) * 0.5D, (pz + this.explosionZ * 1.0D) * 0.5D, dx, dy, dz);
                this.worldObj.a("smoke", px, py, pz, dx, dy, dz);
            }
            if (blockId > 0) {
                // g(x, y, z) is read and the block's a called before e(x, y, z, 0) changes the
                // cell; k is called after.
                aig.m[blockId].a(this.worldObj, x, y, z, this.worldObj.g(x, y, z), 1.0F, 0);
                this.worldObj.e(x, y, z, 0);
                aig.m[blockId].k(this.worldObj, x, y, z);
            }
        }
    }

    /**
     * For each listed cell whose blockId is now 0 and whose cell below has a true aig.n entry, a
     * one-in-three roll from explosionRNG sets it to aig.ar.ca. Only non-zero cells are ever
     * listed, so nothing passes before doExplosionB has cleared them. A block listed several times
     * gets several rolls.
     */
    public void doExplosionG() {
        int index = 0;
        while (index < ExplosivesPlusExplosionPreciseTNT.destroyedBlockCount) {
            final int x = ExplosivesPlusExplosionPreciseTNT.destroyedBlocks[index++];
            final int y = ExplosivesPlusExplosionPreciseTNT.destroyedBlocks[index++];
            final int z = ExplosivesPlusExplosionPreciseTNT.destroyedBlocks[index++];
            final int blockId = this.worldObj.a(x, y, z);
            final int belowId = this.worldObj.a(x, y - 1, z);

            if (blockId == 0 && aig.n[belowId] && ExplosivesPlusExplosionPreciseTNT.explosionRNG.nextInt(3) == 0)
                this.worldObj.e(x, y, z, aig.ar.ca);
        }
    }
}
