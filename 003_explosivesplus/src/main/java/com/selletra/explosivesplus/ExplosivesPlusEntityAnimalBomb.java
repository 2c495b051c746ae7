/*
 * An entity that holds a target entity, gives it a texture chosen by type and can blow up together
 * with it. Each tick h_ may fill username, takes a target from the entity list p.b returns, runs
 * ResolveType once, passes the target's t, u, v to b and copies its z and A; once detonate is true
 * it calls y() on the target, creates a 3.0 explosion at its own t, u, v and calls y() on itself.
 * type and username survive saves and travel with the target's k as spawn data.
 */
package com.selletra.explosivesplus;

import com.google.common.io.ByteArrayDataInput;
import com.google.common.io.ByteArrayDataOutput;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Side;
import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;
import cpw.mods.fml.relauncher.ReflectionHelper;

import java.util.List;

import unnamed.an;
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
import unnamed.up;

public class ExplosivesPlusEntityAnimalBomb extends jw implements IEntityAdditionalSpawnData {

	/**
	 * Stays null until h_ picks it from the p.b list or readSpawnData resolves it from an id; h_
	 * reads it every tick after that.
	 */
	protected jn targetEntity;

	public ExplosivesPlusEntityAnimalBomb(up world) {
		super(world);
		m = true;
		
		a(0.6F, 0.6F); //This just sets the size
	}

	public ExplosivesPlusEntityAnimalBomb(up world, double x, double y,
			double z) {
		this(world);
		b(x, y, z);
		q = x;
		r = y;
		s = z;
		detonate = false;
	}

	@Override
	protected void a() {
		super.a();
		af.a(16, new Byte((byte) 0)); //Sets the byte
		count = 0;
	}

	protected boolean e_() {
		return false;
	}

	@Override
	public boolean L() {
		return false;
	}

	public boolean M() {
		return false;
	}

	@Override
	public void h_() {
		// Filled once, from the bJ field of p.a(t, u, v, 10) when a player is that near; after
		// that the saved or received name is kept.
		if("".equals(username) && p.a(t, u, v, 10) != null) {
			username = p.a(t, u, v, 10).bJ;
		}
		if(targetEntity == null) {
			// Candidates come from p.b over D.b(0.2, 0.0, 0.2); if there are several, the last one
			// in the list becomes the target, and a null or empty list calls y() instead.
			List list = p.b(this, D.b(0.20000000298023224D, 0.0D,
					0.20000000298023224D));
			if (list != null && list.size() > 0) {
				for (int j1 = 0; j1 < list.size(); ++j1) {
					jn entity = (jn) list.get(j1);
					targetEntity = entity;
				}
			} else if(list == null || list.size() == 0) {
				y();
			}
		}
		if (targetEntity != null) {
			// count makes ResolveType run on the first tick a target is held; nothing in h_ sets
			// count back to 0, so a target picked later keeps the texture it already has.
			if(count == 0) {
				ResolveType(targetEntity);
				count++;
			}
			b(targetEntity.t, targetEntity.u, targetEntity.v);
			z = targetEntity.z;
			A = targetEntity.A;
			
			try
			{
				
				// Types 14 and 2 rewrite the texture every tick rather than only once in
				// ResolveType, and the villager cast also gets b(10) each tick; a failed cast here
				// is swallowed by the outer catch.
				if(this.type == 14) {
					nr ghast = (nr) targetEntity;
					try {
						String texture1 = "/nuke/ghastBomb.png";
						ReflectionHelper.setPrivateValue(jw.class, ghast, texture1,
								new String[]{"texture", "az"});
						}
					catch (Exception e)
					{
						e.printStackTrace();
					}
				}
				
				if(this.type == 2) {
					od villager = (od) targetEntity;
					villager.b(10);
					try {
						String texture1 = "/nuke/Terrorist.png";
						ReflectionHelper.setPrivateValue(jw.class, villager, texture1,
								new String[]{"texture", "az"});
						}
					catch (Exception e)
					{
						e.printStackTrace();
					}
				}
				
			} catch (Exception e) {
				
			}
			if(targetEntity.S())
			{}else{
			y();
			}
		}
		if(detonate == true) {
			// This needs a target: with detonate true and targetEntity null, targetEntity.y()
			// throws NullPointerException before any explosion.
			targetEntity.y();
			ExplosivesPlusUtility.createExplosion(p, this, t, u, v, 3.0f);
			y();
			
		}
	}
	
	public void getTargetEntity() {
		// Queries with D.b(0.1, 0.1, 0.1), a different margin from the one h_ uses; the last
		// entity found wins, and an empty list leaves targetEntity as it was.
		List list = p.b(this, D.b(0.10000000298023223D, 0.1D, 0.10000000298023223D));

		if (list != null && list.size() > 0) {
			for (int j1 = 0; j1 < list.size(); ++j1) {
				jn entity = (jn) list.get(j1);
				targetEntity = entity;
			}
		}
	}

