/*
 * Counts down a primed bomb entity: each h_ call applies gravity and drag to w, x and y, moves by
 * them and decrements fuse. When the fuse runs out it calls y() and then explode(), which creates
 * an enhanced explosion with the HBombExplosiveStrength config value. Only the fuse, taken from
 * HBombFuse, is saved and loaded.
 */
package com.selletra.explosivesplus;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Side;

import unnamed.an;
import unnamed.ih;
import unnamed.jn;
import unnamed.up;

public class ExplosivesPlusEntityHBombPrimed extends jn
{
	public int fuse;

	public ExplosivesPlusEntityHBombPrimed(up world) {
		super(world);
		this.m = true;
		this.a(0.98F, 0.98F);
		// The config value is cast to float and then truncated, so a value of 80.7 gives a fuse of
		// 80.
		this.fuse = (int) (float) ExplosivesPlusConfigHandler.values.get("HBombFuse");
		this.M = this.O / 2.0F;
	}

	public ExplosivesPlusEntityHBombPrimed(up world, double x, double y, double z)
	{
		this(world);
		this.b(x, y, z);
		float angle = (float)(Math.random() * 3.1415927410125732D * 2D);
		this.w = (-ih.a(angle * 3.141593F / 180.0F) * 0.02F);
		this.x = 0.20000000298023224D;
		this.y = (-ih.b(angle * 3.141593F / 180.0F) * 0.02F);
		this.fuse = (int) (float) ExplosivesPlusConfigHandler.values.get("HBombFuse");
		this.q = x;
		this.r = y;
		this.s = z;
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

	/**
	 * Called to update the entity's position/logic.
	 */
	@Override
	public void h_()
	{
		this.q = this.t;
		this.r = this.u;
		this.s = this.v;
		// Worked example: x starts at 0.2, so after the first call it is (0.2 - 0.04) * 0.98 =
		// 0.1568.
		this.x -= 0.03999999910593033D;
		super.I();
		this.d(this.w, this.x, this.y);
		this.w *= 0.9800000190734863D;
		this.x *= 0.9800000190734863D;
		this.y *= 0.9800000190734863D;

		if (this.E)
		{
			this.w *= 0.699999988079071D;
			this.y *= 0.699999988079071D;
			this.x *= -0.5D;
		}

		// The old value is compared, so with a fuse of 80 the first 80 calls take the particle
		// branch and explode() runs on the 81st.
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
				ExplosivesPlusClientUtility.spawnParticle(this.p, "lava", this.t, this.u + 1, this.v, 0.0D, 0.0D, 0.0D);
			}
		}
	}

	/**
	 * Creates the explosion.
	 */
	private void explode()
	{
		float strength = (float) ExplosivesPlusConfigHandler.values.get("HBombExplosiveStrength");
		ExplosivesPlusUtility.createEnhancedExplosion(this.p, this, this.t, this.u, this.v, strength);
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
