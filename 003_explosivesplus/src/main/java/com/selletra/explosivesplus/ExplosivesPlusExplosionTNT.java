/*
 * Explodes in two passes: doExplosionA casts rays from the centre to record blocks in the buffer
 * and damages and pushes nearby entities, then doExplosionB(boolean) plays effects and removes
 * every recorded block. doExpl runs A, then B, then doExplosionG when fire is asked for. The
 * static doExplosionB(up, …, Set) fills the buffer from given positions, skipping the ray pass and
 * fire. The buffer, its count and its capacity are static, and every entry point writes into the
 * same private instance, so each explosion replaces the previous one's state.
 */
package com.selletra.explosivesplus;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Side;

import java.util.Iterator;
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

/**
* <p>Runs TNT explosions through a single shared instance; destroyed block
* coordinates are kept in a flat, growable x/y/z array.</p>
*/

public class ExplosivesPlusExplosionTNT {
	/**
	 * Only doExplosionG uses this generator for its fire roll; all other randomness comes from
	 * worldObj.v.
	 */
	private final static Random explosionRNG = new Random();
	
	protected up worldObj;

	public double explosionX;
	public double explosionY;
	public double explosionZ;
	public jn exploder;
	public float explosionSize;
	
	/**
	 * Holds x, y, z triples back to back, so destroyedCount counts ints and always grows by 3. The
	 * start of 12288 and the step of 4098 are both multiples of 3, so "full" is only reached on a
	 * triple boundary: 12288 ints hold 4096 blocks, and the first growth to 16386 holds 5462.
	 */
	public static int[] destroyedBlocks;
	private static int destroyedCount = 0;
	private static int destroyedCapacity = 0;
	
	protected ajs vec3d;
	
	private static ExplosivesPlusExplosionTNT instance = new ExplosivesPlusExplosionTNT();

	/**
	 * Runs once, for the static instance, and sets the shared starting capacity.
	 */
	private ExplosivesPlusExplosionTNT(){
		destroyedCapacity = 12288;
		destroyedBlocks = new int[destroyedCapacity];
		vec3d = ajs.a().a(0.0, 0.0, 0.0);
	}
	
	public static void doExplosion(up world, jn exploder, double posX, double posY, double posZ, float power, boolean makeFire){
		instance.doExpl(world, exploder, posX, posY, posZ, power, makeFire);
	}
	
	public void doExpl(up world, jn exploder, double posX, double posY, double posZ, float power, boolean makeFire){
		// Power under 0.1 returns before anything is reset, so the previous explosion's list stays
		// in the buffer.
		if(power < 0.1){return;}
		
		// The array is reused, and resetting only the count drops the previous explosion's
		// entries.
		destroyedCount = 0;
		
		this.worldObj = world;
		this.exploder = exploder;
		this.explosionSize = power;
		this.explosionX = posX;
		this.explosionY = posY;
		this.explosionZ = posZ;
		
		doExplosionA();
		doExplosionB(true);
		if(makeFire){
			doExplosionG();
		}
	}
	
	/**
	 * Each set element is cast to vh, and its a, b and c fields are stored as one triple. Locals
	 * are written back to the statics before the removal pass reads them; exploder is null on this
	 * path.
	 */
	public static void doExplosionB(up world, double x, double y, double z, float power, Set blocks) {
		ExplosivesPlusExplosionTNT tnt = instance;
		tnt.worldObj = world;
		tnt.exploder = null;
		tnt.explosionX = x;
		tnt.explosionY = y;
		tnt.explosionZ = z;
		tnt.explosionSize = power;
		int[] buffer = destroyedBlocks;
		int capacity = destroyedCapacity;
		int count = 0;
		Iterator iterator = blocks.iterator();
		while (iterator.hasNext()) {
			vh pos = (vh)iterator.next();
			// Grows by 4098 ints and copies three per loop turn, which matches the triple layout.
			if (count == capacity) {
				capacity += 4098;
				int[] temp = new int[capacity];
				for(int index = 0;index < count;) {
					temp[index] = buffer[index++];
					temp[index] = buffer[index++];
					temp[index] = buffer[index++];
				}
				buffer = temp;
			}
			buffer[count++] = pos.a;
			buffer[count++] = pos.b;
			buffer[count++] = pos.c;			
		}
		destroyedBlocks = buffer;
		destroyedCapacity = capacity;
		destroyedCount = count;
		tnt.doExplosionB(true);
	}
	
