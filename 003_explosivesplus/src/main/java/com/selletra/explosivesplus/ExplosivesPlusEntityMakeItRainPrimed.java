/*
 * Primes an entity that releases waves of ExplosivesPlusEntityTNTRain: the fuse starts at
 * rainDuration, and whenever it is a multiple of 10, explode() spawns a square grid of TNT
 * entities and realFuse grows by 5, so later waves wait longer. When the fuse runs out, y() is
 * called and one more wave is released.
 */
package com.selletra.explosivesplus;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Side;

import unnamed.an;
import unnamed.ih;
import unnamed.jn;
import unnamed.up;

public class ExplosivesPlusEntityMakeItRainPrimed extends jn
{
	public int	fuse;
	public int	realFuse	= 65;

	public ExplosivesPlusEntityMakeItRainPrimed(up world) {
		super(world);
		this.fuse = 0;
		this.m = true;
		this.a(0.98F, 0.98F);
		this.M = this.O / 2.0F;
	}

	public ExplosivesPlusEntityMakeItRainPrimed(up world, double posX, double posY, double posZ)
	{
		this(world);
		this.b(posX, posY, posZ);
		float angle = (float) (Math.random() * 3.1415927410125732D * 2.0D);
		this.w = (-ih.a(angle * 3.141593F / 180.0F) * 0.02F);
		this.x = 0.20000000298023224D;
		this.y = (-ih.b(angle * 3.141593F / 180.0F) * 0.02F);
		this.fuse = (int) (float) ExplosivesPlusConfigHandler.values.get("rainDuration");
		this.q = posX;
		this.r = posY;
		this.s = posZ;
	}

	protected void a()
	{
	}

	protected boolean e_()
	{
		return false;
	}

	@Override
	public boolean L()
	{
		return !this.L;
	}

	@Override
	public void h_()
	{
		this.q = this.t;
		this.r = this.u;
		this.s = this.v;
		this.x -= 0.03999999910593033D;
		this.w *= 0.9800000190734863D;
		this.x *= 0.9800000190734863D;
		this.y *= 0.9800000190734863D;

		if (this.E)
		{
			this.w *= 0.699999988079071D;
			this.y *= 0.699999988079071D;
			this.x *= -0.5D;
		}

		// The test uses fuse before the decrement; with rainDuration 30, waves fire at 30, 20, 10
		// and 0 with fuses 65, 70, 75 and 80, and the final call below adds one at 85.
		if (this.fuse % 10 == 0)
		{
			this.explode();
			realFuse += 5;
		}

		if (this.fuse-- <= 0)
		{
			this.y();
			this.explode();
		}
		else
		{
			if (FMLCommonHandler.instance().getSide() == Side.CLIENT)
			{
				ExplosivesPlusClientUtility.spawnParticle(this.p, "smoke", this.t, this.u + 0.5D, this.v, 0.0D, 0.0D, 0.0D);
			}
		}
	}

	/**
	 * Creates the explosion.
	 */
	private void explode()
	{
		// realFuse still grows in h_ when this returns early.
		if (this.p.K)
		{
			return;
		}

		// The bound is compared as a float, so rainSize 2 gives x and z from -2 to 1, which is 16
		// TNT entities per wave spaced by blockSpacing.
		for (int x = -(int) (float) ExplosivesPlusConfigHandler.values.get("rainSize"); x < (float) ExplosivesPlusConfigHandler.values
				.get("rainSize"); x++)
		{
			for (int z = -(int) (float) ExplosivesPlusConfigHandler.values.get("rainSize"); z < (float) ExplosivesPlusConfigHandler.values
					.get("rainSize"); z++)
			{
				ExplosivesPlusEntityTNTRain tnt = new ExplosivesPlusEntityTNTRain(this.p, this.t + 0.5D
						+ (float) ExplosivesPlusConfigHandler.values.get("blockSpacing") * x, this.u + 0.5D, this.v + 0.5D
						+ (float) ExplosivesPlusConfigHandler.values.get("blockSpacing") * z);
				tnt.type = 0;
				this.p.d(tnt);
				tnt.fuse = realFuse;
			}
		}
	}

	protected void b(an tag)
	{
		tag.a("Fuse", this.fuse);
	}

	protected void a(an tag)
	{
		this.fuse = tag.e("Fuse");
	}

	public float R()
	{
		return 0.0F;
	}
}
