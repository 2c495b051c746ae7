/*
 * Resolves a grenade impact: it first passes a value to the hit target through hit.g.a(...), then,
 * unless this.p.K is set, creates an explosion at the grenade's t, u, v and calls y().
 */
package com.selletra.explosivesplus;

import unnamed.ajq;
import unnamed.je;
import unnamed.jw;
import unnamed.nm;
import unnamed.oo;
import unnamed.up;

public class ExplosivesPlusEntityGrenade extends oo
{
	public ExplosivesPlusEntityGrenade(up world) {
		super(world);
		}

		public ExplosivesPlusEntityGrenade(up world, jw playerIn) {
			super(world, playerIn);
		}

		public ExplosivesPlusEntityGrenade(up world, double x, double y, double z) {
			super(world, x, y, z);
		}

		/**
		 * Called when the grenade hits a block or an entity.
		 */
		protected void a(ajq hit)
		{
				if (hit.g != null)
				{
					byte i = 0;

					if (hit.g instanceof nm)
					{
						// nm targets get 3 instead of 0, passed as the second argument to hit.g.a.
						i = 3;
					}

					if (!hit.g.a(je.a(this, this.c), i))
						;
				}

				if (this.p.K)
				{
					return;
				}
				else
				{
					// The explosion strength is read from the grenadeStrength config value on
					// every impact.
					ExplosivesPlusUtility.createExplosion(this.p, this, this.t, this.u, this.v, (float) ExplosivesPlusConfigHandler.values.get("grenadeStrength"));
					this.y();
				}
		}
}
