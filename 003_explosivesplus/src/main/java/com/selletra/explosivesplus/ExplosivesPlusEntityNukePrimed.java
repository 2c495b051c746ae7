/*
 * Counts a fuse down from the "nukeFuse" setting and then sets off an ExplosivesPlusExplosionNuke
 * at t, u, v with the "nukeExplosiveStrength" setting. The one-argument constructor only sizes the
 * object, and the position constructor also sets w, x, y and the fuse. Each h_ call updates and
 * damps w, x, y, then either explodes or, on a client, shows smoke and lava. The fuse is written
 * and read under the "Fuse" key.
 */
package com.selletra.explosivesplus;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Side;

import unnamed.an;
import unnamed.ih;
import unnamed.jn;
import unnamed.up;

public class ExplosivesPlusEntityNukePrimed extends jn {
	public int fuse = 0;

	public ExplosivesPlusEntityNukePrimed(up world) {
		super(world);
		m = true;
		a(0.98F, 0.98F);
		M = O / 2.0F;
	}

	public ExplosivesPlusEntityNukePrimed(up world, double posX,
			double posY, double posZ) {
		this(world);
		b(posX, posY, posZ);
		float angle = (float) (Math.random() * 3.1415927410125732D * 2D);
		w = -ih.a(angle * 3.141593F / 180F) * 0.02F;
		x = 0.20000000298023224D;
		y = -ih.b(angle * 3.141593F / 180F) * 0.02F;
		// The setting is read as a Float and cut to an int, so a value of 80.9 gives a fuse of 80.
		fuse = (int) ((Float) ExplosivesPlusConfigHandler.values.get("nukeFuse")).floatValue();
		q = posX;
		r = posY;
		s = posZ;
	}

	protected void a() {
	}

	protected boolean e_() {
		return false;
	}

	@Override
	public boolean L() {
		return !L;
	}

	@Override
	public void h_() {
		// Where p.K is true the whole call returns at once, so neither the motion nor the
		// countdown runs there.
		if (p.K) {
			return;
		}
		q = t;
		r = u;
		s = v;
		x -= 0.039999999105930328D;
		super.I();
		d(w, x, y);
		w *= 0.98000001907348633D;
		x *= 0.98000001907348633D;
		y *= 0.98000001907348633D;
		if (E) {
			w *= 0.69999998807907105D;
			y *= 0.69999998807907105D;
			x *= -0.5D;
		}
		// The test uses the value from before the decrement. With fuse 2 the calls see 2, 1 and 0,
		// so the third call explodes, and a fuse of 0 explodes on the first call.
		if (fuse-- <= 0) {
			y();
			explode();
		} else
			if (FMLCommonHandler.instance().getSide().equals(Side.CLIENT)) {
				ExplosivesPlusClientUtility.spawnParticle(p, "smoke", t,
						u + 0.5D, v, 0.0D, 0.0D, 0.0D);
				ExplosivesPlusClientUtility.spawnParticle(p, "lava", t,
						u + 1.0D, v, 0.0D, 0.0D, 0.0D);
			}
	}

	private void explode() {
		float strength = (Float) ExplosivesPlusConfigHandler.values.get("nukeExplosiveStrength");

		ExplosivesPlusExplosionNuke explosion = new ExplosivesPlusExplosionNuke(p, null, t, u, v, strength);
		explosion.doExplosionA();
		explosion.doExplosionB(false);
	}

	protected void b(an nbttagcompound) {
		nbttagcompound.a("Fuse", fuse);
	}

	protected void a(an nbttagcompound) {
		fuse = nbttagcompound.e("Fuse");
	}

	public float R() {
		return 0.0F;
	}
}
