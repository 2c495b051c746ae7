/*
 * Checks client-side behaviour with the mod loaded: a bar drawn while the missile item is held in
 * use, and the sound pool and sound events around a missile flight. Each test starts its own run
 * through GameTest.start, and the drawing test is skipped when mc.hasDisplay() is false.
 */
package com.selletra.explosivesplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.selletra.explosivesplus.entities.EntityPredatorMissile;

import java.nio.ByteBuffer;

import net.minecraftforge.client.event.sound.PlaySoundEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.ForgeSubscribe;

import org.junit.Assume;
import org.junit.Test;
import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;

import unnamed.SoundPoolEntry;

public class ClientTest extends GameTest
{
    @Test
    public void redBarGrowsWhileThePredatorMissileIsInUse()
    {
        start("redbar");
        Assume.assumeTrue("drawing needs a display", mc.hasDisplay());
        mc.hold(stack(ExplosivesPlusLite.itemMissile));
        mc.lookAt(X + 20.5, Y, Z + 0.5);
        mc.rightClick();
        // Expected widths: at 8 the bar is 8 * 7 * 2 = 112 lit pixels, and at 30 it is capped to
        // 19 * 7 * 2 = 266.
        for (int tick : new int[] {8, 30})
        {
            // Runs only the gap from the current mc.g.bY() up to tick, so the second pass adds 30
            // - 8 = 22 ticks; the next assert checks it landed exactly.
            ticks(tick - mc.g.bY());
            assertEquals(tick, mc.g.bY());
            // 7 scaled pixels a tick, at most 19 ticks; the display is scaled by 2
            assertEquals(Math.min(tick, 19) * 7 * 2, barWidth());
        }
        mc.hold(stack(ExplosivesPlusLite.itemBoomStick));
        // Switching to another item must leave no lit pixels on the sampled row.
        assertEquals(0, barWidth());
    }

    /** Draws a frame and counts the lit pixels on a row through the bar. */
    private static int barWidth()
    {
        mc.renderFrame(1.0F);
        ByteBuffer row = BufferUtils.createByteBuffer(mc.c * 3);
        // glReadPixels counts rows from the bottom of the framebuffer, so the row asked for is
        // mc.d - 1 - 350; each of the mc.c columns puts three bytes into row.
        GL11.glReadPixels(0, mc.d - 1 - 350, mc.c, 1, GL11.GL_RGB, GL11.GL_UNSIGNED_BYTE, row);
        int lit = 0;
        // Only the red byte of each pixel is tested, masked with 0xff so bytes above 127 compare
        // as positive.
        for (int x = 0; x < mc.c; x++) if ((row.get(x * 3) & 0xff) > 128) lit++;
        return lit;
    }

    public static class Listener
    {
        public SoundPoolEntry result;

        @ForgeSubscribe
        public void heard(PlaySoundEvent event)
        {
            // result is overwritten on every event and never cleared, so it holds whatever the
            // last posted event carried.
            result = event.result;
        }
    }

    @Test
    public void soundsAreLoadedAndStopWhileAMissileFlies()
    {
        start("sounds");
        assertEquals(13, mc.sndManager.b.sounds.size());
        assertNotNull(mc.sndManager.b.getRandomSoundFromSoundPool("sounds.predator"));
        Listener listener = new Listener();
        MinecraftForge.EVENT_BUS.register(listener);
        mc.e.a(X, Y, Z, "sounds.predator", 1.0F, 1.0F);
        assertNotNull(listener.result);

        EntityPredatorMissile missile = PredatorMissileTest.launch();
        ticks(1);
        mc.e.a(X, Y, Z, "sounds.predator", 1.0F, 1.0F);
        // result was non-null at the first check and is never reset, so this passes only if a
        // PlaySoundEvent was posted again with a null result while the missile flies.
        assertNull(listener.result);

        for (int i = 0; i < 200 && !missile.M; i++) ticks(1);
        ticks(2);
        mc.e.a(X, Y, Z, "sounds.predator", 1.0F, 1.0F);
        assertNotNull(listener.result);
    }
}
