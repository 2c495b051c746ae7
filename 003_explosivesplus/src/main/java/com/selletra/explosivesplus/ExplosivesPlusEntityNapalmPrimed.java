package com.selletra.explosivesplus;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Side;

import unnamed.an;
import unnamed.ih;
import unnamed.jn;
import unnamed.up;

/**
 * Primed napalm. All motion and the fuse run only while p.K is false, and particles spawn only on
 * the client.
 */
public class ExplosivesPlusEntityNapalmPrimed extends jn
{
	
	/** How long the fuse is */
	public int fuse = 0;

	/**
	 * This constructor leaves fuse at 0, so unless NBT sets it the entity fires on its first
	 * update.
	 */
	public ExplosivesPlusEntityNapalmPrimed(up world) 
	{
		super(world);
		m = true;
		a(0.98F, 0.98F);
		M = O / 2.0F;
	}

	public ExplosivesPlusEntityNapalmPrimed(up world, double posX, double posY,
			double posZ) 
	{
		this(world);
		b(posX, posY, posZ);
		float angle = (float) (Math.random() * 3.1415927410125732D * 2.0D);
		w = (-ih.a(angle * 3.141593F / 180.0F) * 0.02F);
		x = 0.20000000298023224D;
		y = (-ih.b(angle * 3.141593F / 180.0F) * 0.02F);
		// The key must be exactly "napalmFuse" and hold a Float; the value is truncated.
		fuse = (int) ((Float) ExplosivesPlusConfigHandler.values.get("napalmFuse")).floatValue();
		q = posX;
		r = posY;
		s = posZ;
	}

	@Override
	protected void a() 
	{
	}

	/**
	 * Returns true if other Entities should be prevented from moving through
	 * this Entity.
	 */
	@Override
	protected boolean e_() 
	{
		return false;
	}

	/**
	 * Returns true if it's possible to attack this entity with an item.
	 */
	@Override
	public boolean L() 
	{
		return !L;
	}

	/**
	 * Called to update the entity's position/logic.
	 */
	@Override
	public void h_() {
		// The empty statement makes this branch do nothing, so when p.K is true the whole update
		// is skipped.
		if (p.K)
			;
		else 
		{
			q = t;
			r = u;
			s = v;
			x -= 0.03999999910593033D;
			super.I();
			d(w, x, y);
			w *= 0.9800000190734863D;
			x *= 0.9800000190734863D;
			y *= 0.9800000190734863D;

			if (E) 
			{
				w *= 0.699999988079071D;
				y *= 0.699999988079071D;
				x *= -0.5D;
			}

			// Post-decrement: fuse 40 fires on the 41st update. y() runs before explode(), which
			// still reads t, u and v.
			if (fuse-- <= 0) 
			{
				y();

				explode();
			} 
			else if (FMLCommonHandler.instance().getSide() == Side.CLIENT) 
			{
				ExplosivesPlusClientUtility.spawnParticle(p, "smoke", t,
						u + 0.5D, v, 0.0D, 0.0D, 0.0D);
				ExplosivesPlusClientUtility.spawnParticle(p, "lava", t, u + 1.0D,
						v, 0.0D, 0.0D, 0.0D);

			}
		}
	}
	private void explode()
	{
		float strength = ((Float) ExplosivesPlusConfigHandler.values.get("napalmExplosiveStrength")).floatValue();
		ExplosivesPlusExplosionNapalm expl = new ExplosivesPlusExplosionNapalm(p, null, t, u, v, strength);
		expl.doExplosionA();
		expl.doExplosionB(true);
	}
	/**
	 * (abstract) Protected helper method to write subclass entity data to NBT.
	 */
	@Override
	protected void b(an nbt) 
	{
		nbt.a("Fuse", fuse);
	}

	/**
	 * (abstract) Protected helper method to read subclass entity data from NBT.
	 */
	@Override
	protected void a(an nbt) 
	{
		fuse = nbt.e("Fuse");
	}

	/**
	 * Gets how bright this entity is.
	 */
	@Override
	public float R() 
	{
		return 0.0F;
	}
}
