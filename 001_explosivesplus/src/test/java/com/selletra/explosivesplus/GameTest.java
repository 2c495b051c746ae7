package com.selletra.explosivesplus;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;

import unnamed.aab;
import unnamed.apa;
import unnamed.wk;
import unnamed.wm;

/** Starts the stand-in game with the mod, and plays it as its player. */
abstract class GameTest
{
    /** Where the player stands: (128.5, 64, 128.5), on the grass. */
    static final int X = 128, Y = 64, Z = 128;

    static Minecraft mc;
    static aab server;

    static void start(String name)
    {
        mc = Minecraft.startGame(ExplosivesPlusLite.class, new File("run-" + name));
        server = mc.server.world;
    }

    static void ticks(int count)
    {
        for (int i = 0; i < count; i++) mc.runTick();
    }

    /** Looks at the top of the block at (x, y, z) and right-clicks it with the stack. */
    static void useOnTop(wm stack, int x, int y, int z)
    {
        mc.hold(stack);
        mc.lookAt(x + 0.5, y + 0.99, z + 0.5);
        mc.rightClick();
    }

    /** Places a block on the ground at (x, Y, z). */
    static void place(apa block, int x, int z)
    {
        useOnTop(new wm(block, 1, 0), x, Y - 1, z);
        ticks(1);
    }

    static wm stack(wk item)
    {
        return new wm(item, 1, 0);
    }

    static <T> List<T> entities(aab world, Class<T> type)
    {
        List<T> found = new ArrayList<T>();
        for (Object entity : world.e)
        {
            if (type.isInstance(entity)) found.add(type.cast(entity));
        }
        return found;
    }
}
