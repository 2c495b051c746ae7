/*
 * Turns the entity the client reports as hit into a remote bomb. On use, the hit's g must be a jn.
 * An ExplosivesPlusEntityAnimalBomb is then made at that entity with it as targetEntity and the
 * user's bJ as username, which ExplosivesPlusItemDetonator later matches before setting detonate.
 * A chain of instanceof checks assigns bomb.type from 1 to 27 and a texture path. For jw targets
 * that texture is written into the target by reflection before the bomb joins the world.
 */
package com.selletra.explosivesplus;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Side;
import cpw.mods.fml.relauncher.ReflectionHelper;

import java.util.List;

import net.minecraftforge.common.IArmorTextureProvider;

import unnamed.ModLoader;
import unnamed.ajq;
import unnamed.je;
import unnamed.jn;
import unnamed.jw;
import unnamed.mo;
import unnamed.mp;
import unnamed.mr;
import unnamed.ms;
import unnamed.mt;
import unnamed.mu;
import unnamed.mv;
import unnamed.mw;
import unnamed.mx;
import unnamed.mz;
import unnamed.nh;
import unnamed.nk;
import unnamed.nm;
import unnamed.nn;
import unnamed.no;
import unnamed.np;
import unnamed.nr;
import unnamed.ns;
import unnamed.nt;
import unnamed.nv;
import unnamed.nx;
import unnamed.ny;
import unnamed.nz;
import unnamed.oa;
import unnamed.od;
import unnamed.og;
import unnamed.pt;
import unnamed.pu;
import unnamed.qg;
import unnamed.rj;
import unnamed.up;

public class ExplosivesPlusItemAnimalBomb extends pt implements IArmorTextureProvider
{
	/**
	 * Passes all four arguments to pt unchanged and only then sets bU, so this value replaces
	 * whatever pt's constructor left there.
	 */
	public ExplosivesPlusItemAnimalBomb(int id, pu material, int renderIndex, int armorType) {
		
		super(id, material, renderIndex, armorType);
		  
		 bU = 64; //max stack size
	}

	/**
	 * Adds the same two fixed lines whatever the stack holds.
	 */
	public void a(rj itemstack, List tooltip)
	{
		tooltip.add("\u00A7cCan Be Used On Any");
		tooltip.add("\u00A7cLiving Entity, Even You!");
	}

