/* Stand-in for Minecraft's player controller, written from this mod's calls. Not the real host.
 * It carries the player's actions as the game does in single player: the client acts on its own
 * world first, then the integrated server acts on its world with its player. */
package unnamed;

import java.awt.AWTException;
import java.awt.Robot;

import net.minecraft.client.Minecraft;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.Display;

public class PlayerController
{
    private final Minecraft mc;

    public PlayerController(Minecraft mc)
    {
        this.mc = mc;
    }

    private og serverPlayer()
    {
        return mc.server.ab().b.get(0);
    }

    /** Puts a copy of the stack into the held slot of the player on both sides. */
    public void hold(rj stack)
    {
        mc.g.by.a[mc.g.by.c] = stack == null ? null : new rj(stack.c, stack.a, stack.j());
        serverPlayer().by.a[serverPlayer().by.c] = stack;
    }

    public void sneak(boolean sneaking)
    {
        mc.g.sneaking = sneaking;
        serverPlayer().sneaking = sneaking;
    }

    /** Moves the player on both sides to the position, looking along yaw and pitch. */
    public void moveTo(double x, double y, double z, float yaw, float pitch)
    {
        mc.g.b(x, y, z, yaw, pitch);
        serverPlayer().b(x, y, z, yaw, pitch);
    }

    /** Right-click on a block face: the block is activated, or else the held item is used on it. */
    public void rightClickBlock(int x, int y, int z, int side)
    {
        rightClickBlock(mc.e, mc.g, x, y, z, side);
        rightClickBlock(mc.server.world, serverPlayer(), x, y, z, side);
    }

    private static void rightClickBlock(up world, og player, int x, int y, int z, int side)
    {
        int id = world.a(x, y, z);
        if (id > 0 && !(player.sneaking && player.bC() != null) && aig.m[id].a(world, x, y, z, player, side, 0.5F, 0.5F, 0.5F)) return;
        rj stack = player.bC();
        if (stack != null) stack.b().a(stack, player, world, x, y, z, side, 0.5F, 0.5F, 0.5F);
        if (stack != null && stack.a <= 0) player.by.a[player.by.c] = null;
    }

    /** Left-click on a block. */
    public void leftClickBlock(int x, int y, int z)
    {
        leftClickBlock(mc.e, mc.g, x, y, z);
        leftClickBlock(mc.server.world, serverPlayer(), x, y, z);
    }

    private static void leftClickBlock(up world, og player, int x, int y, int z)
    {
        int id = world.a(x, y, z);
        if (id > 0) aig.m[id].a(world, x, y, z, player);
    }

    /** Right-click with the held item in the air. */
    public void rightClickItem()
    {
        rightClickItem(mc.e, mc.g);
        rightClickItem(mc.server.world, serverPlayer());
    }

    private static void rightClickItem(up world, og player)
    {
        rj stack = player.bC();
        if (stack == null) return;
        rj result = stack.b().a(stack, world, player);
        player.by.a[player.by.c] = result == null || result.a <= 0 ? null : result;
    }

    /** Lets go of the item being used, after it was held for some ticks. */
    public void releaseItem()
    {
        releaseItem(mc.e, mc.g);
        releaseItem(mc.server.world, serverPlayer());
    }

    private static void releaseItem(up world, og player)
    {
        rj stack = player.itemInUse;
        if (stack == null) return;
        player.itemInUse = null;
        stack.b().a(stack, world, player, player.itemInUseCount);
    }

    /** Another player on the server, who plays from a client of their own, right-clicks with the held item. */
    public void rightClickItem(gu other)
    {
        rightClickItem(mc.server.world, other);
    }

    /** Moves the mouse by (dx, dy) pixels over the game's window; the game reads the move in its next tick. */
    public void moveMouse(int dx, int dy)
    {
        int x = Mouse.getX() + dx, y = Mouse.getY() + dy;
        Mouse.setCursorPosition(x, y);
        long until = System.currentTimeMillis() + 1000;
        do Display.processMessages();
        while ((Mouse.getX() != x || Mouse.getY() != y) && System.currentTimeMillis() < until);
    }

    /** Presses or lets go of a key (an AWT key code) on the keyboard the game's window reads. */
    public void key(int keyCode, boolean down) throws AWTException
    {
        Robot keyboard = new Robot();
        if (down) keyboard.keyPress(keyCode);
        else keyboard.keyRelease(keyCode);
        long until = System.currentTimeMillis() + 1000;
        do Display.processMessages();
        while (!Keyboard.next() && System.currentTimeMillis() < until);
    }
}
