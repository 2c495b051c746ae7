/*
 * Defines one block type with twelve variants, chosen by the meta value that g returns at the
 * block's position (0 to 11), and turns each variant into a spawned entity or a burst of
 * explosions. a(side, meta) maps a face and variant to an integer. The list method offers all
 * twelve meta values. Detonation runs through d with flag 16, reached from g, the neighbour
 * callback and both player callbacks; k spawns the same entities itself but shortens most fuses at
 * random. Volcano and Biome Buster read shared settings from ExplosivesPlusConfigHandler.values,
 * and a Biome Buster set off through the interaction callback skips its entity and calls resolveBB
 * directly.
 */
package com.selletra.explosivesplus;

import cpw.mods.fml.common.Side;
import cpw.mods.fml.common.asm.SideOnly;

import java.util.List;
import java.util.Random;

import unnamed.ModLoader;
import unnamed.aco;
import unnamed.aig;
import unnamed.og;
import unnamed.qg;
import unnamed.rh;
import unnamed.rj;
import unnamed.up;

/**
 * Every override below picks its behaviour from the meta value at the block's position, so a new
 * variant needs a case in a(side, meta), k, d and the GUI switch, and a higher count than 12 in
 * the list method.
 */
public class ExplosivesPlusBlockMulti extends aig 
{
	public ExplosivesPlusBlockMulti(int id, aco material) 
	{
		super(id, material);
		// bZ is the value a(side, meta) returns for faces and variants with no entry of their own,
		// so changing it changes every such fallback at once.
		this.bZ = 30;
		this.p();
        this.a(qg.b);		
    }
	//Side Indicides
	//Top of the Block index 1
	//Bottom of the block index 0
	// All the side  index 2-5
	//Index and Metadata
	//0 Nuke
	//1 HBomb
	//2 MegaNuke
	//3 Napalm
	//4 PreciseTNT
	//5 StickyTNT
	//6 Nova 
	//7 Volcano
	//8 TNT Rain 
	//9 Inverter
	//10 Biome Buster
	//11 Black Hole 
	@Override
	public int a(int side, int meta)
	{
		// side is the face (0 bottom, 1 top, 2-5 sides, per the table above) and meta the variant. Top
		// and bottom get a value per variant, or 0 outside 0-11. Sides fall back to bZ (30) for
		// Nuke, H Bomb, Mega Nuke, TNT Rain, Biome Buster, Black Hole and any unknown variant.
		if (side == 0 || side == 1)
		{
			switch (meta)
			{
			case 0: //Nuke
	        	return 18;
	        case 1: //H Bomb
	        	return 17;
	        case 2: //Mega Nuke
	        	return 16;
	        case 3: //Napalm
	        	return 12;
	        case 4: //Precise TNT 
	        	return 28;
	        case 5: //Sticky TNT
	        	return 28;
	        case 6: //Nova Bomb
	        	return 4;
	        case 7: //Volcano
	        	return 33;
	        case 8: //TNT Rain 
	        	return 27;
	        case 9: //Inverter
	        	return 55;
	        case 10: //Biome Buster
	        	return 2;
	        case 11: //Black Hole
	        	return 4;
	        default:
	        	return 0;
	        }
		}
		else if (side >= 2 || side <= 5)
		{
		switch (meta)
		{
		case 0: //Nuke
        	return this.bZ;
        case 1: //H Bomb
        	return this.bZ;
        case 2: //Mega Nuke
        	return this.bZ;
        case 3: //Napalm
        	return 11;
        case 4: //Precise TNT 
        	return 29;
        case 5: //Sticky TNT
        	return 31;
        case 6: //Nova Bomb
        	return 5;
        case 7: //Volcano
        	return 32;
        case 8: //TNT Rain 
        	return this.bZ;
        case 9: //Inverter
        	return 54;
        case 10: //Biome Buster
        	return this.bZ;
        case 11: //Black Hole 
        	return this.bZ;
        }
		}
		return this.bZ;
	}
	/**
	 * Passes meta through unchanged: an argument of 7 returns 7, and negative or out-of-range
	 * values are not clamped.
	 */
	protected int b(int meta)
	{
	       return meta;
	}
	@Override
	public void g(up world, int i, int j, int k)
	{
		// super.g runs before any detonation, so the inherited handling happens even when the
		// block then goes off.
		super.g(world, i, j, k);
		// z at the block's own position decides whether it goes off at once; the int form only
		// feeds the != 0 test below.
		int powered = world.z(i, j, k) ? 1 : 0;
		if (powered != 0)
		{
			// d runs before e(…, 0) because d reads the meta through g at this same position to
			// pick the entity; with flag 16 it takes its spawning branch.
			this.d(world, i, j, k, 16);
			world.e(i, j, k, 0);
		}
		// The meta is read after the possible detonation, so it reflects whatever g returns once
		// e(…, 0) has run.
		int meta = world.g(i, j, k);
		// Meta 0 to 3 here and 6, 7 and 10 below get a(1.0F); meta 4, 5, 8, 9 and 11 and any value
		// outside 0-11 do not.
		if (meta >= 0 && meta <= 3)
		{
			//Nuke, H Bomb, Mega Nuke, Napalm
			this.a(1.0F);
		}
		if (meta == 6 || meta == 7 || meta == 10)
		{
			//Nova, Volcano, Biome Buster
			this.a(1.0F);
		}	
	}
	public void a(up mUp, int i, int j, int k, int neighbourId)
	{
		 // neighbourId indexes aig.m, so it must lie within that array. The > 0 test keeps 0 and
		 // negative values from being looked up.
		 if (neighbourId > 0 && aig.m[neighbourId].i()) 
	        {
			 	// z is consulted only after the neighbour test passes; a true result detonates
			 	// through d with 16 and then calls e(…, 0), in that order for the same reason as
			 	// in g.
			 	boolean powered = mUp.z(i, j, k);

	            if (powered)
	            {
	                this.d(mUp, i, j, k, 16);
	                mUp.e(i, j, k, 0); 
	            }
	    }
	}

