/*
 * Lifts terrain around a point: doExplosionA calls sphere, which clears each nonzero id within the
 * inverterRadius config radius and spawns an ExplosivesPlusEntityRisingBlocks carrying that id and
 * metadata. aig.z.ca is spared when EnhancedExplosions is 0. makeSphere and setBlock form a second
 * path that scans one octant, mirrors it into eight, swaps each nonzero id for a given id and also
 * spawns rising blocks. Nothing in this class calls makeSphere, and explosionSize plays no part in
 * either path.
 */
package com.selletra.explosivesplus;

import java.util.HashSet;
import java.util.Random;
import java.util.Set;

import unnamed.ModLoader;
import unnamed.aig;
import unnamed.ajs;
import unnamed.ih;
import unnamed.jn;
import unnamed.up;

public class ExplosivesPlusExplosionInvert
{
	public boolean isFlaming;
	private Random ExplosionRNG;
	private up worldObj;
	public double explosionX;
	public double explosionY;
	public double explosionZ;
	public jn exploder;
	public float explosionSize;
	public Set destroyedBlockPositions;


	public ExplosivesPlusExplosionInvert(up world, jn explosiveEntity, double x, double y, double z, float size)
	{
		isFlaming = false;
		ExplosionRNG = new Random();
		destroyedBlockPositions = new HashSet();
		worldObj = world;
		exploder = explosiveEntity;
		explosionSize = size;
		explosionX = x;
		explosionY = y;
		explosionZ = z;
	}

	public void doExplosionA() {
		int height = 10;
		int widthX = 10;
		int widthZ = 10;
		// (int) truncates toward zero, so a centre at -3.5 becomes -3 while 3.5 becomes 3. The
		// radius Float is truncated the same way.
		sphere((int)explosionX,(int)explosionY,(int)explosionZ, (int) ((Float)ExplosivesPlusConfigHandler.values.get("inverterRadius")).floatValue());
	}

	public void doExplosionB(boolean spawnParticles){		
	}

	/** Creates a filled or hollow sphere */
    public int makeSphere( ajs pos, int block, double radiusX, double radiusY, double radiusZ, boolean filled ) {
        int affected = 0;

        // Adding 0.5 lets a radius of 2 reach offset 2: with 2.5 the normalised steps are 0, 0.4,
        // 0.8 and 1.2, and 1.2² > 1 ends the scan after offset 2.
        radiusX += 0.5;
        radiusY += 0.5;
        radiusZ += 0.5;

        final double invRadiusX = 1 / radiusX;
        final double invRadiusY = 1 / radiusY;
        final double invRadiusZ = 1 / radiusZ;

        final int ceilRadiusX = (int) Math.ceil( radiusX );
        final int ceilRadiusY = (int) Math.ceil( radiusY );
        final int ceilRadiusZ = (int) Math.ceil( radiusZ );

        // Only non-negative offsets are scanned. The next* values hold the normalised coordinate
        // of the following index so that the hollow test can reuse them.
        double nextXn = 0;
        forX: for( int x = 0; x <= ceilRadiusX; ++x ) {
            final double xn = nextXn;
            nextXn = ( x + 1 ) * invRadiusX;
            double nextYn = 0;
            forY: for( int y = 0; y <= ceilRadiusY; ++y ) {
                final double yn = nextYn;
                nextYn = ( y + 1 ) * invRadiusY;
                double nextZn = 0;
                forZ: for( int z = 0; z <= ceilRadiusZ; ++z ) {
                    final double zn = nextZn;
                    nextZn = ( z + 1 ) * invRadiusZ;

                    final double distanceSq = ( xn * xn ) + ( yn * yn ) + ( zn * zn );
                    // Distance only grows as z, y and x increase, so the first point outside ends
                    // the z loop. A failure at z = 0 ends the y loop, and a failure at y = 0, z =
                    // 0 means no larger x can fit either.
                    if( distanceSq > 1 ) {
                        if( z == 0 ) {
                            if( y == 0 ) {
                                break forX;
                            }
                            break forY;
                        }
                        break forZ;
                    }

                    if( !filled ) {
                        // A point counts as interior and is skipped when one step further along
                        // each axis stays inside. With radius 2.5, (1,0,0) is skipped because
                        // 0.64, 0.32 and 0.32 are all ≤ 1, while (2,0,0) is kept because 1.2² > 1.
                        if( ( nextXn * nextXn ) + ( yn * yn ) + ( zn * zn ) <= 1 && ( xn * xn ) + ( nextYn * nextYn ) + ( zn * zn ) <= 1
                                && ( xn * xn ) + ( yn * yn ) + ( nextZn * nextZn ) <= 1 ) {
                            continue;
                        }
                    }

                    final up world = ModLoader.getMinecraftInstance().e;
                    
                    // All eight sign combinations go through pos.c. An offset with a zero
                    // coordinate repeats a combination, so its position reaches setBlock more than
                    // once, and affected counts true returns, not distinct positions.
                    if( setBlock( (int) pos.c( x, y, z ).a, (int) pos.c( x, y, z ).b, (int) pos.c( x, y, z ).c, block ) ) {
                        ++affected;
                    }
                    if( setBlock( (int) pos.c( -x, y, z ).a, (int) pos.c( -x, y, z ).b, (int) pos.c( -x, y, z ).c, block ) ) {
                        ++affected;
                    }
                    if( setBlock( (int) pos.c( x, -y, z ).a, (int) pos.c( x, -y, z ).b, (int) pos.c( x, -y, z ).c, block ) ) {
                        ++affected;
                    }
                    if( setBlock( (int) pos.c( x, y, -z ).a, (int) pos.c( x, y, -z ).b, (int) pos.c( x, y, -z ).c, block ) ) {
                        ++affected;
                    }
                    if( setBlock( (int) pos.c( -x, -y, z ).a, (int) pos.c( -x, -y, z ).b, (int) pos.c( -x, -y, z ).c, block ) ) {
                        ++affected;
                    }
                    if( setBlock( (int) pos.c( x, -y, -z ).a, (int) pos.c( x, -y, -z ).b, (int) pos.c( x, -y, -z ).c, block ) ) {
                        ++affected;
                    }
                    if( setBlock( (int) pos.c( -x, y, -z ).a, (int) pos.c( -x, y, -z ).b, (int) pos.c( -x, y, -z ).c, block ) ) {
                        ++affected;
                    }
                    if( setBlock( (int) pos.c( -x, -y, -z ).a, (int) pos.c( -x, -y, -z ).b, (int) pos.c( -x, -y, -z ).c, block ) ) {
                        ++affected;
                    }
                }
            }
        }

        return affected;
    }
	