	public void doExplosionA(){
		// The configured Float is truncated, so 16.7 gives 16 rays per cube edge.
		int radius = (int)((float)((Float)ExplosivesPlusConfigHandler.values.get("ExplosiveRadiusPreciseTNT")).floatValue());
		int rad1 = radius-1;
		float radd = (float)rad1;
		// Cast rays only from the outer shell of the radius cube
		for (int ix = 0; ix < radius; ix++){
			for (int iy = 0; iy < radius; iy++){
				for (int iz = 0; iz < radius; iz++){
					// Points off the shell hit the else branch, which sets iz to rad1-1, so the
					// loop's ++ jumps straight to rad1. With radius 16 and ix = iy = 5, only iz =
					// 0 and iz = 15 cast rays.
					if(ix == 0 || ix == rad1 || iy == 0 || iy == rad1 || iz == 0 || iz == rad1){
						// Maps index 0..rad1 onto -1..1 (radius 16: 0 → -1, 15 → 1); dividing by
						// len then makes it a unit direction.
						double dx = (double)((float)ix / radd * 2.0F - 1.0F);
						double dy = (double)((float)iy / radd * 2.0F - 1.0F);
						double dz = (double)((float)iz / radd * 2.0F - 1.0F);
						double len = (double)ih.a(dx * dx + dy * dy + dz * dz);
						dx /= len;
						dy /= len;
						dz /= len;
						// Each ray starts with 0.7 to 1.3 times the explosion size.
						float power = explosionSize * (0.7F + worldObj.v.nextFloat() * 0.6F);
						double rx = explosionX;
						double ry = explosionY;
						double rz = explosionZ;
		
						// Every 0.3-block step costs 0.225 power, plus the block term below. Power
						// 4 through empty space lasts 18 steps, about 5.4 blocks.
						for (float resistanceStep = 0.3F;power > 0.0F;power -= resistanceStep * 0.75F){
							int bx = ih.c(rx);
							int by = ih.c(ry);
							int bz = ih.c(rz);
							int blockId = worldObj.a(bx, by, bz);

							if (blockId > 0){
								power -= (aig.m[blockId].a(this.exploder) + 0.3F) * 0.3F;
							}
							
							// With EnhancedExplosions equal to 1.0, a block is recorded even when
							// the ray has no power left at that step. Rays overlap and nothing is
							// deduplicated, so one position can be listed many times.
							if (power > 0.0F || (Float)ExplosivesPlusConfigHandler.values.get("EnhancedExplosions")== 1.0){
								if (blockId != 0){
									if (destroyedCount == destroyedCapacity) {
										int[] temp = new int[destroyedCapacity += 4098];
										for(int index = 0;index < destroyedCount;) {
											temp[index] = destroyedBlocks[index++];
											temp[index] = destroyedBlocks[index++];
											temp[index] = destroyedBlocks[index++];
										}
										destroyedBlocks = temp;
									}
									destroyedBlocks[destroyedCount++] = bx;
									destroyedBlocks[destroyedCount++] = by;
									destroyedBlocks[destroyedCount++] = bz;
								}
							}
							rx += dx * 0.30000001192092896D;
							ry += dy * 0.30000001192092896D;
							rz += dz * 0.30000001192092896D;
						}
					}else{iz = rad1-1;}
				}
			}
		}
	
		// Entities are fetched from a box of 2·size+1 around the centre, but only those within a
		// distance of size are affected.
		double expsq = (double)explosionSize * (double)explosionSize;
		double expsizeD = (double)(explosionSize * 2.0F);
		int minX = ih.c(explosionX - expsizeD - 1.0D);
		int maxX = ih.c(explosionX + expsizeD + 1.0D);
		int minY = ih.c(explosionY - expsizeD - 1.0D);
		int maxY = ih.c(explosionY + expsizeD + 1.0D);
		int minZ = ih.c(explosionZ - expsizeD - 1.0D);
		int maxZ = ih.c(explosionZ + expsizeD + 1.0D);
		List list = this.worldObj.b(this.exploder, ajn.a(minX,minY,minZ,maxX,maxY,maxZ));
		// vec3d is reused as the explosion centre for the worldObj.a(vec3d, entity.D) factor.
		this.vec3d.a = this.explosionX;
		this.vec3d.b = this.explosionY;
		this.vec3d.c = this.explosionZ;

		for (Object obj : list){
			jn entity = (jn)obj;
			double distX = entity.t - explosionX;
			double distY = entity.u - explosionY;
			double distZ = entity.v - explosionZ;
			double distSq = distX*distX+distY*distY+distZ*distZ;

			if (distSq <= expsq){
				distSq = (double)ih.a(distSq);
				// Size 4, distance 2 and factor 1 give exposure 0.5 and damage
				// (0.25+0.5)·0.5·8·8+1 = 25.
				double exposure = (1.0D - distSq / explosionSize) * (double)worldObj.a(vec3d, entity.D);
				entity.a(je.k, (int)((exposure * exposure + exposure) * 0.5D * 8.0D * (double)expsizeD + 1.0D));
				// ExplosivesPlusEntityTNTRain entities take damage but get no push; an entity
				// exactly at the centre is skipped to avoid dividing by zero.
				if(!(entity instanceof ExplosivesPlusEntityTNTRain)){
					if(distSq != 0D){
						entity.w += distX / distSq * exposure;
						entity.x += distY / distSq * exposure;
						entity.y += distZ / distSq * exposure;
					}
				}
			}
		}
	}

