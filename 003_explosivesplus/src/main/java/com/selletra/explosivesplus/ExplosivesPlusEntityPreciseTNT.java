/*
 * Behaves like the nuke charge but reads "preciseFuse" and "preciseExplosiveStrength" and hands
 * off to the static ExplosivesPlusExplosionPreciseTNT.doExplosion. Unlike the nuke, h_ runs its
 * motion and countdown on every call, and p.K is checked only when the fuse runs out. While
 * counting down it calls p.a with smoke, bubble and splash at 0.5, 0.75 and 1.0 above u.
 */
package com.selletra.explosivesplus;

import unnamed.an;
import unnamed.ih;
import unnamed.jn;
import unnamed.up;

public class ExplosivesPlusEntityPreciseTNT extends jn {
	public int fuse = 0;

	public ExplosivesPlusEntityPreciseTNT(up world) {
		super(world);
		m = true;
		a(0.98F, 0.98F);
		M = O / 2.0F;
	}

	public ExplosivesPlusEntityPreciseTNT(up world, double posX,
			double posY, double posZ) {
		this(world);
		b(posX, posY, posZ);
		float angle = (float) (Math.random() * 3.1415927410125732D * 2D);
		w = -ih.a(angle * 3.141593F / 180F) * 0.02F;
		x = 0.20000000298023224D;
		y = -ih.b(angle * 3.141593F / 180F) * 0.02F;
		fuse = (int) ((Float) ExplosivesPlusConfigHandler.values.get("preciseFuse")).floatValue();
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
		// q, r and s take t, u and v before d(w, x, y) runs, so they keep the values from before
		// this call.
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
		// Where p.K is true the fuse keeps dropping below zero, so every later call returns here
		// with no explosion and no particles.
		if (fuse-- <= 0) {
			if (p.K) {
				return;
			}
			y();
			explode();
		} else {
			p.a("smoke", t, u + 0.5D, v, 0.0D, 0.0D,
                                    0.0D);
			p.a("bubble", t, u + 0.75D, v, 0.0D,
                                    0.0D, 0.0D);
			p.a("splash", t, u + 1.0D, v, 0.0D, 0.0D,
                                    0.0D);
		}
	}

	private void explode() {
		float strength = (Float) ExplosivesPlusConfigHandler.values.get("preciseExplosiveStrength");
		ExplosivesPlusExplosionPreciseTNT.doExplosion(p, null, t, u, v, strength, false);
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
