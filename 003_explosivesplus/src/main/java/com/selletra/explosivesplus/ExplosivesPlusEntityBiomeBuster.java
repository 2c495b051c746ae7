package com.selletra.explosivesplus;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Side;

import unnamed.an;
import unnamed.ih;
import unnamed.jn;
import unnamed.up;

/**
 * Primed biome buster. It falls like the other primed bombs and, when its fuse (bbFuse) runs out,
 * busts the ground where it lies through the Multi block's resolveBB, as flint and steel on the
 * block does.
 */
public class ExplosivesPlusEntityBiomeBuster extends jn
{
	public int fuse = 0;

	public ExplosivesPlusEntityBiomeBuster(up world)
	{
		super(world);
		m = true;
		a(0.98F, 0.98F);
		M = O / 2.0F;
	}

	/**
	 * Placed at the block's corner (i, j, k), not its centre.
	 */
	public ExplosivesPlusEntityBiomeBuster(up world, int i, int j, int k)
	{
		this(world);
		b(i, j, k);
		fuse = (int) ((Float) ExplosivesPlusConfigHandler.values.get("bbFuse")).floatValue();
		q = i;
		r = j;
		s = k;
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
		return !L;
	}

	@Override
	public void h_()
	{
		if (p.K) return;
		q = t;
		r = u;
		s = v;
		x -= 0.04D;
		super.I();
		d(w, x, y);
		w *= 0.98D;
		x *= 0.98D;
		y *= 0.98D;
		if (E)
		{
			w *= 0.7D;
			y *= 0.7D;
			x *= -0.5D;
		}
		if (fuse-- <= 0)
		{
			y();
			((ExplosivesPlusBlockMulti) ExplosivesPlus.multi).resolveBB(p, ih.c(t), ih.c(u), ih.c(v), null);
		}
		else if (FMLCommonHandler.instance().getSide() == Side.CLIENT)
		{
			ExplosivesPlusClientUtility.spawnParticle(p, "smoke", t, u + 0.5D, v, 0.0D, 0.0D, 0.0D);
		}
	}

	protected void b(an tag)
	{
		tag.a("Fuse", fuse);
	}

	protected void a(an tag)
	{
		fuse = tag.e("Fuse");
	}

	public float R()
	{
		return 0.0F;
	}
}