	public void doExplosionB(boolean spawnParticles){
		// The sound and the large particle are only produced when the side is CLIENT; block
		// removal runs on both sides.
		if(FMLCommonHandler.instance().getSide() == Side.CLIENT){
			ExplosivesPlusClientUtility.playSoundEffect(worldObj, explosionX, explosionY, explosionZ, "random.explode", 4F, (1F + (worldObj.v.nextFloat() - worldObj.v.nextFloat()) * 0.2F) * 0.7F);
			ExplosivesPlusClientUtility.spawnParticle(this.worldObj, "hugeexplosion", explosionX, explosionY, explosionZ, 0D, 0D, 0D);
		}
		
		System.out.println("Len: "+destroyedCount+"; Cap: "+destroyedCapacity);

		for(int index = 0;index < destroyedCount;) {
			int bx = destroyedBlocks[index++];
			int by = destroyedBlocks[index++];
			int bz = destroyedBlocks[index++];
			
			// The id is read again here, so a duplicate entry found after its block was cleared
			// skips removal but still spawns particles.
			int blockId = this.worldObj.a(bx, by, bz);
	
			if (spawnParticles){
				double px = (double)((float)bx + worldObj.v.nextFloat());
				double py = (double)((float)by + worldObj.v.nextFloat());
				double pz = (double)((float)bz + worldObj.v.nextFloat());
				double dx = px - explosionX;
				double dy = py - explosionY;
				double dz = pz - explosionZ;
				double len = (double)ih.a(dx * dx + dy * dy + dz * dz);
				dx /= len;
				dy /= len;
				dz /= len;
				// Speed falls with distance: at len = size it is 0.5/1.1 ≈ 0.45, then it is scaled
				// by a random 0.3 to 1.3.
				double speed = 0.5D / (len / (double)explosionSize + 0.1D);
				speed *= (double)(worldObj.v.nextFloat() * worldObj.v.nextFloat() + 0.3F);
				dx *= speed;
				dy *= speed;
				dz *= speed;
				// The "explode" particle sits halfway between the block point and the centre.
				this.worldObj.a("explode", (px + explosionX * 1.0D) * 0.5D, (py + explosionY * 1.0D) * 0.5D, (pz + explosionZ * 1.0D) * 0.5D, dx, dy, dz);
				this.worldObj.a("smoke", px, py, pz, dx, dy, dz);
			}

			if (blockId > 0){
				// The aig.m[blockId] call and the worldObj.g read happen while the original block
				// is still in place, before worldObj.e writes 0.
				aig.m[blockId].a(worldObj, bx, by, bz, worldObj.g(bx, by, bz), 0.3F, 0);
				worldObj.e(bx, by, bz, 0);
				aig.m[blockId].k(worldObj, bx, by, bz);
			}
		}
	}

	public void doExplosionG(){
		// Randomly sets fire on cleared blocks that sit on a solid block
		for(int index = 0;index < destroyedCount;) {
			int bx = destroyedBlocks[index++];
			int by = destroyedBlocks[index++];
			int bz = destroyedBlocks[index++];
			int blockId = this.worldObj.a(bx, by, bz);
			int belowId = worldObj.a(bx, by - 1, bz);

			// Each listed position gets a one-in-three roll; a duplicate gets another roll unless
			// an earlier roll already filled it.
			if (blockId == 0 && aig.n[belowId] && explosionRNG.nextInt(3) == 0){
				worldObj.e(bx, by, bz, aig.ar.ca);
			}
		}
	}
}
