/*
 * Game tests for the two beam items. The boom stick blasts only at the block looked at, including
 * on the use that breaks it. The repulsion item puts a FauxServerEntityNovaController at the
 * target, with its client twin in ClientProxy.fauxEntities, or at the player while left control is
 * held.
 */
package com.selletra.explosivesplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.selletra.explosivesplus.client.ClientProxy;
import com.selletra.explosivesplus.client.FauxEntityNovaController;
import com.selletra.explosivesplus.entities.faux.FauxServerEntityNovaController;

import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import org.junit.Assume;
import org.junit.Test;
import org.lwjgl.input.Keyboard;

import unnamed.apa;
import unnamed.wm;

public class BeamTest extends GameTest
{
    @Test
    public void boomStickBlastsWhereThePlayerLooks()
    {
        start("boomstick");
        mc.hold(stack(ExplosivesPlusLite.itemBoomStick));
        mc.lookAt(X + 40.5, Y, Z + 0.5);
        mc.rightClick();
        ticks(1);
        assertEquals(0, server.a(X + 40, Y - 1, Z));
        assertEquals(0, server.a(X + 40, Y - 2, Z));
        // Grass 10 blocks along the same line survives, so the blast hits only the target and not
        // the path to it.
        assertEquals(apa.grass.cz, server.a(X + 10, Y - 1, Z));

        // The use that breaks a worn stick strikes as every use before it
        mc.hold(new wm(ExplosivesPlusLite.itemBoomStick, 1, 120));
        mc.lookAt(X + 0.5, Y, Z + 40.5);
        mc.rightClick();
        ticks(1);
        // After that use, neither the client's held item nor the server player's reports a stack.
        assertNull(mc.g.cd());
        assertNull(mc.server.player.cd());
        assertEquals(0, server.a(X, Y - 1, Z + 40));
    }

    @Test
    public void repulsionBeamSetsANovaAtTheTargetOrWithControlAtThePlayer() throws ReflectiveOperationException
    {
        start("repulsion");
        // Assume marks the test skipped rather than failed when there is no display.
        Assume.assumeTrue("LWJGL's keyboard needs a display", mc.hasDisplay());
        mc.hold(stack(ExplosivesPlusLite.itemRepulsion));
        mc.lookAt(X + 20.5, Y, Z + 0.5);
        mc.rightClick();
        ticks(2);
        List<FauxServerEntityNovaController> novas = novas();
        assertEquals(1, novas.size());
        assertEquals(X + 20, novas.get(0).posX, 0.01);
        // The nova sits one block below the aim point, and the ground two blocks under it is
        // already cleared.
        assertEquals(Y - 1, novas.get(0).posY, 0.01);
        assertEquals(0, server.a(X + 20, Y - 3, Z));
        int onClient = 0;
        for (Object faux : ClientProxy.fauxEntities) if (faux instanceof FauxEntityNovaController) onClient++;
        assertEquals(1, onClient);

        // LWJGL keeps key state in the private keyDownBuffer, so writing a 1 there makes left
        // control read as held for this click only.
        Field keys = Keyboard.class.getDeclaredField("keyDownBuffer");
        keys.setAccessible(true);
        ((ByteBuffer) keys.get(null)).put(Keyboard.KEY_LCONTROL, (byte) 1);
        mc.rightClick();
        ((ByteBuffer) keys.get(null)).put(Keyboard.KEY_LCONTROL, (byte) 0);
        ticks(1);
        novas = novas();
        assertEquals(2, novas.size());
        assertEquals(X, novas.get(1).posX, 0.01);
        // With control held, the second nova is at the player's column, one block above Y.
        assertEquals(Y + 1, novas.get(1).posY, 0.01);
    }

    /**
     * Keeps the order of CommonProxy.fauxServerEntities, which the test depends on when it takes
     * index 1 as the later nova.
     */
    private static List<FauxServerEntityNovaController> novas()
    {
        List<FauxServerEntityNovaController> novas = new ArrayList<FauxServerEntityNovaController>();
        for (Object faux : CommonProxy.fauxServerEntities)
        {
            if (faux instanceof FauxServerEntityNovaController) novas.add((FauxServerEntityNovaController) faux);
        }
        return novas;
    }
}
