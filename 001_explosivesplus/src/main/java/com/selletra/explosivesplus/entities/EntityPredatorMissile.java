/*
 * A steerable entity; where world.I is false, its constructor spawns an EntityRedSquare for each
 * ng in a large box around it. Where q.I is true, l_ reads mouse deltas from Minecraft.x(), sends
 * them as a type 1 packet on "ex+" and applies them through setMouseInput. While the right button
 * is held with mc.s null, l_ sends a type 3 packet and lowers y by 4. setMouseInput sends type 4
 * and calls explode, which blasts at strength 15, calls w() on every EntityRedSquare in the box
 * and resets the static Velocity and missileSpawned.
 */
package com.selletra.explosivesplus.entities;

import com.selletra.explosivesplus.ExplosivesPlusLite;
import com.selletra.explosivesplus.Utility;

import cpw.mods.fml.common.network.Player;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.List;

import net.minecraft.client.Minecraft;

import org.lwjgl.input.Mouse;

import unnamed.aab;
import unnamed.aqx;
import unnamed.bs;
import unnamed.dk;
import unnamed.mg;
import unnamed.mp;
import unnamed.ng;

public class EntityPredatorMissile extends ng
{
	public EntityPredatorMissile(aab world)
	{
		super(world);
		a(1.0F, 1.0F);

		aH = "/mods/ExplosivesPlusLite/textures/entities/Missile.png";
	}

	public EntityPredatorMissile(aab world, double posX, double posY, double posZ)
	{
		this(world);
		A = 0F;
		B = 90F;
		x = 0;
		y = 0;
		z = 0;
		b(posX, posY, posZ);
    	
        	if (!world.I)
        	{
	    		// This box is centred on the missile. After expansion it reaches 504 from it on x
	    		// and z and 502 on y. Every ng inside it gets a marker.
	    		aqx boundingBox = aqx.a(posX - 500, posY - 500, posZ - 500, posX + 500, posY + 500, posZ + 500);
	    		aqx searchArea = boundingBox.b(4, 2, 4);
	    		List list = q.a(ng.class, searchArea);
	
	    		for (int i = 0; i < list.size(); i++)
	    		{
	    			ng entity = (ng) list.get(i);
    				// A marker whose target is itself an EntityPredatorMissile is ended by
    				// EntityRedSquare.l_ on its first tick where q.I is false.
    				EntityRedSquare target = new EntityRedSquare(q, entity, this, entity.u, entity.v, entity.w);

    				q.d(target);
    				this.missileSpawned = true;
	    		}
        	}
	}

	/**
	 * Static, so one bound serves every missile: setMouseInput clamps x and z to plus or minus
	 * this value, and explode puts it back to 2.
	 */
	public static double Velocity = 2;

	// This makes the player have to hold the boost button.
	boolean rightButtonDown;

	public static double Speed = 10;

	/**
	 * Static and shared: any constructor call that spawns at least one marker sets it true, and
	 * any explode sets it false.
	 */
	public static boolean missileSpawned = false;

	public aqx g(mp entity)
	{
		return entity.E;
	}

	public aqx D()
	{
		return E;
	}

