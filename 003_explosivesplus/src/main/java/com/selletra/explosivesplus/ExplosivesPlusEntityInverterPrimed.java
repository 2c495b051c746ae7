/*
 * Drives a primed block-lifting charge whose fuse is inverterRadius * 20 and whose upper limit
 * high comes from getHighPoint at construction. Every 20 decrements of fuse, count grows by one
 * and every non-air block within that radius is cleared and respawned as an
 * ExplosivesPlusEntityRisingBlocks carrying its block ID and meta. When the fuse is spent, y() is
 * called and an ExplosivesPlusExplosionInvert is run.
 */
package com.selletra.explosivesplus;

import unnamed.ModLoader;
import unnamed.aig;
import unnamed.ajs;
import unnamed.an;
import unnamed.ih;
import unnamed.jn;
import unnamed.up;

public class ExplosivesPlusEntityInverterPrimed extends jn
{
	public int	high;
	public int	fuse	= 0;
	public int	count;

	public ExplosivesPlusEntityInverterPrimed(up world) {
		super(world);
		this.m = true;
		this.a(0.98F, 0.98F);
		this.M = this.O / 2.0F;
	}

	public ExplosivesPlusEntityInverterPrimed(up world, double x, double y, double z)
	{
		this(world);
		this.b(x, y, z);
		float angle = (float) (Math.random() * 3.1415927410125732D * 2D);
		this.w = (-ih.a(angle * 3.141593F / 180.0F) * 0.02F);
		this.x = 0.20000000298023224D;
		this.y = (-ih.b(angle * 3.141593F / 180.0F) * 0.02F);
		// The cast binds before the multiply, so inverterRadius 5 gives a fuse of 100.
		fuse = (int) (float) ExplosivesPlusConfigHandler.values.get("inverterRadius") * 20;
		this.q = x;
		this.r = y;
		this.s = z;
		high = this.getHighPoint((int) x, (int) y, (int) z);
		count = 0;
	}

	/**
	 * Upper bounds are exclusive: size 5 covers -5..4 for ax and az and 5 down to -4 for ay.
	 * Returns the height ay of the first nonzero point, so -size+1 to size, or -size when none
	 * is found.
	 */
	public int getHighPoint(int x, int y, int z)
	{
		int size = (int) (float) ExplosivesPlusConfigHandler.values.get("inverterRadius");
		ajs center = ajs.a().a(x, y, z);
		ajs point = null;

		// ax is the outer loop, so the result is the highest block in the first ax slice holding
		// any block in range, not the highest over the whole sphere.
		for (int ax = -size; ax < size; ax++)
		{
			for (int ay = size; ay > -size; ay--)
			{
				for (int az = -size; az < size; az++)
				{
					point = ajs.a().a(x + ax, y + ay, z + az);

					if (center.d(point) > size)
					{
						continue;
					}

					int x1 = ih.c(point.a);
					int y1 = ih.c(point.b);
					int z1 = ih.c(point.c);

					if (this.p == null)
					{
						this.p = ModLoader.getMinecraftInstance().e;
					}

					int blockID = this.p.a(x1, y1, z1);

					if (blockID == 0)
					{
						continue;
					}

					return ay;
				}
			}
		}

		return -size;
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
		super.I();

		if (this.E)
		{
			this.w *= 0.699999988079071D;
			this.y *= 0.699999988079071D;
			this.x *= -0.5D;
		}

		if (fuse-- <= 0)
		{
			this.y();
			this.explode();
		}
		else
		{
			// Worked example with fuse 100: passes run when fuse reaches 80, 60, 40, 20 and 0,
			// giving radii 1 to 5, and the explosion follows on the next call.
			if (fuse % 20 == 0)
			{
				count++;
				int ox = ih.c(t);
				int oy = ih.c(u);
				int oz = ih.c(v);
				int rad = count;
				ajs center = ajs.a().a(ox, oy, oz);
				ajs point = null;

				for (int x = -rad; x < rad; x++)
				{
					// y runs from high down to -rad + 1, so the top of each pass stays fixed by
					// the first scan while the sides and bottom grow with count.
					for (int y = high; y > -rad; y--)
					{
						for (int z = -rad; z < rad; z++)
						{
							point = ajs.a().a(ox + x, oy + y, oz + z);

							if (center.d(point) > rad)
							{
								continue;
							}

							int x1 = ih.c(point.a);
							int y1 = ih.c(point.b);
							int z1 = ih.c(point.c);

							if (this.p == null)
							{
								this.p = ModLoader.getMinecraftInstance().e;
							}

							int blockID = this.p.a(x1, y1, z1);
							// blockID and meta are read before this.p.e sets the spot to 0, because the
							// new entity copies them.
							int meta = this.p.g(x1, y1, z1);

							if (blockID == 0)
							{
								continue;
							}
							else if (blockID == aig.z.ca && (float) ExplosivesPlusConfigHandler.values.get("EnhancedExplosions") == 0)
							{
								// Blocks matching aig.z.ca stay in place while EnhancedExplosions
								// is 0.
								continue;
							}
							else if (!this.p.K)
							{
								// This branch runs only while this.p.K is false; otherwise the
								// pass loops over the blocks but changes nothing.
								this.p.e(x1, y1, z1, 0);
								ExplosivesPlusEntityRisingBlocks rising = new ExplosivesPlusEntityRisingBlocks(this.p, x1, y1, z1);
								rising.blockID = blockID;
								rising.meta = meta;
								// Later passes give the rising entity a larger A: 46 on the first
								// pass, 50 at radius 5.
								rising.A = 45 + rad;
								this.p.d(rising);
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Creates the explosion.
	 */
	private void explode()
	{
		if (this.p.K)
		{
			return;
		}

		float strength = (float) ExplosivesPlusConfigHandler.values.get("nukeExplosiveStrength");
		// No source entity is passed, the strength comes from nukeExplosiveStrength, and
		// doExplosionA runs before doExplosionB(true).
		ExplosivesPlusExplosionInvert explosion = new ExplosivesPlusExplosionInvert(this.p, (jn) null, this.t, this.u, this.v, strength);
		explosion.doExplosionA();
		explosion.doExplosionB(true);
	}

	protected void b(an tag)
	{
		// high and count are not saved.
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
