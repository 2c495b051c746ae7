/*
 * Sets off a Nova Bomb and follows the blocks it lifts, on the server through
 * CommonProxy.fauxServerEntities and on the client through ClientProxy.fauxEntities. One test
 * compares counts on both sides until every lifted block has landed; the other checks that falling
 * blocks keep moving each tick while others land. count is also used by RenderersTest.
 */
package com.selletra.explosivesplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.selletra.explosivesplus.client.ClientProxy;
import com.selletra.explosivesplus.client.FauxEntityFallingBlocks;
import com.selletra.explosivesplus.client.FauxEntityNovaController;
import com.selletra.explosivesplus.entities.EntityNovaBomb;
import com.selletra.explosivesplus.entities.faux.FauxServerEntityFallingBlocks;
import com.selletra.explosivesplus.entities.faux.FauxServerEntityNovaController;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

import unnamed.aab;
import unnamed.wk;

public class NovaBombTest extends GameTest
{
    /** Primes a Nova Bomb three blocks off and runs its fuse out; returns the bomb. */
    static EntityNovaBomb novaGoesOff()
    {
        // The bomb block sits three blocks along +x from the player; useOnTop then uses the stack
        // from stack(wk.j) on its top face.
        place(ExplosivesPlusLite.novaBomb, X + 3, Z);
        useOnTop(stack(wk.j), X + 3, Y, Z);
        EntityNovaBomb bomb = entities(server, EntityNovaBomb.class).get(0);
        // 82 ticks after the use, bomb.M must already be true.
        ticks(82);
        assertTrue(bomb.M);
        return bomb;
    }

    @Test
    public void novaLiftsTheBlocksAroundItThrowsThemAndTheyLandAgain()
    {
        start("nova");
        EntityNovaBomb bomb = novaGoesOff();
        // Floors bomb.u, bomb.v and bomb.w into the centre used by all the later block counts.
        int cx = (int) Math.floor(bomb.u), cy = (int) Math.floor(bomb.v), cz = (int) Math.floor(bomb.w);
        assertEquals(1, count(CommonProxy.fauxServerEntities, FauxServerEntityNovaController.class));
        int lifted = count(CommonProxy.fauxServerEntities, FauxServerEntityFallingBlocks.class);
        // The lifted count is the failure message when 4000 or fewer are found.
        assertTrue("" + lifted, lifted > 4000);
        assertEquals(0, server.a(cx, cy - 10, cz));
        assertEquals(1, count(ClientProxy.fauxEntities, FauxEntityNovaController.class));
        // The client must mirror the server one for one: the same count of falling blocks, and a
        // single controller on each side.
        assertEquals(lifted, count(ClientProxy.fauxEntities, FauxEntityFallingBlocks.class));
        // Taken right after the lift, this count is the crater baseline that the later counts
        // subtract.
        int crater = blocks(server, cx, cy, cz);

        // the throws are random: the last block lands within a few hundred ticks
        for (int t = 0; t < 600 && !(CommonProxy.fauxServerEntities.isEmpty() && ClientProxy.fauxEntities.isEmpty()); t++) ticks(1);
        assertEquals(0, CommonProxy.fauxServerEntities.size());
        assertEquals(0, ClientProxy.fauxEntities.size());
        int landed = blocks(server, cx, cy, cz) - crater;
        // At least a third must come back inside the counted cube: with 4500 lifted, more than
        // 1500 must have landed.
        assertTrue("" + landed, landed > lifted / 3);
        // the client lifts with its own controller, a tick behind the server's landings
        int shown = blocks(mc.e, cx, cy, cz) - crater;
        // Client and server may differ by at most 1% of the landed count: 2000 landed allows a gap
        // of up to 20.
        assertTrue(landed + " landed, " + shown + " shown", Math.abs(shown - landed) <= landed / 100);
    }

    @Test
    public void everyFallingBlockMovesEveryTickWhileOthersLand()
    {
        start("novalanding");
        novaGoesOff();
        ticks(100);
        for (int tick = 0; tick < 60; tick++)
        {
            Map<Object, Double> heights = new HashMap<Object, Double>();
            for (Object faux : CommonProxy.fauxServerEntities)
            {
                if (faux instanceof FauxServerEntityFallingBlocks) heights.put(faux, ((FauxServerEntityFallingBlocks) faux).posY);
            }
            ticks(1);
            for (Object faux : CommonProxy.fauxServerEntities)
            {
                // Only blocks present both before and after the tick are compared; those removed
                // during the tick are not in the second list, so landing ones are skipped.
                if (heights.containsKey(faux)) assertTrue(heights.get(faux) != ((FauxServerEntityFallingBlocks) faux).posY);
            }
        }
        ticks(150);
        // After 100 + 60 + 150 more ticks, every server-side faux entity must be gone.
        assertEquals(0, CommonProxy.fauxServerEntities.size());
    }

    static int count(List<?> list, Class<?> type)
    {
        int count = 0;
        // isInstance also counts subclasses of type.
        for (Object each : list) if (type.isInstance(each)) count++;
        return count;
    }

    /** Blocks within 30 of the centre. */
    static int blocks(aab world, int cx, int cy, int cz)
    {
        int count = 0;
        // The cube spans 61 positions on each axis, 226,981 in all, each read through world.a and
        // counted when it is not 0.
        for (int x = cx - 30; x <= cx + 30; x++)
        {
            for (int y = cy - 30; y <= cy + 30; y++)
            {
                for (int z = cz - 30; z <= cz + 30; z++) if (world.a(x, y, z) != 0) count++;
            }
        }
        return count;
    }
}