    /**
     * Replaces a non-air block with the given id and spawns a rising block in its place
     * @param x The X position of the block
     * @param y The Y position of the block
     * @param z The Z position of the block
     * @param id The block id that should be set
     * @return True if a block was replaced
     */
    public boolean setBlock( int x, int y, int z, int id ) {

        // Get the current block
        final int i1 = worldObj.a( x, y, z );
        // The metadata is read before the block is overwritten, for the rising block to carry it
        final int meta = worldObj.g( x, y, z );

        // air is left alone
        if( i1 == 0 ) {
            return false;
        }

        worldObj.e(x, y, z, id);
		// The rising entity carries the old id i1 and its metadata, while the world now holds id.
		ExplosivesPlusEntityRisingBlocks block = new ExplosivesPlusEntityRisingBlocks(worldObj, x, y, z);
		block.blockID = i1;
		block.meta = meta;	
		worldObj.d(block);	      

            return true;
    }
	
    /**
     * Scans offsets -r to r-1 on each axis, so r = 3 visits 216 points. Since +r is never visited
     * but a distance of exactly r is kept, (-r,0,0) can be cleared while (r,0,0) is not.
     */
    public void sphere(int i, int j, int k, int r) {
        ajs center = ajs.a().a(i, j, k);
		ajs point = null;
    double dist;
    for(int x = -r; x < r; x++)
      for(int y = -r; y < r; y++)
        for(int z = -r; z < r; z++) {
    		point =  ajs.a().a(i + x, j + y, k + z);
            dist = center.d(point); //distance from the center
            if(dist > r) continue;

    		int a = ih.c(point.a);
    		int b = ih.c(point.b);
    		int c = ih.c(point.c);

            // When the constructor was given null, the world is fetched once from
            // ModLoader.getMinecraftInstance().e and kept in the field for later points.
            if(worldObj == null)
            	worldObj =  ModLoader.getMinecraftInstance().e;
            
            int i1 = worldObj.a(a, b, c);
            // Metadata is read before the checks and before clearing, so the rising entity gets
            // the original value.
            int meta = worldObj.g(a,b,c);	
            
            if (i1 == 0) continue;
            
            // Only aig.z.ca depends on EnhancedExplosions here; any other nonzero id is cleared
            // whatever that setting is.
            if(i1 == aig.z.ca && (Float)ExplosivesPlusConfigHandler.values.get("EnhancedExplosions") == 0) continue;
            
            worldObj.e(a, b, c, 0);
    		// One rising entity per cleared position, placed at its integer coordinates with the
    		// removed id and metadata.
    		ExplosivesPlusEntityRisingBlocks block = new ExplosivesPlusEntityRisingBlocks(worldObj, a, b, c);
    		block.blockID = i1;
    		block.meta = meta;	
    		worldObj.d(block);
        }
	}
}