	public void ResolveType(jn entity) {
		// texture1 stays empty when targetEntity is null or the type sets no path (6, 7, 8, 16,
		// 24, or any value outside 1 to 27), and that empty string is still written into a jw
		// entity below.
		String texture1 = "";
		try {
			
			if(targetEntity == null) {
				getTargetEntity();
			}
			else {
			// Each type casts entity to one class before picking a path; if the entity is not that
			// class, the ClassCastException skips the rest, including the reskin, and lands in the
			// last catch.
			if(this.type == 1) {
			mt pig = (mt)entity;
			texture1 = "/nuke/pigBomb.png";
			}	
			if(this.type == 2) {
			od villager = (od)entity;
			texture1 = "/nuke/Terrorist.png";
			}
			if(this.type == 3) {
			oa zomb = (oa)entity;
			texture1 = "/nuke/zombieBomb.png";
			}
			if(this.type == 4) {
			mp cow = (mp)entity;
			texture1 = "/nuke/cowBomb.png";
			}
			if(this.type == 5) {
			mu sheep = (mu)entity;
			sheep.e(true);
			texture1 = "/nuke/sheepBomb.png";
			}
			if(this.type == 6) {
			nk cart = (nk)entity;
			
			}
			if(this.type == 7) {
			nh boat = (nh)entity;
			
			}
			if(this.type == 8) {
			nx skeli = (nx)entity;
			
			}
			// Types 9 and 10 share one branch: an nt entity gets lavaBomb.png and any other is
			// cast to ny for slimeBomb.png.
			if(this.type == 9 || this.type == 10) {
				if(entity instanceof nt) {
			nt magma = (nt)entity;
			texture1 = "/nuke/lavaBomb.png";
				} else {
			ny slime = (ny)entity;
			texture1 = "/nuke/slimeBomb.png";
				}	
			}
			if(this.type == 11) {
			mo chick = (mo)entity;
			texture1 = "/nuke/chickenBomb.png";
			}
			if(this.type == 12) {
			np ender = (np)entity;
			texture1 = "/nuke/enderBomb.png";
			}
			if(this.type == 13){
			no creep = (no)entity;
			texture1 = "/nuke/creeperBomb.png";
			}
			if(this.type == 14) {
			nr ghast = (nr)entity;
			texture1 = "/nuke/ghastBomb.png";
			}
			if(this.type == 15){
			nz spider = (nz)entity;
			texture1 = "/nuke/spiderBomb.png";
			}
			if(this.type == 16){
			mv snowman = (mv)entity;
			}
			if(this.type == 17){
			nm blaze = (nm)entity;
			texture1 = "/nuke/fireBomb.png";
			}
			if(this.type == 18) {
			nn cave = (nn)entity;
			texture1 = "/nuke/caveBomb.png";
			}
			if(this.type == 19) {
			mw squid = (mw)entity;
			texture1 = "/nuke/squidBomb.png";
			}
			if(this.type == 20) {
			mx golem = (mx)entity;
			texture1 = "/nuke/golemBomb.png";
			}
			if(this.type == 21) {
			nv pz = (nv)entity;
			texture1 = "/nuke/pzBomb.png";
			}
			if(this.type == 22) {
			mr moo = (mr)entity;
			texture1 = "/nuke/mooBomb.png";
			}
			if(this.type == 23) {
			mz wolf = (mz)entity;	
			texture1 = "/mob/wolf_angry.png";	
			wolf.h(true);
			}
			if(this.type == 24) {
			ms cat = (ms)entity;	
			// Type 24 sets no texture and calls y() on this bomb, not on the target.
			y();
			}
			if(this.type == 25) {
			ns giant = (ns)entity;	
			texture1 = "/nuke/osama.png";
			}
			if(this.type == 26) {
			ExplosivesPlusEntityNuclearCreeper creep = (ExplosivesPlusEntityNuclearCreeper)entity;	
			texture1 = "/mob/creeper.png";
			}
			if(this.type == 27) {
			og playa = (og)entity;
			texture1 = "/nuke/osama.png";
			}
			} // end if
			// Only jw instances are reskinned; the private field is found by the name "texture" or "az".
			if (entity instanceof jw) {
				jw living = (jw) entity;
				try {
				ReflectionHelper.setPrivateValue(
						jw.class,
						living,
						texture1,
						new String[] {"texture", "az"});
				} catch (Exception e) {
					e.printStackTrace();		
				}
			}
		} catch (Exception e) {
			System.out.println("An error has occurred in loading the mob");
		}

	}

	public float R() {
		return 0.0F;
	}

	protected boolean ba() {
		return false;
	}

	@Override
	public void a(an nbttagcompound) {
		super.a(nbttagcompound);
		// The keys "Type" and "username" must match the ones b writes below.
		type = nbttagcompound.e("Type");
		username = nbttagcompound.i("username");
		System.out.println(username);
	}

	@Override
	public void b(an nbttagcompound) {
		super.b(nbttagcompound);
		nbttagcompound.a("Type", type);
		nbttagcompound.a("username", username);
	}

	public boolean detonate = false;
	public int type;
	public int count = 0;
	/**
	 * username must stay non-null: h_ compares it with the empty string and writeSpawnData passes
	 * it to writeUTF.
	 */
	public String username = "";

	public int aM() {
		return 10;
	}

	/**
	 * Field order must match readSpawnData: target k, type, username. While targetEntity is not
	 * set yet (after a reload, before the first tick), -1, which names no entity, goes instead.
	 */
	@Override
	public void writeSpawnData(ByteArrayDataOutput data) {
		int id = targetEntity == null ? -1 : targetEntity.k;
		data.writeInt(id);
		data.writeInt(type);
		data.writeUTF(username);
	}

	@Override
	public void readSpawnData(ByteArrayDataInput data) {
		int id = data.readInt();
		type = data.readInt();
		username = data.readUTF();
		// The same id goes through a side-specific lookup; the client one casts this.p to atd.
		if(FMLCommonHandler.instance().getSide() == Side.CLIENT) {
			targetEntity = ExplosivesPlusClientUtility.getEntityFromId(this.p, id);
		} else {
		  targetEntity = ExplosivesPlusServerUtility.getEntityFromId(this.p, id);
		}
	}

}
