/*
 * Runs a placed charge on every h call. While username is empty, it copies a name from a lookup
 * around its own position. Once detonate is true, it picks the neighbour on the side given by k.h
 * and acts on that block's id. The known bomb blocks are triggered, TNT rain spawns an entity, two
 * ids are only cleared, and anything else gets Utility.createExplosion. Both positions are then
 * set to 0. Methods a and b load and save detonate and username under matching keys.
 */
package com.selletra.explosivesplus.tiles;

import com.selletra.explosivesplus.ExplosivesPlusLite;
import com.selletra.explosivesplus.Utility;
import com.selletra.explosivesplus.blocks.BiomeBuster;
import com.selletra.explosivesplus.blocks.NovaBomb;
import com.selletra.explosivesplus.blocks.TNTRain;
import com.selletra.explosivesplus.entities.EntityMakeItRain;

import unnamed.apa;
import unnamed.apf;
import unnamed.aqp;
import unnamed.bs;

public class TileEntityC4 extends aqp
{
	public boolean detonate;
	/**
	 * An empty string is the signal for h to fill this in.
	 */
	public String username = "";
	
	public TileEntityC4()
	{
		System.out.println("New C4 Tile Created");
		detonate = false;
	}
	
	public void h()
	{		
		// The lookup runs again on the next line, so the name is taken only if both calls return a
		// result.
		if ("".equals(username) && (this.k.a(this.l, this.m, this.n, 10D) != null))
		{
			username = this.k.a(this.l, this.m, this.n, 10D).bS;
		}
		
		if(detonate)
		{
			// The target coordinates are copies, so l, m and n still locate this charge when it is
			// cleared afterwards.
			int xCor = l;
			int yCor = m;
			int zCor = n;
			
			// The metadata holds the side the charge is attached to
			switch(k.h(l, m, n))
			{
					// Value 0 targets the block one above, and 1 the block one below. Any value
					// outside 0–5 leaves the target on the charge itself.
					case 0: yCor++;
						break;
					case 1: yCor--;
						break;
					case 2: zCor++;
						break;
					case 3: zCor--;
						break;
					case 4: xCor++;
						break;
					case 5: xCor--;
						break;
			}

            // The branches below are tested in order, and only the first id that matches acts.
            int blockID = k.a(xCor, yCor, zCor);
			if (blockID == ExplosivesPlusLite.biomeBuster.cz)
			{
				BiomeBuster biomeBomb = (BiomeBuster)apa.r[ExplosivesPlusLite.biomeBuster.cz];
				biomeBomb.g(k, xCor, yCor, zCor, 16);
				k.c(xCor, yCor, zCor, 0);
				k.c(l, m, n, 0);
			}
            else if (blockID == ExplosivesPlusLite.novaBomb.cz)
			{
                NovaBomb novaBomb = (NovaBomb)apa.r[ExplosivesPlusLite.novaBomb.cz];
                novaBomb.g(k, xCor, yCor, zCor, 16);
                k.c(xCor, yCor, zCor, 0);
                k.c(l, m, n, 0);
			}
			else if (blockID == ExplosivesPlusLite.tntRain.cz)
			{
				TNTRain tntRain = (TNTRain)apa.r[ExplosivesPlusLite.tntRain.cz];
				// The entity keeps the target's x and z but uses a fixed height of 192 instead of
				// yCor.
				EntityMakeItRain makeItRain = new EntityMakeItRain(k, xCor, 192, zCor);
                k.d(makeItRain);
                k.a(makeItRain, "random.fuse", 1.0F, 1.0F);
				k.c(xCor, yCor, zCor, 0);
				k.c(l, m, n, 0);
			}
			else if(k.a(xCor, yCor, zCor) == apa.aq.cz)
			{
				apf tnt = (apf)apa.r[apa.aq.cz];
				// This passes 1 where the bomb branches pass 16.
				tnt.g(k, xCor, yCor, zCor, 1);
				k.c(xCor, yCor, zCor, 0);
				k.c(l, m, n, 0);
			}
            else if (blockID == apa.aI.cz || blockID == apa.aP.cz)
            {
                //This is where we determine if the blocks should be spared or not.
                k.c(xCor, yCor, zCor, 0);
                k.c(l, m, n, 0);
            }
			else
			{
                // The fallback is centred on the charge itself, not on the target block.
                Utility.createExplosion(k, null, l, m, n, 10F);
				k.c(l, m, n, 0);
			}
		}
	}
	
	@Override
	public void a(bs nbttagcompound) {
        super.a(nbttagcompound);
        // These keys must match the ones written in b.
        detonate = nbttagcompound.n("detonate");
        username = nbttagcompound.i("username");
	}

    @Override
	public void b(bs nbttagcompound) {
		super.b(nbttagcompound);
		nbttagcompound.a("detonate", detonate);
		nbttagcompound.a("username", username);
	}
}
