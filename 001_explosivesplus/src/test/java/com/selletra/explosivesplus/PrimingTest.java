/*
 * Runs every bomb block through every trigger, with a fresh start each time, then checks that the
 * block has turned into exactly one primed entity of the matching class. blocks() and primed are
 * index-aligned: biomeBuster with EntityBiomeBuster, novaBomb with EntityNovaBomb, tntRain with
 * EntityMakeItRain. After the five triggers, a left click on each block must break it into an item
 * instead of priming it.
 */
package com.selletra.explosivesplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.selletra.explosivesplus.entities.EntityBiomeBuster;
import com.selletra.explosivesplus.entities.EntityMakeItRain;
import com.selletra.explosivesplus.entities.EntityNovaBomb;

import java.util.List;

import org.junit.Test;

import unnamed.EntityItem;
import unnamed.EntityTNTPrimed;
import unnamed.apa;
import unnamed.mp;
import unnamed.ss;
import unnamed.wk;

/** Each bomb block is primed, on the server, by every trigger its code reads. */
public class PrimingTest extends GameTest
{
    /**
     * Bombs stand two blocks along +x from the player; redstone for the power triggers goes one
     * further, at BX + 1.
     */
    private static final int BX = X + 2;

    @Test
    public void everyTriggerPrimesEveryBombBlock()
    {
        Class<?>[] primed = {EntityBiomeBuster.class, EntityNovaBomb.class, EntityMakeItRain.class};
        for (int b = 0; b < primed.length; b++)
        {
            for (String trigger : new String[] {"power", "placed by power", "flint and steel", "burning arrow", "blast"})
            {
                start("priming");
                // Read after start, so it is the block ExplosivesPlusLite holds after this start.
                apa block = blocks()[b];
                // "placed by power" lays the redstone first, so the bomb is placed next to it;
                // "power" lays it after the bomb.
                if (trigger.equals("placed by power")) place(apa.blockRedstone, BX + 1, Z);
                place(block, BX, Z);
                if (trigger.equals("power")) place(apa.blockRedstone, BX + 1, Z);
                if (trigger.equals("flint and steel")) useOnTop(stack(wk.j), BX, Y, Z);
                if (trigger.equals("burning arrow"))
                {
                    ss arrow = new ss(server);
                    arrow.b(BX + 0.5, Y + 3, Z + 0.5);
                    // The arrow starts three above the block's centre with y set to -0.5 and fire
                    // set to 100, then gets 10 ticks.
                    arrow.y = -0.5;
                    arrow.fire = 100;
                    server.d(arrow);
                    ticks(10);
                }
                if (trigger.equals("blast"))
                {
                    // stone high above the bomb, out of the blast's reach
                    server.c(BX, Y + 50, Z, apa.x.cz);
                    EntityTNTPrimed tnt = new EntityTNTPrimed(server);
                    tnt.b(BX + 1.5, Y + 0.5, Z + 0.5);
                    // With fuse 0, two ticks are given for the TNT at BX + 1.5 to go off beside
                    // the bomb.
                    tnt.fuse = 0;
                    server.d(tnt);
                    ticks(2);
                    assertEquals(apa.x.cz, server.a(BX, Y + 50, Z));
                }
                String what = block.getClass().getSimpleName() + " by " + trigger;
                assertEquals(what, 0, server.a(BX, Y, Z));
                List<?> bombs = entities(server, primed[b]);
                assertEquals(what, 1, bombs.size());
                int fuse = fuse((mp) bombs.get(0));
                // A blast must leave a short fuse, under 30; every other trigger must leave a long
                // one, over 60.
                assertTrue(what + ": fuse " + fuse, trigger.equals("blast") ? fuse < 30 : fuse > 60);
            }

            start("priming");
            place(blocks()[b], BX, Z);
            mc.lookAt(BX + 0.5, Y + 0.5, Z + 0.5);
            mc.leftClick();
            assertEquals(0, entities(server, primed[b]).size());
            // The first EntityItem on the server must carry the bomb block's id in item.c.
            assertEquals(blocks()[b].cz, entities(server, EntityItem.class).get(0).item.c);
        }
    }

    private static apa[] blocks()
    {
        return new apa[] {ExplosivesPlusLite.biomeBuster, ExplosivesPlusLite.novaBomb, ExplosivesPlusLite.tntRain};
    }

    private static int fuse(mp bomb)
    {
        try
        {
            // getField finds only public fields, inherited ones included, so each primed class
            // must expose fuse publicly.
            return bomb.getClass().getField("fuse").getInt(bomb);
        }
        catch (ReflectiveOperationException e)
        {
            // Turns a missing or hidden field into a test failure that keeps the cause.
            throw new AssertionError(e);
        }
    }
}
