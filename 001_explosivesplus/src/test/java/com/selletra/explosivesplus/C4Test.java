/*
 * Game tests for C4. Placed C4 keeps the placer as owner, and only that owner's detonator sets it
 * off. The block the C4 is stuck to decides the result: a primed Biome Buster, a Nova Bomb, a Make
 * It Rain entity, primed TNT, or nothing. detonate is also used by AnimalBombTest.
 */
package com.selletra.explosivesplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.selletra.explosivesplus.entities.EntityBiomeBuster;
import com.selletra.explosivesplus.entities.EntityMakeItRain;
import com.selletra.explosivesplus.entities.EntityNovaBomb;
import com.selletra.explosivesplus.tiles.TileEntityC4;

import org.junit.Test;

import unnamed.EntityItem;
import unnamed.EntityTNTPrimed;
import unnamed.apa;
import unnamed.wm;

public class C4Test extends GameTest
{
    static void detonate()
    {
        mc.hold(stack(ExplosivesPlusLite.itemDetonator));
        // Aims far above the player, away from the blocks placed near the player.
        mc.lookAt(X + 0.5, Y + 60, Z + 0.5);
        mc.rightClick();
        ticks(2);
    }

    @Test
    public void theC4KeepsItsOwnerWhenSomethingLandsOnIt()
    {
        start("c4owner");
        place(ExplosivesPlusLite.blockC4, X + 3, Z);
        ticks(1);
        mc.setUsername("Other");
        EntityItem item = new EntityItem(server, X + 3.5, Y + 2, Z + 0.5, stack(ExplosivesPlusLite.itemDetonator));
        server.d(item);
        ticks(40);
        // The dropped detonator has to come to rest on the C4 before ownership is checked.
        assertTrue(item.F);
        assertEquals("Player", ((TileEntityC4) server.getTileEntity(X + 3, Y, Z)).username);
        detonate();
        // Detonating as "Other" leaves the C4 in place.
        assertEquals(ExplosivesPlusLite.blockC4.cz, server.a(X + 3, Y, Z));
    }

    @Test
    public void whatTheC4SitsOnDecidesAndOnlyItsOwnerSetsItOff()
    {
        // Cases 0 to 2 take their block from ExplosivesPlusLite on the next lines, so their under
        // entries stay null; case 4 expects no entity.
        apa[] under = {null, null, null, apa.aq, apa.aI};
        Class<?>[] result = {EntityBiomeBuster.class, EntityNovaBomb.class, EntityMakeItRain.class, EntityTNTPrimed.class, null};
        for (int i = 0; i < under.length; i++)
        {
            start("c4");
            apa block = i < 3 ? new apa[] {ExplosivesPlusLite.biomeBuster, ExplosivesPlusLite.novaBomb, ExplosivesPlusLite.tntRain}[i] : under[i];
            place(block, X + 3, Z);
            // C4 on the bomb's top and, for the Nova, on its west side
            boolean side = block == ExplosivesPlusLite.novaBomb;
            mc.hold(new wm(ExplosivesPlusLite.blockC4, 1, 0));
            // For the Nova the aim is the west face at mid height, so the C4 lands at X+2, Y;
            // otherwise the top face just below Y+1 puts it at X+3, Y+1.
            mc.lookAt(side ? X + 3.0 : X + 3.5, side ? Y + 0.5 : Y + 0.99, Z + 0.5);
            mc.rightClick();
            ticks(2);
            int cx = side ? X + 2 : X + 3, cy = side ? Y : Y + 1;
            assertEquals(ExplosivesPlusLite.blockC4.cz, server.a(cx, cy, Z));

            mc.setUsername("Other");
            detonate();
            // A detonator held by someone who is not the owner changes nothing.
            assertEquals(ExplosivesPlusLite.blockC4.cz, server.a(cx, cy, Z));
            mc.setUsername("Player");
            detonate();
            assertEquals(0, server.a(cx, cy, Z));
            // After the owner's detonation both the C4 and the block under it are gone.
            assertEquals(0, server.a(X + 3, Y, Z));
            // The failure message names the block's class, so a failing case can be told apart.
            if (result[i] != null) assertEquals(block.getClass().getSimpleName(), 1, entities(server, result[i]).size());
            else assertEquals(apa.grass.cz, server.a(X + 3, Y - 1, Z));
        }
    }
}