	/**
	 * Spawns the entity for the block's meta at the block centre (each coordinate plus 0.5) and
	 * adds it with mUp.d; meta outside 0-11 matches no case and nothing happens. Unlike d, most
	 * cases here shorten the fuse at random, and only TNT Rain and Biome Buster call mUp.a with
	 * random.fuse.
	 */
	@Override
	public void k(up mUp, int i, int j, int k)
	{
		int metadata = mUp.g(i, j, k);
		switch (metadata)
		{
		case 0: //Nuke
            ExplosivesPlusEntityNukePrimed nukePrimed = new ExplosivesPlusEntityNukePrimed(mUp, (float)i + 0.5F, (float)j + 0.5F, (float)k + 0.5F);		
    		// The new fuse is nextInt(fuse / 4) + fuse / 8 with integer division; a constructor
    		// fuse of 80 gives nextInt(20) + 10. That fuse has to be at least 4 for the bound to
    		// stay above 0.
    		nukePrimed.fuse = mUp.v.nextInt(nukePrimed.fuse / 4) + nukePrimed.fuse / 8;
            mUp.d(nukePrimed);
            break;
		case 1: //H Bomb
            ExplosivesPlusEntityHBombPrimed hBombPrimed = new ExplosivesPlusEntityHBombPrimed(mUp, (float)i + 0.5F, (float)j + 0.5F, (float)k + 0.5F);		
    		hBombPrimed.fuse = mUp.v.nextInt(hBombPrimed.fuse / 4) + hBombPrimed.fuse / 8;
            mUp.d(hBombPrimed);
            break;
		case 2: //Mega Nuke
            ExplosivesPlusEntityMegaNukePrimed megaNukePrimed = new ExplosivesPlusEntityMegaNukePrimed(mUp, (float)i + 0.5F, (float)j + 0.5F, (float)k + 0.5F);		
    		megaNukePrimed.fuse = mUp.v.nextInt(megaNukePrimed.fuse / 4) + megaNukePrimed.fuse / 8;
            mUp.d(megaNukePrimed);
            break;
		case 3: //Napalm
            ExplosivesPlusEntityNapalmPrimed napalmPrimed = new ExplosivesPlusEntityNapalmPrimed(mUp, (float)i + 0.5F, (float)j + 0.5F, (float)k + 0.5F);		
    		napalmPrimed.fuse = mUp.v.nextInt(napalmPrimed.fuse / 4) + napalmPrimed.fuse / 8;
            mUp.d(napalmPrimed);
            break;
		case 4: //Precise TNT
            ExplosivesPlusEntityPreciseTNT preciseTNT = new ExplosivesPlusEntityPreciseTNT(mUp, (float)i + 0.5F, (float)j + 0.5F, (float)k + 0.5F);		
    		preciseTNT.fuse = mUp.v.nextInt(preciseTNT.fuse / 4) + preciseTNT.fuse / 8;
            mUp.d(preciseTNT);
            break;
		case 5: //Sticky TNT
            ExplosivesPlusEntityStickyTNTPrimed stickyTNTPrimed = new ExplosivesPlusEntityStickyTNTPrimed(mUp, (float)i + 0.5F, (float)j + 0.5F, (float)k + 0.5F);		
    		stickyTNTPrimed.fuse = mUp.v.nextInt(stickyTNTPrimed.fuse / 4) + stickyTNTPrimed.fuse / 8;
            mUp.d(stickyTNTPrimed);
            break;
		case 6: //Nova Bomb
            ExplosivesPlusEntityNovaPrePrimed novaPC = new ExplosivesPlusEntityNovaPrePrimed(mUp, (float)i + 0.5F, (float)j + 0.5F, (float)k + 0.5F);		
    		novaPC.fuse = mUp.v.nextInt(novaPC.fuse / 4) + novaPC.fuse / 8;
            mUp.d(novaPC);
            break;
		case 7: //Volcano
			// Volcano builds a pyramid first, then spawns its entity, and keeps the entity's fuse
			// as the constructor set it.
			int blockId;
        	// MaterialType has to be present as a Float, or unboxing throws NullPointerException.
        	// The comparison is on the float, so exactly 1 picks block id 8 and any other value,
        	// such as 1.5 or 0, picks 10.
        	float configBlock = (Float)ExplosivesPlusConfigHandler.values.get("MaterialType");
        	if (configBlock == 1)
        	{
        		blockId = 8;
        	}
        	else
        	{
        		blockId = 10;
        	}
      
        	int var = 0;
        	Random random = new Random();
            // PyramidSize is truncated to int for the generator (12.7 becomes 12), while the
            // entity position below uses the untruncated float.
            ExplosivesPlusWorldGenPyramid gen = new ExplosivesPlusWorldGenPyramid(1, blockId, (int)((Float)ExplosivesPlusConfigHandler.values.get("PyramidSize")).floatValue());
    		// A fresh Random is made per detonation and handed to the generator, which works from
    		// the block's own coordinates i, j, k.
    		gen.a(mUp, random, i, j, k);
    		while (var <= 250)
    		{
    			var++;
    		}
    		// The entity sits half of PyramidSize further along every axis than the block centre;
    		// with PyramidSize 12.7 it lands at i + 6.85, j + 6.85, k + 6.85.
    		ExplosivesPlusEntityVolcanoPrePrimed volcanoActivate = new ExplosivesPlusEntityVolcanoPrePrimed(mUp, (float)i + 0.5F + (((Float)ExplosivesPlusConfigHandler.values.get("PyramidSize")).floatValue()/2), (float)j + 0.5F + (((Float)ExplosivesPlusConfigHandler.values.get("PyramidSize")).floatValue()/2), (float)k + 0.5F + (((Float)ExplosivesPlusConfigHandler.values.get("PyramidSize")).floatValue()/2));		
    		mUp.d(volcanoActivate);
            break;
		case 8: //TNT Rain
			float posX = (float)i + 0.5F;
			// TNT Rain starts 50 blocks above the block centre, at j + 50.5, and keeps the fuse
			// its constructor sets.
			float posY = (float)j + 0.5F + 50;
			float posZ = (float)k + 0.5F;
    		ExplosivesPlusEntityMakeItRainPrimed tntRain = new ExplosivesPlusEntityMakeItRainPrimed(mUp, posX, posY, posZ);
    		mUp.d(tntRain);
    		mUp.a(tntRain, "random.fuse", 1.0F, 1.0F);
            break;
		case 9: //An Inverter
			posX = (float)i + 0.5F;
			posY = (float)j + 0.5F;
			posZ = (float)k + 0.5F;
			// Inverter is spawned at the centre with no fuse change and, on this path, no
			// random.fuse call.
			ExplosivesPlusEntityInverterPrimed inverter = new ExplosivesPlusEntityInverterPrimed(mUp, posX, posY, posZ);
			mUp.d(inverter);
			break;
		case 10: //Biome Buster
			// Biome Buster calls e(…, 0) on its own position before the entity is built, and its
			// constructor gets the integer block coordinates rather than centred floats.
			mUp.e(i, j, k, 0);
			ExplosivesPlusEntityBiomeBuster bbuster = new ExplosivesPlusEntityBiomeBuster(mUp, i, j, k);		
			bbuster.fuse = mUp.v.nextInt(bbuster.fuse / 4) + bbuster.fuse / 8;
            mUp.d(bbuster);
			mUp.a(bbuster, "random.fuse", 1.0F, 1.0F);
		break;
		case 11: //Black Hole
            ExplosivesPlusEntityBlackHole blackHole = new ExplosivesPlusEntityBlackHole(mUp, (float)i + 0.5F, (float)j + 0.5F, (float)k + 0.5F);		
    		blackHole.fuse = mUp.v.nextInt(blackHole.fuse / 4) + blackHole.fuse / 8;
            mUp.d(blackHole);
		break;
		}
	}
	/**
	 * Dispatches on bit 0x10 of flags: when it is clear, the call goes to the inherited a(mUp, i,
	 * j, k, flags, 1.0F, 1); when it is set, the entity for the current meta is spawned at the
	 * block centre. Every call to d in this class passes 16, which sets that bit.
	 */
	public void d(up mUp, int i, int j, int k, int flags)
	{
		int metadata = mUp.g(i, j, k);
		// flags & 0x10 keeps only that bit, so 16 and 17 both select case 1 while 15 selects case
		// 0.
		switch ((flags & 0x10) != 0 ? 1 : 0)
		{
		case 0:
			this.a(mUp, i, j, k, flags, 1.0F, 1);
			break;
		case 1:
			switch (metadata)
			{
			// Entities on this path keep their constructor fuse, unlike in k, and most cases call
			// mUp.a with random.fuse right after adding the entity; Nova and Volcano do not.
			case 0: //Nuke
	            ExplosivesPlusEntityNukePrimed nukePrimed = new ExplosivesPlusEntityNukePrimed(mUp, (float)i + 0.5F, (float)j + 0.5F, (float)k + 0.5F);	
	            mUp.d(nukePrimed);
	        	mUp.a(nukePrimed, "random.fuse", 1.0F, 1.0F);
	            break;
			case 1: //H Bomb
	            ExplosivesPlusEntityHBombPrimed hBombPrimed = new ExplosivesPlusEntityHBombPrimed(mUp, (float)i + 0.5F, (float)j + 0.5F, (float)k + 0.5F);		
	            mUp.d(hBombPrimed);
	        	mUp.a(hBombPrimed, "random.fuse", 1.0F, 1.0F);
	            break;
			case 2: //Mega Nuke
	            ExplosivesPlusEntityMegaNukePrimed megaNukePrimed = new ExplosivesPlusEntityMegaNukePrimed(mUp, (float)i + 0.5F, (float)j + 0.5F, (float)k + 0.5F);		
	            mUp.d(megaNukePrimed);
	        	mUp.a(megaNukePrimed, "random.fuse", 1.0F, 1.0F);
	            break;
			case 3: //Napalm
	            ExplosivesPlusEntityNapalmPrimed napalmPrimed = new ExplosivesPlusEntityNapalmPrimed(mUp, (float)i + 0.5F, (float)j + 0.5F, (float)k + 0.5F);		
	            mUp.d(napalmPrimed);
	        	mUp.a(napalmPrimed, "random.fuse", 1.0F, 1.0F);
	            break;
			case 4: //Precise TNT
	            ExplosivesPlusEntityPreciseTNT preciseTNT = new ExplosivesPlusEntityPreciseTNT(mUp, (float)i + 0.5F, (float)j + 0.5F, (float)k + 0.5F);		
	            mUp.d(preciseTNT);
	        	mUp.a(preciseTNT, "random.fuse", 1.0F, 1.0F);
	            break;
			case 5: //Sticky TNT
	            ExplosivesPlusEntityStickyTNTPrimed stickyTNTPrimed = new ExplosivesPlusEntityStickyTNTPrimed(mUp, (float)i + 0.5F, (float)j + 0.5F, (float)k + 0.5F);		
	            mUp.d(stickyTNTPrimed);
	        	mUp.a(stickyTNTPrimed, "random.fuse", 1.0F, 1.0F);
	            break;
			case 6: //Nova Bomb
	            ExplosivesPlusEntityNovaPrePrimed novaPC = new ExplosivesPlusEntityNovaPrePrimed(mUp, (float)i + 0.5F, (float)j + 0.5F, (float)k + 0.5F);		
	            mUp.d(novaPC);
	            break;
			// Volcano repeats the k branch: the same MaterialType choice, the pyramid at i, j, k
			// and the entity offset by half of PyramidSize on each axis.
			case 7: //Volcano
				int blockId;
	        	float configBlock = (Float)ExplosivesPlusConfigHandler.values.get("MaterialType");
	        	if (configBlock == 1)
	        	{
	        		blockId = 8;
	        	}
	        	else
	        	{
	        		blockId = 10;
	        	}
	      
	        	int var = 0;
	        	Random random = new Random();
	            ExplosivesPlusWorldGenPyramid gen = new ExplosivesPlusWorldGenPyramid(1, blockId, (int)((Float)ExplosivesPlusConfigHandler.values.get("PyramidSize")).floatValue());
	    		gen.a(mUp, random, i, j, k);
	    		while (var <= 250)
	    		{
	    			var++;
	    		}
	    		ExplosivesPlusEntityVolcanoPrePrimed volcanoActivate = new ExplosivesPlusEntityVolcanoPrePrimed(mUp, (float)i + 0.5F + (((Float)ExplosivesPlusConfigHandler.values.get("PyramidSize")).floatValue()/2), (float)j + 0.5F + (((Float)ExplosivesPlusConfigHandler.values.get("PyramidSize")).floatValue()/2), (float)k + 0.5F + (((Float)ExplosivesPlusConfigHandler.values.get("PyramidSize")).floatValue()/2));		
	    		mUp.d(volcanoActivate);
	            break;
			case 8: //TNT Rain
				float posX = (float)i + 0.5F;
				float posY = (float)j + 0.5F + 50;
				float posZ = (float)k + 0.5F;
	    		ExplosivesPlusEntityMakeItRainPrimed tntRain = new ExplosivesPlusEntityMakeItRainPrimed(mUp, posX, posY, posZ);
	    		mUp.d(tntRain);
	    		mUp.a(tntRain, "random.fuse", 1.0F, 1.0F);
	            break;
			case 9: //An Inverter
				posX = (float)i + 0.5F;
				posY = (float)j + 0.5F;
				posZ = (float)k + 0.5F;
				ExplosivesPlusEntityInverterPrimed inverter = new ExplosivesPlusEntityInverterPrimed(mUp, posX, posY, posZ);
				mUp.d(inverter);
				mUp.a(inverter, "random.fuse", 1.0F, 1.0F);
				break;
			// As in k, e(…, 0) runs on the position before the Biome Buster entity is created from
			// integer coordinates.
			case 10: //Biome Buster
				mUp.e(i, j, k, 0);
				ExplosivesPlusEntityBiomeBuster bbuster = new ExplosivesPlusEntityBiomeBuster(mUp, i, j, k);		
	            mUp.d(bbuster);
	        	mUp.a(bbuster, "random.fuse", 1.0F, 1.0F);
			break;
			case 11: //Black Hole
	            ExplosivesPlusEntityBlackHole blackHole = new ExplosivesPlusEntityBlackHole(mUp, (float)i + 0.5F, (float)j + 0.5F, (float)k + 0.5F);		
	            mUp.d(blackHole);
	            mUp.a(blackHole, "random.fuse", 1.0F, 1.0F);
			break;
			}
		break;
		}
	}
    /**
     * Goes off only when bC() is non-null and its c equals rh.i.bT; d runs before e(…, 0) so the
     * meta is still readable, and super.a runs afterwards in every case.
     */
    @Override
    public void a(up mUp, int i, int j, int k, og player)
    {
        
        if (player.bC() != null && player.bC().c == rh.i.bT)
        {
			this.d(mUp, i, j, k, 16);
			mUp.e(i, j, k, 0);
        }
        super.a(mUp, i, j, k, player);
    }
	@Override
	public boolean a(up mUp, int i, int j, int k, og player, int texture, float hitX, float hitY, float hitZ)
	{
		// The meta is read once at the start, so the GUI switch and the later detonation both act
		// on the same variant.
		int meta = mUp.g(i, j, k);
		// The first check lowercases the text of the first entry of bC().r() and looks for the
		// substring wrench, so any casing, and any longer text that contains it, passes.
		if (player.bC() != null)
		{
			//If clicking with wrench
			if (player.bC().r().get(0).toString().toLowerCase().contains("wrench"))
			{
				ModLoader.getMinecraftInstance();
				//Opens GUI depending on metadata
				switch (meta)
				{
				// Meta 0 to 10 each open their own config screen through ModLoader.openGUI; meta
				// 11 and anything outside 0-11 open nothing.
				case 0:
		   		ModLoader.openGUI(player, new GuiExplosivesPlusConfigNuke(mUp));
		   		break;
				case 1:
				ModLoader.openGUI(player, new GuiExplosivesPlusConfigHBomb(mUp));
				break;
				case 2:
				ModLoader.openGUI(player, new GuiExplosivesPlusConfigMegaNuke(mUp));
				break;
				case 3:
				ModLoader.openGUI(player, new GuiExplosivesPlusConfigNapalm(mUp));		
				break;
				case 4:
				ModLoader.openGUI(player, new GuiExplosivesPlusConfigPreciseTNT(mUp));
				break;
				case 5:
				ModLoader.openGUI(player, new GuiExplosivesPlusConfigStickyTNT(mUp));
				break;
				case 6:
				ModLoader.openGUI(player, new GuiExplosivesPlusConfigNova(mUp));
				break;
				case 7:
				ModLoader.openGUI(player, new GuiExplosivesPlusConfigVolcano(mUp));
				break;
				case 8:
				ModLoader.openGUI(player, new GuiExplosivesPlusConfigTNTRain(mUp));
				break;
				case 9:
				ModLoader.openGUI(player, new GuiExplosivesPlusConfigInverter(mUp));
				break;
				case 10:
				ModLoader.openGUI(player, new GuiExplosivesPlusConfigBiomeBuster(mUp));
				break;
				}
			}
		}
		// This check is independent of the one above, so a held item that has wrench in its r()
		// text and also has c equal to rh.i.bT both opens a screen and detonates.
		if (player.bC() != null)
		{
			if (player.bC().c == rh.i.bT)
			{
				switch (meta)
				{
				// Biome Buster bypasses d and its entity and calls resolveBB at once; every other
				// meta, unknown values included, goes through d with 16 and then e(…, 0).
				case 10:
					resolveBB(mUp, i, j, k, player);
					break;
				default: this.d(mUp, i, j, k, 16);
						 mUp.e(i, j, k, 0);
					break;
				}
			}
		}
        // super.a is returned whatever happened above, so the base class alone decides the result.
        return super.a(mUp, i, j, k, player, texture, hitX, hitY, hitZ);
	}
    /**
     * Calls e(…, 0) on the block first, then reads BiomeBusterStrength once and uses it as the
     * size of all 106 explosions: ten straight down and 96 in two rings below. Every
     * ExplosivesPlusUtility.createExplosion call gets null as its second argument.
     */
    public void resolveBB(up mUp, int i, int j, int k, og player)
    {
		mUp.e(i, j, k, 0);
		// BiomeBusterStrength has to be stored as a Float; a missing value fails on unboxing with
		// NullPointerException and another type fails on the cast.
		float explosionSize = (Float)ExplosivesPlusConfigHandler.values.get("BiomeBusterStrength");
		int index = 0;	
		// index 0 to 9 gives a column at j, j - 10, and so on down to j - 90, ten explosions in
		// all.
		while (index <= 9)
		{
			ExplosivesPlusUtility.createExplosion(mUp, null, i, j - ((index) * 10), k, explosionSize);
			index++;
		}	
		// First ring: offset 15 on x, z or both, eight points per depth (four on the axes, four
		// diagonal), at 10, 25, 40, 55, 70 and 95 below j, 48 calls.
		ExplosivesPlusUtility.createExplosion(mUp, null, i + 15, j - 10, k, explosionSize);
		ExplosivesPlusUtility.createExplosion(mUp, null, i - 15, j - 10, k, explosionSize);
		ExplosivesPlusUtility.createExplosion(mUp, null, i, j - 10, k + 15, explosionSize);
		ExplosivesPlusUtility.createExplosion(mUp, null, i, j - 10, k - 15, explosionSize);
		ExplosivesPlusUtility.createExplosion(mUp, null, i + 15, j - 10, k + 15, explosionSize);
		ExplosivesPlusUtility.createExplosion(mUp, null, i + 15, j - 10, k - 15, explosionSize);
		ExplosivesPlusUtility.createExplosion(mUp, null, i - 15, j - 10, k + 15, explosionSize);
		ExplosivesPlusUtility.createExplosion(mUp, null, i - 15, j - 10, k - 15, explosionSize);
		ExplosivesPlusUtility.createExplosion(mUp, null, i + 15, j - 25, k, explosionSize);
		ExplosivesPlusUtility.createExplosion(mUp, null, i - 15, j - 25, k, explosionSize);
		ExplosivesPlusUtility.createExplosion(mUp, null, i, j - 25, k + 15, explosionSize);
		ExplosivesPlusUtility.createExplosion(mUp, null, i, j - 25, k - 15, explosionSize);
		ExplosivesPlusUtility.createExplosion(mUp, null, i + 15, j - 25, k + 15, explosionSize);
		ExplosivesPlusUtility.createExplosion(mUp, null, i + 15, j - 25, k - 15, explosionSize);
		ExplosivesPlusUtility.createExplosion(mUp, null, i - 15, j - 25, k + 15, explosionSize);
		ExplosivesPlusUtility.createExplosion(mUp, null, i - 15, j - 25, k - 15, explosionSize);
		ExplosivesPlusUtility.createExplosion(mUp, null, i + 15, j - 40, k, explosionSize);
		ExplosivesPlusUtility.createExplosion(mUp, null, i - 15, j - 40, k, explosionSize);
		ExplosivesPlusUtility.createExplosion(mUp, null, i, j - 40, k + 15, explosionSize);
		ExplosivesPlusUtility.createExplosion(mUp, null, i, j - 40, k - 15, explosionSize);
		ExplosivesPlusUtility.createExplosion(mUp, null, i + 15, j - 40, k + 15, explosionSize);
		ExplosivesPlusUtility.createExplosion(mUp, null, i + 15, j - 40, k - 15, explosionSize);
		ExplosivesPlusUtility.createExplosion(mUp, null, i - 15, j - 40, k + 15, explosionSize);
		ExplosivesPlusUtility.createExplosion(mUp, null, i - 15, j - 40, k - 15, explosionSize);
		ExplosivesPlusUtility.createExplosion(mUp, null, i + 15, j - 55, k, explosionSize);
		ExplosivesPlusUtility.createExplosion(mUp, null, i - 15, j - 55, k, explosionSize);
		ExplosivesPlusUtility.createExplosion(mUp, null, i, j - 55, k + 15, explosionSize);
		ExplosivesPlusUtility.createExplosion(mUp, null, i, j - 55, k - 15, explosionSize);
		ExplosivesPlusUtility.createExplosion(mUp, null, i + 15, j - 55, k + 15, explosionSize);
		ExplosivesPlusUtility.createExplosion(mUp, null, i + 15, j - 55, k - 15, explosionSize);
		ExplosivesPlusUtility.createExplosion(mUp, null, i - 15, j - 55, k + 15, explosionSize);
		ExplosivesPlusUtility.createExplosion(mUp, null, i - 15, j - 55, k - 15, explosionSize);
		ExplosivesPlusUtility.createExplosion(mUp, null, i + 15, j - 70, k, explosionSize);
		ExplosivesPlusUtility.createExplosion(mUp, null, i - 15, j - 70, k, explosionSize);
		ExplosivesPlusUtility.createExplosion(mUp, null, i, j - 70, k + 15, explosionSize);
		ExplosivesPlusUtility.createExplosion(mUp, null, i, j - 70, k - 15, explosionSize);
		ExplosivesPlusUtility.createExplosion(mUp, null, i + 15, j - 70, k + 15, explosionSize);
		ExplosivesPlusUtility.createExplosion(mUp, null, i + 15, j - 70, k - 15, explosionSize);
		ExplosivesPlusUtility.createExplosion(mUp, null, i - 15, j - 70, k + 15, explosionSize);
		ExplosivesPlusUtility.createExplosion(mUp, null, i - 15, j - 70, k - 15, explosionSize);
		ExplosivesPlusUtility.createExplosion(mUp, null, i + 15, j - 95, k, explosionSize);
		ExplosivesPlusUtility.createExplosion(mUp, null, i - 15, j - 95, k, explosionSize);
		ExplosivesPlusUtility.createExplosion(mUp, null, i, j - 95, k + 15, explosionSize);
		ExplosivesPlusUtility.createExplosion(mUp, null, i, j - 95, k - 15, explosionSize);
		ExplosivesPlusUtility.createExplosion(mUp, null, i + 15, j - 95, k + 15, explosionSize);
		ExplosivesPlusUtility.createExplosion(mUp, null, i + 15, j - 95, k - 15, explosionSize);
		ExplosivesPlusUtility.createExplosion(mUp, null, i - 15, j - 95, k + 15, explosionSize);
		ExplosivesPlusUtility.createExplosion(mUp, null, i - 15, j - 95, k - 15, explosionSize);
		// Second ring: the same eight directions and six depths at offset 30, another 48 calls;
		// the first lands at i + 30, j - 10, k.
		ExplosivesPlusUtility.createExplosion(mUp, null, i + 30, j - 10, k, explosionSize);
		ExplosivesPlusUtility.createExplosion(mUp, null, i - 30, j - 10, k, explosionSize);
		ExplosivesPlusUtility.createExplosion(mUp, null, i, j - 10, k + 30, explosionSize);
		ExplosivesPlusUtility.createExplosion(mUp, null, i, j - 10, k - 30, explosionSize);
		ExplosivesPlusUtility.createExplosion(mUp, null, i + 30, j - 10, k + 30, explosionSize);
		ExplosivesPlusUtility.createExplosion(mUp, null, i + 30, j - 10, k - 30, explosionSize);
		ExplosivesPlusUtility.createExplosion(mUp, null, i - 30, j - 10, k + 30, explosionSize);
		ExplosivesPlusUtility.createExplosion(mUp, null, i - 30, j - 10, k - 30, explosionSize);
		ExplosivesPlusUtility.createExplosion(mUp, null, i + 30, j - 25, k, explosionSize);
		ExplosivesPlusUtility.createExplosion(mUp, null, i - 30, j - 25, k, explosionSize);
		ExplosivesPlusUtility.createExplosion(mUp, null, i, j - 25, k + 30, explosionSize);
		ExplosivesPlusUtility.createExplosion(mUp, null, i, j - 25, k - 30, explosionSize);
		ExplosivesPlusUtility.createExplosion(mUp, null, i + 30, j - 25, k + 30, explosionSize);
		ExplosivesPlusUtility.createExplosion(mUp, null, i + 30, j - 25, k - 30, explosionSize);
		ExplosivesPlusUtility.createExplosion(mUp, null, i - 30, j - 25, k + 30, explosionSize);
		ExplosivesPlusUtility.createExplosion(mUp, null, i - 30, j - 25, k - 30, explosionSize);
		ExplosivesPlusUtility.createExplosion(mUp, null, i + 30, j - 40, k, explosionSize);
		ExplosivesPlusUtility.createExplosion(mUp, null, i - 30, j - 40, k, explosionSize);
		ExplosivesPlusUtility.createExplosion(mUp, null, i, j - 40, k + 30, explosionSize);
		ExplosivesPlusUtility.createExplosion(mUp, null, i, j - 40, k - 30, explosionSize);
		ExplosivesPlusUtility.createExplosion(mUp, null, i + 30, j - 40, k + 30, explosionSize);
		ExplosivesPlusUtility.createExplosion(mUp, null, i + 30, j - 40, k - 30, explosionSize);
		ExplosivesPlusUtility.createExplosion(mUp, null, i - 30, j - 40, k + 30, explosionSize);
		ExplosivesPlusUtility.createExplosion(mUp, null, i - 30, j - 40, k - 30, explosionSize);
		ExplosivesPlusUtility.createExplosion(mUp, null, i + 30, j - 55, k, explosionSize);
		ExplosivesPlusUtility.createExplosion(mUp, null, i - 30, j - 55, k, explosionSize);
		ExplosivesPlusUtility.createExplosion(mUp, null, i, j - 55, k + 30, explosionSize);
		ExplosivesPlusUtility.createExplosion(mUp, null, i, j - 55, k - 30, explosionSize);
		ExplosivesPlusUtility.createExplosion(mUp, null, i + 30, j - 55, k + 30, explosionSize);
		ExplosivesPlusUtility.createExplosion(mUp, null, i + 30, j - 55, k - 30, explosionSize);
		ExplosivesPlusUtility.createExplosion(mUp, null, i - 30, j - 55, k + 30, explosionSize);
		ExplosivesPlusUtility.createExplosion(mUp, null, i - 30, j - 55, k - 30, explosionSize);
		ExplosivesPlusUtility.createExplosion(mUp, null, i + 30, j - 70, k, explosionSize);
		ExplosivesPlusUtility.createExplosion(mUp, null, i - 30, j - 70, k, explosionSize);
		ExplosivesPlusUtility.createExplosion(mUp, null, i, j - 70, k + 30, explosionSize);
		ExplosivesPlusUtility.createExplosion(mUp, null, i, j - 70, k - 30, explosionSize);
		ExplosivesPlusUtility.createExplosion(mUp, null, i + 30, j - 70, k + 30, explosionSize);
		ExplosivesPlusUtility.createExplosion(mUp, null, i + 30, j - 70, k - 30, explosionSize);
		ExplosivesPlusUtility.createExplosion(mUp, null, i - 30, j - 70, k + 30, explosionSize);
		ExplosivesPlusUtility.createExplosion(mUp, null, i - 30, j - 70, k - 30, explosionSize);
		ExplosivesPlusUtility.createExplosion(mUp, null, i + 30, j - 95, k, explosionSize);
		ExplosivesPlusUtility.createExplosion(mUp, null, i - 30, j - 95, k, explosionSize);
		ExplosivesPlusUtility.createExplosion(mUp, null, i, j - 95, k + 30, explosionSize);
		ExplosivesPlusUtility.createExplosion(mUp, null, i, j - 95, k - 30, explosionSize);
		ExplosivesPlusUtility.createExplosion(mUp, null, i + 30, j - 95, k + 30, explosionSize);
		ExplosivesPlusUtility.createExplosion(mUp, null, i + 30, j - 95, k - 30, explosionSize);
		ExplosivesPlusUtility.createExplosion(mUp, null, i - 30, j - 95, k + 30, explosionSize);
		ExplosivesPlusUtility.createExplosion(mUp, null, i - 30, j - 95, k - 30, explosionSize);
    }
    /**
     * Returns the same fixed path for every variant and face.
     */
    public String getTextureFile()
    {
        return "/nuke/NukeSheet.png";
    }
    /**
     * Client-only: adds one rj per meta 0 to 11, each built from this block, 1 and the meta, so
     * the list gains twelve entries that match the cases of k and d.
     */
    @SideOnly(Side.CLIENT)
    public void a(int i, qg tab, List list)
    {
    	int index = 0;
		while (index < 12)
		{
			list.add(new rj(this, 1, index));
			index++;
		}
    }
}
