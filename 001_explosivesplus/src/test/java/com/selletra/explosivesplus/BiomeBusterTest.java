/*
 * Game test for the Biome Buster. A redstone block next to it primes it, the primed entity shows
 * on the client, and after the fuse the sphere around it is empty on both sides while ground
 * outside stays.
 */
package com.selletra.explosivesplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.selletra.explosivesplus.chunkprocessing.GenuineChunker;
import com.selletra.explosivesplus.entities.EntityBiomeBuster;

import org.junit.Test;

import unnamed.apa;

public class BiomeBusterTest extends GameTest
{
    @Test
    public void poweredBiomeBusterClearsTheSphereAroundIt() throws InterruptedException
    {
        start("biomebuster");
        place(ExplosivesPlusLite.biomeBuster, X + 3, Z);
        assertEquals(ExplosivesPlusLite.biomeBuster.cz, server.a(X + 3, Y, Z));

        place(apa.blockRedstone, X + 4, Z);
        // Powering removes the block and leaves one primed EntityBiomeBuster on the server.
        assertEquals(0, server.a(X + 3, Y, Z));
        EntityBiomeBuster buster = entities(server, EntityBiomeBuster.class).get(0);
        ticks(2);
        // the client's copy of the primed bomb stays for the renderer to draw
        assertTrue(entities(mc.e, EntityBiomeBuster.class).contains(mc.e.a(buster.k)));

        // With the two earlier ticks this makes 86 ticks after priming, past the 80-tick fuse the
        // entity is given.
        ticks(84);
        assertTrue(buster.M);
        for (Thread thread : Thread.getAllStackTraces().keySet())
        {
            // Waits for any chunker threads still running, so their chunks are ready before the
            // checks.
            if (thread instanceof GenuineChunker) thread.join();
        }
        // Two more ticks let the server tick inject the processed chunks and the client receive
        // them.
        ticks(2);
        int cx = (int) Math.floor(buster.u), cy = (int) Math.floor(buster.v), cz = (int) Math.floor(buster.w);
        // Every offset lies inside radius 100; for example {0, -90, 30} is sqrt(8100 + 900), about
        // 94.9, from the centre.
        for (int[] inside : new int[][] {{0, -1, 0}, {60, -20, 0}, {0, -90, 30}, {-60, -5, -60}})
        {
            assertEquals(0, server.a(cx + inside[0], cy + inside[1], cz + inside[2]));
            assertEquals(0, mc.e.a(cx + inside[0], cy + inside[1], cz + inside[2]));
        }
        // 110 blocks east is outside the radius, so the grass there must remain on both sides.
        assertEquals(apa.grass.cz, server.a(cx + 110, Y - 1, cz));
        assertEquals(apa.grass.cz, mc.e.a(cx + 110, Y - 1, cz));
    }
}
