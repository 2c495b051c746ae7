package com.selletra.explosivesplus.entities;

import com.selletra.explosivesplus.Utility;
import com.selletra.explosivesplus.client.ClientUtility;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.relauncher.Side;

import net.minecraft.client.Minecraft;

import org.lwjgl.input.Mouse;

import unnamed.aab;
import unnamed.kx;
import unnamed.mg;
import unnamed.ng;
import unnamed.sq;

public class EntityValkyrieRocket  extends ng
{
	public EntityValkyrieRocket(aab world)
	{
		super(world);
		a(1.5F, 1.5F);
		aH = "/nuke/void.png";
	}
	
	/**
	 * speed, isAlive and wait are static, so every rocket shares them; the second constructor sets
	 * them back to 0.75, true and 0.
	 */
	public static float speed = .75F;
	public static boolean isAlive = false;
	public static int wait = 0;
	public sq player;
	public EntityValkyrieRocket(aab world, double posX, double posY, double posZ)
	{
		this(world);
		a(1.0F, 1.0F);
		b(posX, posY, posZ, world.a(posX, posY, posZ, 10).A, world.a(posX, posY, posZ, 10).B);
		u += (double)(kx.b((A / 180F) * 3.141593F) * 0.16F);
		v -= 0.10000000149011612D;
		w += (double)(kx.a((A / 180F) * 3.141593F) * 0.16F);
		b(u, v, w);
		N = 0.0F;
		x = -kx.a((A / 180F) * 3.141593F) * kx.b((B / 180F) * 3.141593F);
		z = kx.b((A / 180F) * 3.141593F) * kx.b((B / 180F) * 3.141593F);
		y = -kx.a((B / 180F) * 3.141593F);
		setValkyrieHeading(x, y, z, 3.0f, 1.0f);
		speed = .75F;
		Z = false;
		isAlive = true;
		wait = 0;
		player = world.a(posX, posY, posZ, 10);
	}
	
	boolean rightButtonDown;
	boolean leftButtonDown;



	/**
	 * Similar to setArrowHeading, it points the throwable entity to a x, y, z direction.
	 */
	public void setValkyrieHeading(double dx, double dy, double dz, float velocity, float spread)
	{
		// The vector is divided by kx.a of its squared length and then multiplied by velocity, so
		// velocity sets the scale of x, y and z. The atan2 angles below are written to both A and
		// C, and to both B and D.
		float length = kx.a(dx * dx + dy * dy + dz * dz);
		dx /= length;
		dy /= length;
		dz /= length;
		dx *= velocity;
		dy *= velocity;
		dz *= velocity;
		x = dx;
		y = dy;
		z = dz;
		float horizontal = kx.a(dx * dx + dz * dz);
        // atan2 result times 180 over the float value of pi gives degrees: dx=1, dz=0 gives 90;
        // dx=0, dz=1 gives 0.
        C = A = (float)((Math.atan2(dx, dz) * 180D) / 3.1415927410125732D);
        D = B = (float)((Math.atan2(dy, horizontal) * 180D) / 3.1415927410125732D);
        d(-x, -y, z);
	}

	public void x()
	{
	}

	@Override
	public void l_() {
		super.l_();
		
		// The game's screen and mouse exist only in the client's program; a dedicated server
		// leaves both buttons up.
		Minecraft mc = null;
		if (FMLCommonHandler.instance().getSide() == Side.CLIENT)
		{
			mc = Minecraft.x();
			rightButtonDown = Mouse.isButtonDown(1);
			leftButtonDown = Mouse.isButtonDown(0);
		}
		
		// wait rises by one per call and stops at 10; the collision detonation needs it to reach
		// 5, and the right-click boost needs it to reach 10.
		if (wait < 10)
			wait++;
		
		// keep the chunks around the rocket loaded
		if (!q.I) {
			for (int xo = -5; xo < 5; xo++) {
				for (int zo = -5; zo < 5; zo++) {
					q.K().c(aj + xo, al + zo);
				}
			}
		}
		
		// A and B are copied from the player every tick; with no player within 10 blocks the
		// rocket keeps its heading.
		if (player == null)
			player = q.a(u, v, w, 10);
	
		if (player != null)
		{
			A = player.A;
			B = player.B;
		}
		
		adjustMotion();
		
		int i = kx.c(u);
		int j = kx.c(v);
		int k = kx.c(w);
		
		// mc is assigned only on the client, and both button flags start false and change only
		// there, so mc.s is never read while mc is null.
		if (rightButtonDown && mc.s == null && wait >= 10)
		{
			// speed is static, and in this class only the second constructor sets it below 5
			// again.
			speed = 5f;
		}
		
		if (leftButtonDown && mc.s == null)
		{
			Utility.createExplosion(q, this, u, v, w, 5);
			b(u, v + 256, w);
			w();
			isAlive = false;
			if (FMLCommonHandler.instance().getSide() == Side.CLIENT)
				ClientUtility.resetCam();
		}
		
		// This runs after adjustMotion, so the player's angles choose the direction and speed sets
		// the scale: 0.75 by default, or 5 after the boost.
		setValkyrieHeading(x, y, z, speed, 0.0f);

		if (I && wait >= 5) {
			try {
				if (FMLCommonHandler.instance().getSide() == Side.CLIENT) {
					ClientUtility.resetCam();
				}
				
				Utility.createExplosion(q, this, u, v, w, 5);
				b(u, v + 256, w);
				w();
				isAlive = false;
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	private void adjustMotion()
	{
		float f2 = 0.4f;
		// A and B are converted from degrees to radians before kx.a and kx.b (90 gives 1.5707965).
		// Each component is scaled by 0.4, which setValkyrieHeading later replaces with speed.
		x = kx.a((float)((A / 180F) * 3.141593F)) * kx.b((float)((B / 180F) * 3.141593F)) * f2;
		z = kx.b((float)((A / 180F) * 3.141593F)) * kx.b((float)((B / 180F) * 3.141593F)) * f2;
		// func_40074_d returns 0, so y uses B unchanged.
		y = kx.a((float)(((B + this.func_40074_d()) / 180F) * 3.141593F)) * f2;
	}
	
	protected float func_40077_c()
	{
		return 1.5F;
	}

	protected float func_40074_d()
	{
		return 0.0F;
	}

	public float Q()
	{
		return 10.0F;
	}

	protected boolean bm()
	{
		return true;
	}

	@Override
	public boolean a(mg damagesource, int i)
	{
		return false;
	}

	public void c()
	{
	}

	protected boolean f_()
	{
		return false;
	}
	
	protected void aS()
	{
	}

	public int aW()
	{
		return 100;
	}

	public void bq()
	{
	}
	
	public boolean ag() {
		return false;
	}
}
