/*
 * Spawns at least one of each entity the mod makes in a single world, then checks on the client
 * that the set of classes with a render object equals the classes registered with
 * RenderingRegistry. It also checks that one full frame draws without a GL error or a leftover
 * matrix push.
 */
package com.selletra.explosivesplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.selletra.explosivesplus.client.ClientProxy;
import com.selletra.explosivesplus.client.FauxEntityFallingBlocks;

import cpw.mods.fml.client.registry.RenderingRegistry;

import java.util.HashSet;
import java.util.Set;

import org.junit.Assume;
import org.junit.Test;
import org.lwjgl.opengl.GL11;

import unnamed.bgy;
import unnamed.mp;
import unnamed.qn;
import unnamed.wk;

public class RenderersTest extends GameTest
{
    @Test
    public void everyEntityTheModSpawnsIsDrawnByItsRenderer()
    {
        start("renderers");
        Assume.assumeTrue("drawing needs a display", mc.hasDisplay());
        mc.hold(stack(ExplosivesPlusLite.itemRepulsion));
        mc.lookAt(X - 10.5, Y, Z + 0.5);
        mc.rightClick();
        qn pig = new qn(server);
        AnimalBombTest.strapVest(pig);
        mc.hold(stack(ExplosivesPlusLite.itemBomber));
        mc.lookAt(X + 0.5, Y, Z - 20.5);
        mc.rightClick();
        mc.lookAt(X + 0.5, Y, Z + 40.5);
        mc.rightClick();
        place(ExplosivesPlusLite.novaBomb, X + 2, Z + 2);
        useOnTop(stack(wk.j), X + 2, Y, Z + 2);
        place(ExplosivesPlusLite.tntRain, X - 2, Z + 2);
        useOnTop(stack(wk.j), X - 2, Y, Z + 2);
        place(ExplosivesPlusLite.biomeBuster, X + 2, Z - 2);
        useOnTop(stack(wk.j), X + 2, Y, Z - 2);
        PredatorMissileTest.launch();
        ticks(1);

        Set<Class<?>> drawn = new HashSet<Class<?>>();
        for (Object object : mc.e.e)
        {
            // Classes whose render object is null are left out of drawn.
            if (bgy.a.getEntityRenderObject((mp) object) != null) drawn.add(object.getClass());
        }
        // Set equality fails both on a registered class with no live entity and on a drawn class
        // that was never registered.
        assertEquals(RenderingRegistry.renderers.keySet(), drawn);
        // The lit Nova Bomb must have lifted more than 1000 falling blocks on the client by now.
        assertTrue(NovaBombTest.count(ClientProxy.fauxEntities, FauxEntityFallingBlocks.class) > 1000);
        // Reading the error first clears any error left from earlier, so the check after the frame
        // sees only errors raised while drawing it.
        GL11.glGetError();
        mc.renderFrame(1.0F);
        assertEquals(GL11.GL_NO_ERROR, GL11.glGetError());
        // A depth of 1 after the frame means every matrix push made while drawing was popped.
        assertEquals(1, GL11.glGetInteger(GL11.GL_MODELVIEW_STACK_DEPTH));
    }
}
