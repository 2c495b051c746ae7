/*
 * Item whose use traces the player's line of sight up to 10000 units and, when something is hit,
 * spawns an ExplosivesPlusEntityPlasmaRay there through airstrike. Afterwards a(1, player) is
 * called on the stack unless the player's cc.d is set, and the other overrides return fixed
 * values.
 */
package com.selletra.explosivesplus;

import unnamed.anz;
import unnamed.aob;
import unnamed.qx;
import unnamed.th;
import unnamed.uk;
import unnamed.um;
import unnamed.vn;
import unnamed.xv;

public class ExplosivesPlusItemPreciseBeam extends uk {
	public ExplosivesPlusItemPreciseBeam(int i, int j) {
		super(i);
		ch = 1;
		e(90);
	}

	public th w() {
		return th.j;
	}

	public int tickRate() {
		return 1;
	}

	public void airstrike(xv world, double i, double j, double k) {
		ExplosivesPlusEntityPlasmaRay entityplasmaray = new ExplosivesPlusEntityPlasmaRay(
				world, i, j, k);
		double l = i;
		double i1 = j;
		double j1 = k;
		// place the ray at the target with a random yaw
		entityplasmaray.b(l, i1, j1, world.u.nextFloat() * 360F,
				0.0F);
		world.d(entityplasmaray);
	}

	public void a(um itemstack, xv world, qx entityplayer, int i) {
		if (entityplayer.cc.d
				|| entityplayer.bI.e(uk.l.cg)) {
			// a(itemstack) is always 6, so an i of 2 gives j of 4 and f of 0.2.
			int j = a(itemstack) - i;
			float f = (float) j / 20F;
			if (f < 0.1D) {
				return;
			}
			if (f <= 1.0F) {
				return;
			}
		}
	}

	public um b(um itemstack, xv world,
			qx entityplayer) {
		return itemstack;
	}

	@Override
	public int a(um itemstack) {
		return 6;
	}

	public vn d_(um itemstack) {
		return vn.a;
	}

	@Override
	public um a(um itemstack, xv world,
			qx entityplayer) {
		// A null result means nothing was hit, so the stack comes back unchanged.
		anz movingobjectposition = entityplayer.a(
				10000D, 1.0F);
		if (movingobjectposition == null) {
			return itemstack;
		} else {
			aob block = movingobjectposition.f;
			// The ray is spawned only when world.J is false.
			if (!world.J)
				airstrike(world,
						block.c, block.d, block.e);
			if (entityplayer.cc.d) {
				return itemstack;
			}
			itemstack.a(1, entityplayer);
			return itemstack;
		}
	}
	public String getTextureFile() {
		return "/nuke/NukeSheet.png";
	}
}