	@Override
	public void l_()
	{
		super.l_();

		if (q.I)
		{
			try
			{
				Minecraft mc = Minecraft.x();

				if (mc.h != this)
				{
					// If some other entity gets controlled.
					w();
				}

				// The packet goes out before the same deltas are applied here, and setMouseInput
				// gets a null player on this path.
				sendmousepacket(mc.C.a, mc.C.b, k);
				setMouseInput(mc.C.a, mc.C.b, null);

				rightButtonDown = Mouse.isButtonDown(1);
				try
				{
					// The y -= 4 comes after setMouseInput has already called d this tick, so the
					// boost reaches d on the next call.
					if (mc.s == null && rightButtonDown)
					{
						sendBoostPacket(k);
						y -= 4;
					}
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
			}
			catch (Exception e)
			{
			}
		}
	}

	public void explode()
	{
		// Only a NullPointerException is caught; any other exception from the blast or the search
		// passes to the caller.
		try
		{
			Utility.createExplosion(q, this, u, v, w, 15.0F);
		    
			aqx boundingBox = aqx.a(u - 500, v - 500, w - 500, u + 500, v + 500, w + 500);
			aqx searchArea = boundingBox.b(4, 2, 4);
			// Same 500 box grown by 4, 2, 4 as in the constructor, now centred on u, v, w; markers
			// outside it are left to their own l_.
			List list = q.a(EntityRedSquare.class, searchArea);

			for (int i = 0; i < list.size(); i++)
			{
				EntityRedSquare entity = (EntityRedSquare) list.get(i);
				entity.w();
			}

			w();
			Velocity = 2;
			missileSpawned = false;

		}
		catch (NullPointerException e)
		{
			e.printStackTrace();
		}
	}

	public void sendBoostPacket(int id)
	{
		try
		{
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			DataOutputStream dos = new DataOutputStream(bos);
			dk packet = new dk();
			// Layout: byte 3, the id, then the int 1, so packet.b is 9.
			dos.writeByte(3);
			dos.writeInt(id);
			dos.writeInt(1);

			dos.close();
			packet.a = "ex+";
			packet.c = bos.toByteArray();
			packet.b = bos.size();
			packet.s = false;

			ExplosivesPlusLite.proxy.sendPredatorMissileInfo(packet);
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
	}
		
	public void sendmousepacket(int mX, int mY, int id)
	{
		try
		{
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			DataOutputStream dos = new DataOutputStream(bos);
			dk packet = new dk();
			// Layout: byte 1, mX, mY, id and a trailing 0, so packet.b is 1 + 4 * 4 = 17.
			dos.writeByte(1);
			dos.writeInt(mX);
			dos.writeInt(mY);
			dos.writeInt(id);
			dos.writeInt(0);

			dos.close();
			packet.a = "ex+";
			packet.c = bos.toByteArray();
			packet.b = bos.size();
			packet.s = false;
			ExplosivesPlusLite.proxy.sendPredatorMissileInfo(packet);
		}
		catch (IOException e)
		{
			// Thrown unchecked; in l_ the outer catch swallows it, so the rest of that tick's
			// input handling is skipped.
			throw new RuntimeException(e);
		}
	}
	
	public void setMouseInput(int mX, int mY, Player player)
	{
		if (I || v < 0 && !q.I)
		{
			try
			{
				ByteArrayOutputStream bos = new ByteArrayOutputStream();
				DataOutputStream dos = new DataOutputStream(bos);
				dk packet = new dk();
				// Layout: byte 4 then k, so packet.b is 5.
				dos.writeByte(4);
				dos.writeInt(k);
				dos.close();
				packet.a = "ex+";
				packet.c = bos.toByteArray();
				packet.b = bos.size();
				packet.s = false;
				ExplosivesPlusLite.proxy.resetPredatorMissile(packet, player);
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}

			explode();

		}

		double acceleration = 0;

		double newmouseX = 0;
		double newmouseY = 0;

		double oldmouseX = 0;
		double oldmouseY = 0;
		
		newmouseX = mX;
		newmouseY = mY;
		// oldmouseX and oldmouseY are 0 on every call, so the change is the raw input times 0.03.
		// For example, mX = 40 lowers x by 1.2.
		x -= (newmouseX - oldmouseX) * 0.03D;
		z += (newmouseY - oldmouseY) * 0.03D;
		// With Velocity 2, an x of 1.5 and an mX of -30 give 2.4, which is cut to 2.
		if (x > Velocity)
		{
			x = Velocity;
		}

		if (x < -Velocity)
		{
			x = -Velocity;
		}

		if (z > Velocity)
		{
			z = Velocity;
		}

		if (z < -Velocity)
		{
			z = -Velocity;
		}

		y += -0.05D;
		d(x, y, z);

		oldmouseX = newmouseX;
		oldmouseY = newmouseY;
	}

	/**
	 * Every damage call returns false and changes nothing.
	 */
	@Override
	public boolean a(mg damagesource, int amount)
	{
		return false;
	}

	protected boolean bm()
	{
		return true;
	}

	protected boolean f_()
	{
		return false;
	}

	public void c()
	{
	}

	public void bq()
	{
	}

	public boolean ag()
	{
		return false;
	}

	protected String bc()
	{
		return null;
	}

	protected String bd()
	{
		return null;
	}

	/**
	 * Acts only where q.I is true, setting mc.h to mc.g.
	 */
	@SideOnly(Side.CLIENT)
	protected void aS()
	{
		if (q.I)
		{
			Minecraft mc = Minecraft.x();
			mc.h = mc.g;
		}
	}

	@Override
	public void b(bs nbttagcompound)
	{
		super.b(nbttagcompound);
	}

	@Override
	public void a(bs nbttagcompound)
	{
		super.a(nbttagcompound);
	}

	public int aW()
	{
		return 100;
	}
}
