/*
 * Spawns a missile that is steered by the client mouse until it detonates. Built with a position
 * where world.K is false, it finds every jw in a box reaching 500 each way from the spawn point.
 * For each one it places an ExplosivesPlusEntityRedSquare and sets the static missileSpawned.
 * While G is false and u is not below zero, each h_ call nudges w and y from mc.B readings, clamps
 * them to the shared static Velocity and lowers x. Otherwise it resets the camera on a client,
 * makes a strength-15 explosion and calls y(). It then restores Velocity and missileSpawned for
 * the next missile.
 */
package com.selletra.explosivesplus;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Side;

import java.util.List;

import net.minecraft.client.Minecraft;

import org.lwjgl.input.Mouse;

import unnamed.ajn;
import unnamed.je;
import unnamed.jn;
import unnamed.jw;
import unnamed.up;

public class ExplosivesPlusEntityPredatorMissile extends jw {
	public ExplosivesPlusEntityPredatorMissile(up world) {
		super(world);
		a(1.0F, 1.0F);
		az = "/nuke/Missile.png";
	}

	public ExplosivesPlusEntityPredatorMissile(up world,
			double posX, double posY, double posZ) {
		this(world);
		z = 0.0F;
		A = 90.0F;
		w = 0.0D;
		x = 0.0D;
		y = 0.0D;
		b(posX, posY, posZ);
		// Each jw in the list gets its own ExplosivesPlusEntityRedSquare, built with that jw and
		// this missile and passed to p.d. An empty list leaves missileSpawned as it was.
		if (!world.K) {
		 // Centred on the spawn point.
		 ajn boundingBox = ajn.a(posX - 500.0D, posY - 500.0D,
		           posZ - 500.0D, posX + 500.0D, posY + 500.0D, posZ + 500.0D);
		 //Defines how large of an area it will target RedSquare within
		
                  ajn axisalignedbb = boundingBox.b(4D, 2D, 4D);
                  
                  //Get all living entities within the targeting area
                  
		 @SuppressWarnings("rawtypes")
		List list1 = p.a(jw.class,
		           axisalignedbb);
		 int k2;
		 for (k2 = 0; k2 < list1.size(); k2++)
		 {
		  jw entity = (jw)list1.get(k2);

                  //add the targeting laser square onto the entity
		  ExplosivesPlusEntityRedSquare target = new ExplosivesPlusEntityRedSquare(p,
		             entity, this, entity.t, entity.u, entity.v);
		  p.d(target);
		  missileSpawned = true;
		 }
		}
	}

	/**
	 * Velocity is static and public, so every missile shares this bound on w and y, and detonation
	 * puts it back to 2.0.
	 */
	public static double Velocity = 2.00D;
	boolean rightButtonDown;
	public static double Speed = 10D;
	public static boolean missileSpawned = false;

	public ajn g(jn entity)
	{
		return entity.D;
	}

	public ajn E()
	{
		return D;
	}

	@Override
	public void h_() {
		super.h_();

		// The game's client, its mouse and screen are there only where this process has a client;
		// a dedicated server lets the missile fall unsteered.
		boolean client = FMLCommonHandler.instance().getSide().equals(Side.CLIENT);
		Minecraft mc = client ? Minecraft.x() : null;

		// These are locals, so oldmouseX and oldmouseY start at 0 on every call and do not carry
		// over between calls.
		double acceleration = 0.0D;
                double newmouseX = 0D;
                double newmouseY = 0D;
                double oldmouseX = 0D;
		double oldmouseY = 0D;

		// This is false on any process without a client, so the right-button branch below never
		// runs there.
		rightButtonDown = client && Mouse.isButtonDown(1);

		// The right mouse button sets x straight to -4, but only while mc.r is null.
		if (client && (mc.r == null) && (rightButtonDown)) {
			x = -4;
		}

		// Steering runs while G is false and u is not below zero, and any other state goes to
		// detonation.
		if ((!G) && (!(u < 0D)))
		{
		  if (client)
		  {
		   newmouseX = mc.B.a;
		   newmouseY = mc.B.b;
		  }
		  
		  // With the old readings at 0, the change is the raw reading times 0.03, so an mc.B.a of
		  // 10 takes 0.3 from w.
		  w -= (newmouseX - oldmouseX)*0.03D; //guide the missile along x
		  y += (newmouseY - oldmouseY)*0.03D; //guide the missile along z
		  
		  //Limits the velocity
		  if (w > Velocity)
	       {
	        w = Velocity;
	       }
	       if (w < -Velocity)
	       {
	        w = -Velocity;
	       }
	       if (y > Velocity)
	       {
	        y = Velocity;
	       }
	       if (y < -Velocity)
	       {
	        y = -Velocity;
	       }
	       x += (-0.05D); 
	       d(w, x, y);
	       
	       oldmouseX = newmouseX;
	       oldmouseY = newmouseY;
		} else {
			// A NullPointerException here is printed and the remaining steps are skipped, so
			// missileSpawned can stay true.
			try
			{
			 if (FMLCommonHandler.instance().getSide().equals(Side.CLIENT))
			 {
			  ExplosivesPlusClientUtility.resetCam();
			 }
			 ExplosivesPlusUtility.createExplosion(p, this, t, u, v, 15F);
			 b(t, u + 256D, v);
			 y();
			 // Restoring the shared statics lets the next missile start with Velocity 2.0 and
			 // missileSpawned false.
			 Velocity = 2.00D;
			 missileSpawned = false;
			} catch (NullPointerException nullexception)
			{
			 nullexception.printStackTrace();
			}
		}
	}

	@Override
	public boolean a(je damagesource, int i) {
	  return false;
	}

	protected boolean ba() {
	  return true;
	}

	protected boolean e_() {
	  return false;
	}

	public void d() {
	}

	public void be() {
	}

	public boolean af() {
	  return false;
	}

	protected String aR() {
	  return null;
	}

	protected String aS() {
	  return null;
	}

	protected void aI() {
	}

	/**
	 * Always returns 100.
	 */
	public int aM() {
          return 100;
        }
}
