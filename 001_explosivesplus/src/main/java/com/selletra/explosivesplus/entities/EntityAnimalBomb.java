/*
 * Follows one chosen entity tick by tick and, once detonate is true, explodes where that entity
 * is. With no target, l_ takes one from the entities q.b finds near E, or calls w() if there are
 * none. The first tick with a target runs ResolveType, which picks a texture path from type and
 * writes it into the target's private field through ReflectionHelper. After that, every tick
 * copies the target's u, v, w, A and B onto this entity. type and username persist through NBT,
 * and together with the target's k they travel in FML spawn data.
 */
package com.selletra.explosivesplus.entities;

import com.google.common.io.ByteArrayDataInput;
import com.google.common.io.ByteArrayDataOutput;
import com.selletra.explosivesplus.Utility;
import com.selletra.explosivesplus.client.ClientUtility;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;
import cpw.mods.fml.relauncher.ReflectionHelper;
import cpw.mods.fml.relauncher.Side;

import java.util.List;

import unnamed.aab;
import unnamed.bs;
import unnamed.mp;
import unnamed.ng;
import unnamed.qi;
import unnamed.qj;
import unnamed.ql;
import unnamed.qm;
import unnamed.qn;
import unnamed.qo;
import unnamed.qq;
import unnamed.qr;
import unnamed.qs;
import unnamed.qu;
import unnamed.rf;
import unnamed.ri;
import unnamed.rs;
import unnamed.rt;
import unnamed.ru;
import unnamed.rv;
import unnamed.ry;
import unnamed.rz;
import unnamed.sa;
import unnamed.sc;
import unnamed.sf;
import unnamed.sg;
import unnamed.sh;
import unnamed.sj;
import unnamed.sm;
import unnamed.sq;

public class EntityAnimalBomb extends ng implements IEntityAdditionalSpawnData {

	/**
	 * Both constructors set it false and this class never sets it true; l_ checks it last in each
	 * tick, after the position has been copied from the target.
	 */
	public boolean detonate = false;
	public EntityAnimalBomb(aab world) {
		super(world);
	       m= true;
	       a(0.6F, 0.6F);
	}
	public EntityAnimalBomb(aab world, double posX, double posY, double posZ)
	  {
	    this(world);
	    b(posX, posY, posZ);
	    r = posX;
	    s = posY;
	    t = posZ;
	    detonate = false;
	  }
	  protected void a()
	  {
	    super.a();
	    ah.a(16, Byte.valueOf((byte) 0));
	    count = 0;
	  }
	  /**
	   * Selects the ResolveType branch (1 to 25 and 27) and the texture rewrite that l_ repeats
	   * every tick (2 and 14); this class sets it only from NBT and spawn data.
	   */
	  public int type;
	  /**
	   * Stays 0 until ResolveType has run, then 1; nothing else increments it, so later ticks skip
	   * ResolveType.
	   */
	  public int count = 0;
	  public mp targetEntity = null;
	  public String username = "";
	  public void setTarget(mp targ){
		  targetEntity = targ;
	  }
	  protected boolean f_()
	  {
	    return false;
	  }

	  public boolean K()
	  {
	    return false;
	  }

	  public boolean L()
	  {
	    return false;
	  }
	  
	  public void l_()
	  {
		  // q.a is called twice, once for the null check and once to read bS; after a name is
		  // stored the comparison fails, so later ticks keep the first name.
		  if(username == "" && q.a(u, v, w, 10.0D) != null){
			  username = q.a(u, v, w, 10.0D).bS;
		  }
	    if (targetEntity == null)
	    {
	      // The box is E grown by 0.2 on the first and third axes and 0 on the second. The loop
	      // overwrites targetEntity for each element, so the last one wins: with three entities
	      // listed, the third becomes the target. A null or empty list calls w() instead.
	      List nearbyStuff = q.b(this, E.b(0.2000000029802322D, 0.0D, 0.2000000029802322D));
	      if ((nearbyStuff != null) && (nearbyStuff.size() > 0)) {
	        for (int l = 0; l < nearbyStuff.size(); l++)
	        {
	          mp targ = (mp)nearbyStuff.get(l);
	          targetEntity = targ;
	        }
	      } else if((nearbyStuff == null) || (nearbyStuff.size() == 0)){
	    	  w();
	      }
	    }
	    if (targetEntity != null)
	    {
	      // Only the first target goes through ResolveType; a target set later through setTarget
	      // does not, because count stays 1.
	      if(count == 0)
	      {
	        ResolveType(targetEntity);
	        count++;
	      }
	      // Every tick copies the target's u, v and w through b, and its A and B, so the explosion
	      // below is centred on the target's position.
	      b(targetEntity.u, targetEntity.v, targetEntity.w);
	        A = targetEntity.A;
	      B = targetEntity.B;
	      // Types 14 and 2 rewrite the texture on every tick, and type 2 also calls s(10). A
	      // ClassCastException from either cast lands in the empty outer catch, and the tick goes
	      // on to the R() check.
	      try {
			    if (type == 14) {
			        ry ghast = (ry)(Object)targetEntity;
			        String texture1 = "/mods/ExplosivesPlusLite/textures/entities/suicideBombs/ghastBomb.png";
					try {
						ReflectionHelper.setPrivateValue(ng.class, ghast, texture1, "texture", "aH"); 
					} catch(Exception p) {
						p.printStackTrace();
					}
			      }
	    if (type == 2) {
	        sm villager = (sm)(Object)targetEntity;
	        villager.s(10);
	        String texture1 = "/mods/ExplosivesPlusLite/textures/entities/suicideBombs/Terrorist.png";
			try {
				ReflectionHelper.setPrivateValue(ng.class, villager, texture1, "texture", "aH");
			} catch(Exception p) {
				p.printStackTrace();
			} 
	      }
	      } catch (Exception e) {
	      }
	      if (!targetEntity.R()) {
	        w();
	      }
	    }
	    if (detonate)
	    {
	      targetEntity.w();
	      // Strength 3.0F at this entity's u, v, w; the target gets w() first and this entity
	      // last.
	      Utility.createExplosion(q, this, u, v, w, 3.0F);
	      w();
	    }
	  }

