/*
 * Game tests for the bomb vest: right-clicking a mob with ExplosivesPlusLite.itemBomb makes an
 * EntityAnimalBomb that targets the mob on server and client. The tests check the owner, the bomb
 * type and texture for each kind of mob, that the bomb follows the mob, and that the owner's
 * detonator, used while sneaking, removes both. strapVest and clickWithVest are shared setup
 * steps.
 */
package com.selletra.explosivesplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.selletra.explosivesplus.entities.EntityAnimalBomb;

import java.util.List;

import org.junit.Test;

import unnamed.ng;
import unnamed.qn;
import unnamed.qo;
import unnamed.qu;
import unnamed.sa;
import unnamed.sm;

/**
 * Relies on GameTest's start, ticks, place, entities and the mc and server handles.
 */
public class AnimalBombTest extends GameTest
{
    /** Clicks the mob with the vest and lets the bomb come; returns the client's copy of the mob. */
    static ng strapVest(ng mob)
    {
        clickWithVest(mob);
        // Two ticks give the new bomb time to reach the client's world before the lookup.
        ticks(2);
        return (ng) mc.e.a(mob.k);
    }

    /** Puts the mob before the player and right-clicks it with the vest. */
    static void clickWithVest(ng mob)
    {
        // The mob stands 2.5 blocks east of the player on a block centre, and the player aims half
        // a block above its feet.
        mob.b(X + 2.5, Y, Z + 0.5);
        server.d(mob);
        // The mob gets two ticks in the world before it is aimed at.
        ticks(2);
        mc.lookAt(X + 2.5, Y + 0.5, Z + 0.5);
        mc.hold(stack(ExplosivesPlusLite.itemBomb));
        mc.rightClick();
    }

    @Test
    public void vestOnAMobIsSetOffBySneakingOwnersDetonator()
    {
        start("vest");
        qn pig = new qn(server);
        ng clientPig = strapVest(pig);
        List<EntityAnimalBomb> bombs = entities(server, EntityAnimalBomb.class);
        assertEquals(1, bombs.size());
        EntityAnimalBomb bomb = bombs.get(0);
        // For a pig the bomb type is 1, and the owner is the test player's default name.
        assertEquals(1, bomb.type);
        assertEquals("Player", bomb.username);
        assertEquals(pig, bomb.targetEntity);
        assertEquals("/mods/ExplosivesPlusLite/textures/entities/suicideBombs/pigBomb.png", clientPig.N());
        assertEquals(clientPig, entities(mc.e, EntityAnimalBomb.class).get(0).targetEntity);

        pig.d(2, 0, 0);
        ticks(1);
        // After d(2, 0, 0) and one tick, the bomb's u matches the pig's within 0.001, so the bomb
        // keeps to its mob.
        assertEquals(pig.u, bomb.u, 0.001);

        mc.setSneaking(true);
        // Reuses C4Test's detonator helper; with sneaking on, it sets off the vest rather than
        // leaving it.
        C4Test.detonate();
        assertTrue(pig.M);
        assertTrue(bomb.M);
        // The bomb must be gone from the client's world too, not only the server's.
        assertEquals(0, entities(mc.e, EntityAnimalBomb.class).size());
    }

    @Test
    public void vestOnAMobThatDiesAsItIsClickedMakesNoBomb()
    {
        start("vest-dies");
        qn pig = new qn(server);
        clickWithVest(pig);
        // w() is called right after the click, before any tick can create the bomb.
        pig.w();
        ticks(2);
        assertEquals(0, entities(server, EntityAnimalBomb.class).size());
    }

    @Test
    public void eachKindOfMobGetsItsBomb()
    {
        start("vests");
        ng[] mobs = {new sm(server), new qo(server), new qu(server), new sa(server)};
        // types and textures line up with mobs by index; for example, index 2 (qu) expects type 23
        // and the plain angry wolf texture.
        int[] types = {2, 5, 23, 10};
        String bombs = "/mods/ExplosivesPlusLite/textures/entities/suicideBombs/";
        String[] textures = {bombs + "Terrorist.png", bombs + "sheepBomb.png", "/mob/wolf_angry.png", bombs + "lavaBomb.png"};
        for (int i = 0; i < mobs.length; i++)
        {
            ng client = strapVest(mobs[i]);
            EntityAnimalBomb bomb = null;
            for (EntityAnimalBomb each : entities(server, EntityAnimalBomb.class))
            {
                // The bomb is matched by its target, so a bomb left over from an earlier mob
                // cannot be checked by mistake.
                if (each.targetEntity == mobs[i]) bomb = each;
            }
            assertEquals(types[i], bomb.type);
            assertEquals(textures[i], client.N());
            // Each mob is ended before the next one, so every iteration starts with only its own
            // vest in play.
            mobs[i].w();
            ticks(2);
        }
        // Strapping the vest also changes the mobs themselves: profession 10, sheared, angry.
        assertEquals(10, ((sm) mobs[0]).profession);
        assertTrue(((qo) mobs[1]).sheared);
        assertTrue(((qu) mobs[2]).angry);
    }
}
