/*
 * Sets the bomber's path with two uses of the bomber item and follows its flight, recording where
 * along z the bomber was each time a new TNT rain charge of type 1 appeared. The first use only
 * stores a point; the second spawns the bomber.
 */
package com.selletra.explosivesplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.selletra.explosivesplus.entities.EntityStealthBomber;
import com.selletra.explosivesplus.entities.EntityTNTRain;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

public class StealthBomberTest extends GameTest
{
    @Test
    public void twoShotsPickTheLineTheBomberFliesDroppingTNTRain()
    {
        start("bomber");
        mc.hold(stack(ExplosivesPlusLite.itemBomber));
        mc.lookAt(X + 0.5, Y, Z - 19.5);
        mc.rightClick();
        ticks(1);
        // One use alone must not spawn a bomber.
        assertEquals(0, entities(server, EntityStealthBomber.class).size());
        mc.lookAt(X + 0.5, Y, Z + 40.5);
        mc.rightClick();
        ticks(1);
        EntityStealthBomber bomber = entities(server, EntityStealthBomber.class).get(0);
        // The stored points match the two looked-at spots within 0.2; they lie 60 apart along z.
        assertEquals(X + 0.5, bomber.xCor1, 0.2);
        assertEquals(Z - 19.5, bomber.zCor1, 0.2);
        assertEquals(Z + 40.5, bomber.zCor2, 0.2);
        assertEquals(100, bomber.v, 0.01);
        assertTrue(bomber.z > 0.9);

        double minZ = Double.MAX_VALUE, maxZ = -Double.MAX_VALUE;
        Set<Integer> dropped = new HashSet<Integer>();
        for (int i = 0; i < 100 && !bomber.M; i++)
        {
            ticks(1);
            for (EntityTNTRain tnt : entities(server, EntityTNTRain.class))
            {
                // dropped.add returns false for a tnt.k already seen, so each charge records
                // bomber.w once, at the first tick it is found.
                if (tnt.type == 1 && dropped.add(tnt.k))
                {
                    minZ = Math.min(minZ, bomber.w);
                    maxZ = Math.max(maxZ, bomber.w);
                }
            }
        }
        assertTrue(bomber.M);
        // a grid falls each time the distance left passes a multiple of 25; the heading's random
        // spread can step over one of them
        assertTrue("" + dropped.size(), dropped.size() >= 200 && dropped.size() % 100 == 0);
        // The drops must start before Z and end past Z + 35.
        assertTrue(minZ + " to " + maxZ, minZ < Z && maxZ > Z + 35);
    }
}
