/*
 * Holds a charge's detonate flag and a username, both saved to and loaded from tag data under the
 * same keys. On each update it fills an empty username from the result of k.a near the tile. When
 * detonate is set, it checks the neighbouring position chosen by the metadata. If that position
 * holds this mod's multi block or aig.am, that block's d method runs and k.e(..., 0) is applied to
 * both positions. Otherwise an explosion with the configured C4 strength is created at the charge
 * and k.e(..., 0) is applied to the charge alone.
 */
package com.selletra.explosivesplus;

import unnamed.aig;
import unnamed.aji;
import unnamed.an;
import unnamed.up;

public class ExplosivesPlusTileEntityC4 extends aji
{
	public boolean detonate;
	public String username;

	public ExplosivesPlusTileEntityC4(up world)
	{
		username = "";
		k = world;
		detonate = false;
	}

	@Override
	public void g()
	{
		if (username == "" && k.a(l, m, n, 10D) != null)
			username = k.a(l, m, n, 10D).bJ;
		if (detonate)
		{
			int x = l;
			int y = m;
			int z = n;
			// the metadata gives the side the charge is attached to
			switch (k.g(l, m, n))
			{
			case 0:
				y++;
				break;
			case 1:
				y--;
				break;
			case 2:
				z++;
				break;
			case 3:
				z--;
				break;
			case 4:
				x++;
				break;
			case 5:
				x--;
				break;
			}
			if (k.a(x, y, z) == ExplosivesPlus.multi.ca)
			{
				ExplosivesPlusBlockMulti multi = (ExplosivesPlusBlockMulti) aig.m[ExplosivesPlus.multi.ca];
				multi.d(k, x, y, z, 16);
				k.e(x, y, z, 0);
				k.e(l, m, n, 0);
			}
			else if (k.a(x, y, z) == aig.am.ca)
			{
				ExplosivesPlusBlockTNT tnt = (ExplosivesPlusBlockTNT) aig.m[aig.am.ca];
				tnt.d(k, x, y, z, 1);
				k.e(x, y, z, 0);
				k.e(l, m, n, 0);
			}
			else
			{
				// The strength comes from the C4ExplosiveStrength config key; a missing key gives
				// null and a NullPointerException on unboxing.
				ExplosivesPlusUtility.createExplosion(k, null, l, m, n, (Float) ExplosivesPlusConfigHandler.values.get("C4ExplosiveStrength"));
				k.e(l, m, n, 0);
			}
		}
		super.g();
	}

	@Override
	public void a(an nbttagcompound)
	{
		super.a(nbttagcompound);
		detonate = nbttagcompound.n("detonate");
		username = nbttagcompound.i("username");
	}

	@Override
	public void b(an nbttagcompound)
	{
		super.b(nbttagcompound);
		nbttagcompound.a("detonate", detonate);
		nbttagcompound.a("username", username);
	}
}
