/*
 * Launches the predator missile through the held item and checks its flight: where it appears,
 * that the view follows it, which targets it marks, how mouse movement and the right button steer
 * it, and what it leaves when it ends. launch() is shared with ClientTest and RenderersTest.
 */
package com.selletra.explosivesplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.selletra.explosivesplus.entities.EntityPredatorMissile;
import com.selletra.explosivesplus.entities.EntityRedSquare;

import java.lang.reflect.Field;
import java.nio.ByteBuffer;

import org.junit.Assume;
import org.junit.Test;
import org.lwjgl.input.Mouse;

import unnamed.bs;
import unnamed.qn;

public class PredatorMissileTest extends GameTest
{
    /** Holds the use key with the missile for 25 ticks at a point 20 blocks off, then lets go. */
    static EntityPredatorMissile launch()
    {
        mc.hold(stack(ExplosivesPlusLite.itemMissile));
        mc.lookAt(X + 20.5, Y, Z + 0.5);
        mc.rightClick();
        // The use is held for 25 ticks before release; launch returns the first missile found on
        // the server one tick after release.
        ticks(25);
        mc.releaseItem();
        ticks(1);
        return entities(server, EntityPredatorMissile.class).get(0);
    }

    @Test
    public void missileFliesAboveTheTargetWithTheCameraOnItAndExplodesThere()
    {
        start("predator");
        qn pig = new qn(server);
        pig.b(X + 10.5, Y, Z + 0.5);
        server.d(pig);
        // a pig 560 blocks off, far past the missile's reach
        qn farPig = new qn(server);
        farPig.b(X - 559.5, Y, Z + 0.5);
        server.d(farPig);
        EntityPredatorMissile missile = launch();
        // The missile starts over the looked-at point, x within 0.5 of X + 20.5, and 90 above the
        // player, y near 154.
        assertEquals(X + 20.5, missile.u, 0.5);
        assertEquals(Y + 90, missile.v, 1.0);
        assertEquals(missile.k, mc.h.k);
        assertTrue(mc.h instanceof EntityPredatorMissile);
        boolean marked = false;
        boolean farMarked = false;
        for (EntityRedSquare square : entities(server, EntityRedSquare.class))
        {
            // A marker counts only if this missile spawned it and it sits 1.5 above the pig;
            // marked and farMarked use exact equality of doubles.
            marked |= square.spawner == missile && square.u == pig.u && square.v == pig.v + 1.5;
            farMarked |= square.u == farPig.u;
        }
        assertTrue(marked);
        assertTrue(!farMarked);
        // the host saves a marker, and makes it again from its class with its world constructor
        bs tag = new bs();
        entities(server, EntityRedSquare.class).get(0).e(tag);
        EntityRedSquare loaded = new EntityRedSquare(server);
        loaded.f(tag);
        server.d(loaded);

        // The marker rebuilt from the tag must show loaded.M after the mouse moves and two ticks
        // pass.
        mc.moveMouse(20, -10);
        ticks(2);
        assertTrue(loaded.M);
        assertEquals(-0.6, missile.x, 1e-9);
        assertEquals(-0.3, missile.z, 1e-9);

        for (int i = 0; i < 200 && !missile.M; i++) ticks(1);
        assertTrue(missile.M);
        ticks(2);
        // Floors the missile's last u, v and w and expects the block just below to read 0 on the
        // server.
        assertEquals(0, server.a((int) Math.floor(missile.u), (int) Math.floor(missile.v) - 1, (int) Math.floor(missile.w)));
        assertEquals(0, entities(server, EntityRedSquare.class).size());
        assertEquals(mc.g, mc.h);
        // missileSpawned is static and must read false once the flight has ended.
        assertTrue(!EntityPredatorMissile.missileSpawned);
    }

    @Test
    public void holdingTheRightButtonBoostsTheMissile() throws ReflectiveOperationException
    {
        start("boost");
        Assume.assumeTrue("LWJGL's mouse needs a display", mc.hasDisplay());
        EntityPredatorMissile missile = launch();
        ticks(2);
        double before = missile.y;
        // LWJGL keeps button states in a private static ByteBuffer; index 1 is the right button.
        Field buttons = Mouse.class.getDeclaredField("buttons");
        buttons.setAccessible(true);
        ((ByteBuffer) buttons.get(null)).put(1, (byte) 1);
        ticks(2);
        ((ByteBuffer) buttons.get(null)).put(1, (byte) 0);
        // Two boosted ticks must lower missile.y by more than 3.
        assertTrue(before + " then " + missile.y, missile.y < before - 3);
        // the missile is the only one in flight until it lands
        for (int i = 0; i < 200 && !missile.M; i++) ticks(1);
        assertTrue(missile.M);
    }
}
