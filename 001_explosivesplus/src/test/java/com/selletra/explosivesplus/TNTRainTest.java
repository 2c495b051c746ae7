/*
 * Powers a TNT Rain block, then checks the charges it drops: a 10 by 10 grid on 5-block spacing
 * around the primed entity, with no block left under any charge at ground level once all have
 * landed.
 */
package com.selletra.explosivesplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.selletra.explosivesplus.entities.EntityMakeItRain;
import com.selletra.explosivesplus.entities.EntityTNTRain;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;

import unnamed.apa;

public class TNTRainTest extends GameTest
{
    @Test
    public void tntRainDropsAGridOfChargesThatExplodeOnTheGround()
    {
        start("tntrain");
        place(ExplosivesPlusLite.tntRain, X + 3, Z);
        place(apa.blockRedstone, X + 4, Z);
        EntityMakeItRain rain = entities(server, EntityMakeItRain.class).get(0);
        ticks(1);
        List<EntityTNTRain> grid = entities(server, EntityTNTRain.class);
        assertEquals(100, grid.size());
        Set<String> spots = new HashSet<String>();
        // Offsets are rounded after removing 0.5: a charge 10.5 along x from rain.u gives 10.
        for (EntityTNTRain tnt : grid) spots.add(Math.round(tnt.u - rain.u - 0.5) + " " + Math.round(tnt.w - rain.w - 0.5));
        // i and k run from -5 to 4, so offsets span -25 to 20 in steps of 5: 100 spots for the 100
        // charges.
        for (int i = -5; i < 5; i++)
        {
            for (int k = -5; k < 5; k++) assertTrue(spots.contains(5 * i + " " + 5 * k));
        }

        for (int i = 0; i < 300; i++)
        {
            boolean landed = true;
            for (EntityTNTRain tnt : grid) landed &= tnt.M;
            if (landed) break;
            ticks(1);
        }
        // After the landings, rain.v must read 192.
        assertEquals(192.0, rain.v, 0.01);
        for (EntityTNTRain tnt : grid)
        {
            assertTrue(tnt.M);
            // Y - 1 is the ground level under the player.
            assertEquals(0, server.a((int) Math.floor(tnt.u), Y - 1, (int) Math.floor(tnt.w)));
        }
    }
}