	  /**
	   * Same last-wins scan as in l_, but the box grows by 0.1 on all three axes and an empty
	   * result leaves targetEntity as it is instead of calling w().
	   */
	  public void getTargetEntity()
	  {
	    List nearbyStuff = q.b(this, E.b(0.10000000298023223D, 0.1D, 0.10000000298023223D));
	    if ((nearbyStuff != null) && (nearbyStuff.size() > 0)) {
	      for (int l = 0; l < nearbyStuff.size(); l++)
	      {
	        mp targ = (mp)nearbyStuff.get(l);
	        targetEntity = targ;
	      }
	    }
	  }

	  /**
	   * The casts keep no reference; they only throw when entity is not the class expected for
	   * type, and then the outer catch prints its message and the texture write at the end is
	   * skipped. For example, type 1 with an entity that is not a qn throws at the cast. The null
	   * check tests targetEntity, not entity.
	   */
	  public void ResolveType(mp entity)
	  {
	    String texture1 = "";
	    try {
	      if (targetEntity == null) {
	        getTargetEntity();
	      }
	      else {
	        if (type == 1) {
	          qn pig = (qn)(Object)entity;
	            texture1 = "/mods/ExplosivesPlusLite/textures/entities/suicideBombs/pigBomb.png";
	        }
	        if (type == 2) {
	          sm villager = (sm)(Object)entity;
	            texture1 = "/mods/ExplosivesPlusLite/textures/entities/suicideBombs/Terrorist.png";
	        }
	        if (type == 3) {
	          sj zomb = (sj)(Object)entity;
	            texture1 = "/mods/ExplosivesPlusLite/textures/entities/suicideBombs/zombieBomb.png";
	        }
	        if (type == 4) {
	          qj cow = (qj)(Object)entity;
	            texture1 = "/mods/ExplosivesPlusLite/textures/entities/suicideBombs/cowBomb.png";
	        }
	        if (type == 5) {
	          qo sheep = (qo)(Object)entity;
	          sheep.i(true);
	            texture1 = "/mods/ExplosivesPlusLite/textures/entities/suicideBombs/sheepBomb.png";
	        }
	        if (type == 6) {
	          ri cart = (ri)(Object)entity;
	        }
	        if (type == 7) {
	          rf boat = (rf)(Object)entity;
	        }
	        if (type == 8) {
	          sf skeli = (sf)(Object)entity;
	        }
	        // Types 9 and 10 share one branch: an sa gets the lava path, and anything else is cast
	        // to sg, which throws if it is not one.
	        if ((type == 9) || (type == 10)) {
	          if ((Object)entity instanceof sa) {
	            sa magma = (sa)(Object)entity;
			           texture1 = "/mods/ExplosivesPlusLite/textures/entities/suicideBombs/lavaBomb.png";
	          } else {
	            sg slime2 = (sg)(Object)entity;
			        texture1 = "/mods/ExplosivesPlusLite/textures/entities/suicideBombs/slimeBomb.png";
	          }
	        }
	        if (type == 11) {
	          qi chick = (qi)(Object)entity;
		           texture1 = "/mods/ExplosivesPlusLite/textures/entities/suicideBombs/chickenBomb.png";
	        }
	        if (type == 12) {
	          rv ender = (rv)(Object)entity;
	            texture1 = "/mods/ExplosivesPlusLite/textures/entities/suicideBombs/enderBomb.png";
	        }
	        if (type == 13) {
	          ru creep = (ru)(Object)entity;
	            texture1 = "/mods/ExplosivesPlusLite/textures/entities/suicideBombs/creeperBomb.png";
	        }
	        if (type == 14) {
	          ry ghast = (ry)(Object)entity;
	            texture1 = "/mods/ExplosivesPlusLite/textures/entities/suicideBombs/ghastBomb.png";
	        }
	        if (type == 15) {
	          sh spider = (sh)(Object)entity;
		           texture1 = "/mods/ExplosivesPlusLite/textures/entities/suicideBombs/spiderBomb.png";
	        }
	        if (type == 16) {
	          qq snowman = (qq)(Object)entity;
	        }
	        if (type == 17) {
	          rs blaze = (rs)(Object)entity;
		           texture1 = "/mods/ExplosivesPlusLite/textures/entities/suicideBombs/fireBomb.png";
	        }
	        if (type == 18) {
	          rt cave = (rt)(Object)entity;
	            texture1 = "/mods/ExplosivesPlusLite/textures/entities/suicideBombs/caveBomb.png";
	        }
	        
	        if (type == 19) {
		          qr squid = (qr)(Object)entity;
		          texture1 = "/mods/ExplosivesPlusLite/textures/entities/suicideBombs/squidBomb.png";
		        }
	        if (type == 20) {
	          qs golem = (qs)(Object)entity;
	            texture1 = "/mods/ExplosivesPlusLite/textures/entities/suicideBombs/golemBomb.png";
	        }
	        if (type == 21) {
	          sc pz = (sc)(Object)entity;
	            texture1 = "/mods/ExplosivesPlusLite/textures/entities/suicideBombs/pzBomb.png";
	        }
	        if (type == 22) {
	          ql moo = (ql)(Object)entity;
	            texture1 = "/mods/ExplosivesPlusLite/textures/entities/suicideBombs/mooBomb.png";
	        }
	        if (type == 23) {
	          qu wolf = (qu)(Object)entity;
	          texture1 = "/mob/wolf_angry.png";
	            wolf.l(true);
	        }
	        if (type == 24) {
	          qm cat = (qm)(Object)entity;
	          // Calls w() on this entity, then still falls through to the texture write below.
	          w();
	        }
	        if (type == 25) {
	          rz giant = (rz)(Object)entity;
	            texture1 = "/mods/ExplosivesPlusLite/textures/entities/suicideBombs/osama.png";
	        }
	        if (type == 27) {
	            sq living = (sq)entity;
		            texture1 = "/mods/ExplosivesPlusLite/textures/entities/suicideBombs/osama.png";
		        }
	      }
	      // Runs for every type, including 6, 7, 8, 16 and 24, which set no path and so write
	      // texture1's starting value; a reflection failure is printed here and does not reach the
	      // outer catch.
	      if ((entity instanceof ng)) {
	    	
	        ng living = (ng)entity;
	        try {
				ReflectionHelper.setPrivateValue(ng.class, living, texture1, "texture", "aH");
			} catch (Exception e) {
				e.printStackTrace();
			}
	      }
	    } catch (Exception e) {
	      System.out.println("An error has occurred in loading the mob");
	    }
	  }
		public float Q()
		  {
		    return 0.0F;
		  } 
		protected boolean bm()
		  {
		    return false;
		  }
		/**
		 * Reads the two keys that b writes and prints the name each time; the target is not
		 * stored, so after a load targetEntity stays null until l_, setTarget or spawn data sets
		 * it.
		 */
		@Override
		public void a(bs nbttagcompound)
		  {
		    super.a(nbttagcompound);
		    type = nbttagcompound.e("Type");
		    username = nbttagcompound.i("username");
		    System.out.println(username);
		  }
		@Override
		  public void b(bs nbttagcompound)
		  {
		    super.b(nbttagcompound);
		    nbttagcompound.a("Type", type);
		    nbttagcompound.a("username", username);
		  }

	public int aW() {
		return 10;
	}
	@Override
	public void writeSpawnData(ByteArrayDataOutput data) {
		// targetEntity's k is sent as the id, or -1, which names no entity, while it is not set yet
		// (after a reload, before the first tick). The fields go out as int, int, UTF, and
		// readSpawnData reads them in that same order.
		int id = targetEntity == null ? -1 : targetEntity.k;
		data.writeInt(id);
		data.writeInt(type);
		data.writeUTF(username);
	}
	@Override
	public void readSpawnData(ByteArrayDataInput data) {
		int id = data.readInt();
		this.type = data.readInt();
		this.username = data.readUTF();
		// Both branches make the same call, so the side does not change the result.
		if(FMLCommonHandler.instance().getSide() == Side.CLIENT){
			targetEntity = ClientUtility.getEntityFromId(this.q, id);
		} else {
			targetEntity = ClientUtility.getEntityFromId(this.q, id);
		}
	}
}