	/**
	 * Nothing happens and the stack comes back unchanged when world.K is set, when this process
	 * has no client (a dedicated server) or when the client instance reports no hit.
	 */
	public rj a(rj itemstack, up world, og entityplayer)
	{
		if (world.K)
		{
			return itemstack;
		}
		ajq movingobjectposition;
		// The target comes from the ModLoader client instance's x, not from a ray trace on
		// entityplayer, so only where this process has a client.
		if (FMLCommonHandler.instance().getSide() != Side.CLIENT || (movingobjectposition = ModLoader.getMinecraftInstance().x) == null)
		{
			return itemstack;
		}
		// Only a hit whose g is a jn spawns anything; any other hit returns the stack unchanged
		// with nothing used.
		if (movingobjectposition.g instanceof jn)
		{//TODO Propertize
			
			// The bomb is placed at the target's own t, u and v rather than at the user, and it is
			// not in the world until world.d below.
			ExplosivesPlusEntityAnimalBomb bomb = new ExplosivesPlusEntityAnimalBomb(world, movingobjectposition.g.t, movingobjectposition.g.u, movingobjectposition.g.v);
			
			//sets target to the entity being looked at
			bomb.targetEntity = movingobjectposition.g;
			// ExplosivesPlusItemDetonator.detonateBombs compares this with the user's bJ, so only
			// the player who planted the bomb can set it off.
			bomb.username = entityplayer.bJ;
			
			// Targets whose check sets no texture, and targets that match no check, keep this
			// initial value, and it is still written into jw targets below.
			String texture = ""; //this is not a real texture
			
			//TODO add enums
			if(movingobjectposition.g instanceof mt)
			{
				@SuppressWarnings("unused")
				mt pig = (mt) movingobjectposition.g;
				texture = "/nuke/pigBomb.png";
				
				bomb.type = 1;
			}
			if(movingobjectposition.g instanceof od)
			{
				@SuppressWarnings("unused")
				od villager = (od) movingobjectposition.g;
				texture = "/nuke/Terrorist.png";
				
				bomb.type = 2;
			}
			if(movingobjectposition.g instanceof oa)
			{
				@SuppressWarnings("unused")
				oa zomb = (oa) movingobjectposition.g;
				texture = "/nuke/zombieBomb.png";
				
				bomb.type = 3;
			}
			if(movingobjectposition.g instanceof mp)
			{
				@SuppressWarnings("unused")
				mp cow = (mp) movingobjectposition.g;
				texture = "/nuke/cowBomb.png";
				
				bomb.type = 4;
			}
			if(movingobjectposition.g instanceof mu)
			{
				mu sheep = (mu) movingobjectposition.g;
				sheep.e(true);
				texture = "/nuke/sheepBomb.png";
				bomb.type = 5;
			}
			// nk and nh exclude each other, and like nx and mv they set only a type and leave the
			// texture at its initial value.
			if(movingobjectposition.g instanceof nk)
			{
				@SuppressWarnings("unused")
				nk cart = (nk) movingobjectposition.g;
				bomb.type = 6;
			}
			else if(movingobjectposition.g instanceof nh)
			{
				@SuppressWarnings("unused")
				nh boat = (nh) movingobjectposition.g;
				bomb.type = 7;
			}
			// This starts a second else-if chain, so nx, ny and mo are tried exclusively: an nx
			// target never reaches the slime or mo branches.
			if(movingobjectposition.g instanceof nx)
			{
				@SuppressWarnings("unused")
				nx skeli = (nx) movingobjectposition.g;
				bomb.type = 8;
			}
			else if(movingobjectposition.g instanceof ny)
			{
				ny slime = (ny) movingobjectposition.g;
				// A q() of exactly 4 gives type 9 and any other value gives type 10; within each,
				// an nt target picks its own texture, so an nt with q() of 2 becomes type 10 with
				// the lava texture.
				if(slime.q() == 4)//if slime is big
				{
					
					bomb.type = 9;
					
					if(slime instanceof nt)
					{
						texture = "/nuke/magmaBomb.png";
					}
					else
					{
						texture = "/nuke/slimeBomb.png";
						}
				}
				else //any other slime size
				{
					
					bomb.type = 10;
					
					if(slime instanceof nt) //very glowy and lava like
					{
						texture = "/nuke/lavaBomb.png";
					} else //regular slime
					{
						texture = "/nuke/slimeBomb.png";
						}
				}
			}
			else if(movingobjectposition.g instanceof mo)
			{
				@SuppressWarnings("unused")
				mo chick = (mo) movingobjectposition.g;
				
				texture = "/nuke/chickenBomb.png"; 
				bomb.type = 11;
			}
			if(movingobjectposition.g instanceof np)
			{
				@SuppressWarnings("unused")
				np ender = (np) movingobjectposition.g;
				texture = "/nuke/enderBomb.png";
				
				bomb.type = 12;
			}
			if(movingobjectposition.g instanceof no)
			{
				@SuppressWarnings("unused")
				no creep = (no) movingobjectposition.g;
				texture = "/nuke/creeperBomb.png";
				
				bomb.type = 13;
			}
			if(movingobjectposition.g instanceof nr)
			{
				@SuppressWarnings("unused")
				nr ghast = (nr) movingobjectposition.g;
				texture = "/nuke/ghastBomb.png";
				
				bomb.type = 14;
			}
			if(movingobjectposition.g instanceof nz)
			{
				@SuppressWarnings("unused")
				nz spider = (nz) movingobjectposition.g;
				texture = "/nuke/spiderBomb.png";
				
				bomb.type = 15;
			}
			if(movingobjectposition.g instanceof mv)
			{
				@SuppressWarnings("unused")
				mv snowman = (mv) movingobjectposition.g;
				bomb.type = 16;
				
			}
			if(movingobjectposition.g instanceof nm)
			{
				@SuppressWarnings("unused")
				nm blaze = (nm) movingobjectposition.g;
				texture = "/nuke/fireBomb.png";
				
				bomb.type = 17;
			}
			if(movingobjectposition.g instanceof nn)
			{
				@SuppressWarnings("unused")
				nn cave = (nn) movingobjectposition.g;
				texture = "/nuke/caveBomb.png";
				
				bomb.type = 18;
			}
			
			if(movingobjectposition.g instanceof mw)
			{
				@SuppressWarnings("unused")
				mw squid = (mw) movingobjectposition.g;
				texture = "/nuke/squidBomb.png";
				
				bomb.type = 19;
			}
			if(movingobjectposition.g instanceof mx)
			{
				@SuppressWarnings("unused")
				mx golem = (mx) movingobjectposition.g;
				texture = "/nuke/golemBomb.png";
				
				bomb.type = 20;
			}
			if(movingobjectposition.g instanceof nv)
			{
				@SuppressWarnings("unused")
				nv pz = (nv) movingobjectposition.g;
				texture = "/nuke/pzBomb.png"; //zombiepigman
				
				bomb.type = 21;
			}
			if(movingobjectposition.g instanceof mr)
			{
				@SuppressWarnings("unused")
				mr moo = (mr) movingobjectposition.g;
				texture = "/nuke/mooBomb.png"; //mooshroom
				
				bomb.type = 22;
			}
			if(movingobjectposition.g instanceof mz)
			{
				mz wolf = (mz) movingobjectposition.g;
				// This case takes its texture from outside the nuke folder and also calls h(true)
				// on the target before the bomb spawns.
				texture = "/mob/wolf_angry.png";
				
				wolf.h(true);
				bomb.type = 23;
			}
			if(movingobjectposition.g instanceof ms)
			{
				@SuppressWarnings("unused")
				ms cat = (ms) movingobjectposition.g;
				
				// Type 24 sets no texture. It applies je.j at 4 to the user and plays the hiss at
				// volume 5 at the user.
				entityplayer.a(je.j, 4);
				world.a(entityplayer, "mob.cat.hiss", 5F, 1.0F);
				bomb.type = 24;
			}
			if(movingobjectposition.g instanceof ns)
			{
				@SuppressWarnings("unused")
				ns giant = (ns) movingobjectposition.g;
				texture = "/nuke/osama.png";
				
				bomb.type = 25;
			}
			if(movingobjectposition.g instanceof ExplosivesPlusEntityNuclearCreeper)
			{
				@SuppressWarnings("unused")
				ExplosivesPlusEntityNuclearCreeper creep = (ExplosivesPlusEntityNuclearCreeper) movingobjectposition.g; // Nuclear Creepers
				texture = "/mob/creeper.png";
				
				bomb.type = 26;
			}
			
			// This is the last type check, so any og target ends as type 27 with this texture,
			// overriding any earlier match.
			if(movingobjectposition.g instanceof og)
			{
				@SuppressWarnings("unused")
				og targetPlayer = (og) movingobjectposition.g;
				texture = "/nuke/osama.png";
				
				bomb.type = 27;
			}
			// The texture goes by reflection into jw's private texture field, az. A failure is only
			// printed, and the bomb still spawns.
			if(movingobjectposition.g instanceof jw)
			{
				jw living = (jw) movingobjectposition.g;
				try
				{
				ReflectionHelper.setPrivateValue(jw.class, living, texture, new String[]{"texture", "az"});
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
			}
			
			// Added only after type, target, username and the target's texture are all set.
			world.d(bomb);
			// When entityplayer.bZ.d is set the stack stays whole; otherwise each planted bomb
			// removes one item, so a stack of 1 drops to a count of 0.
			if(!entityplayer.bZ.d) {
				itemstack.a--;
            }
		}
		return itemstack;
	}
	
	public qg w() 
	{
		return qg.j;
	}
	
	public String getTextureFile() {
        return "/nuke/NukeSheet.png";
    }
	
	//TODO: Rag Doll Code
	public String getArmorTextureFile(rj itemstack)
    {
        // Returns the cloth texture only when the stack's c equals ExplosivesPlus.itemBomb.bT; any
        // other stack gets null.
        if (itemstack.c == ExplosivesPlus.itemBomb.bT)
        {
            return "/nuke/cloth_1.png";
        }
        else
        {
            return null;
        }
    }

}
