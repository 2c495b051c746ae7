/*
 * Stand-in for Minecraft's client, written from this mod's calls. Not the real host.
 * main() loads a mod through the stand-in FML loader, opens a small world with one player, runs
 * some ticks, prints what the mod registered and exits. startGame() does the same up to the
 * world, for tests, and the host actions below are what a player does at the keys and mouse.
 * A tick is one tick of the integrated server, then one of the client: what the server sent
 * (entity copies, packets, chunks, sounds) arrives at the start of the client's tick, what the
 * client sent arrives in the server's next one.
 * It opens an LWJGL window where it can; without one it runs on and says so.
 */
package net.minecraft.client;

import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.common.ITickHandler;
import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.TickType;
import cpw.mods.fml.common.network.IConnectionHandler;
import cpw.mods.fml.common.network.IPacketHandler;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.registry.EntityRegistry;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.common.registry.LanguageRegistry;
import cpw.mods.fml.common.registry.TickRegistry;

import java.io.File;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.server.MinecraftServer;
import net.minecraftforge.client.event.RenderWorldLastEvent;
import net.minecraftforge.client.event.sound.SoundLoadEvent;
import net.minecraftforge.common.MinecraftForge;

import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.DisplayMode;
import org.lwjgl.opengl.GL11;

import unnamed.EffectRenderer;
import unnamed.EntityRenderer;
import unnamed.GameSettings;
import unnamed.MouseHelper;
import unnamed.NetHandler;
import unnamed.NetLoginHandler;
import unnamed.Packet1Login;
import unnamed.SoundManager;
import unnamed.apa;
import unnamed.ara;
import unnamed.arc;
import unnamed.aab;
import unnamed.awx;
import unnamed.bds;
import unnamed.bge;
import unnamed.bgy;
import unnamed.cg;
import unnamed.dk;
import unnamed.ly;
import unnamed.mp;
import unnamed.ng;
import unnamed.sq;
import unnamed.ve;
import unnamed.wk;
import unnamed.wm;

public class Minecraft
{
    private static Minecraft theMinecraft;
    /** The vanilla blocks and items, kept so that each game starts with only them. */
    private static apa[] vanillaBlocks;
    private static wk[] vanillaItems;

    /** The client's world. */
    public bds e;
    /** The client's player. */
    public sq g;
    /** The entity the camera is on. */
    public ng h;
    /** The screen open, if any. */
    public Object s;
    public final GameSettings z = new GameSettings();
    /** Display width and height. */
    public int c = 854, d = 480;
    public final EntityRenderer u = new EntityRenderer();
    public final bge p = bgy.a.e;
    public final awx w = new awx();
    public final EffectRenderer j = new EffectRenderer();
    public final MouseHelper C = new MouseHelper();
    public ara objectMouseOver;
    public final SoundManager sndManager = new SoundManager();
    public final ly iconRegister = new ly();
    public MinecraftServer server;
    /** Packets on their way to the server. */
    public final List<dk> toServer = new ArrayList<dk>();
    public final cg network = new cg()
    {
    };
    private boolean display;
    private int mouseX, mouseY;

    public static Minecraft x()
    {
        return theMinecraft;
    }

    /** args[0]: the @Mod class; args[1]: the run folder (default "run"). */
    public static void main(String[] args) throws ClassNotFoundException
    {
        Minecraft mc = startGame(Class.forName(args[0]), new File(args.length > 1 ? args[1] : "run"));
        for (int tick = 0; tick < 100; tick++)
        {
            mc.runTick();
            mc.renderFrame(1.0F);
        }
        System.out.println("Ran 100 ticks of a 256 x 256 world with player " + mc.g.bS + (mc.display ? ", drawn in a window." : ", without a window."));
        mc.printRegistered(System.out);
        for (Object handler : NetworkRegistry.instance().connectionHandlers)
        {
            ((IConnectionHandler) handler).connectionClosed(mc.network);
        }
        if (mc.display) Display.destroy();
    }

    /** Loads the mod and opens the world, without ticks. */
    public static Minecraft startGame(Class<?> modClass, File runDir)
    {
        Minecraft mc = theMinecraft = new Minecraft();
        mc.openDisplay(runDir);
        if (vanillaBlocks == null)
        {
            vanillaBlocks = apa.r.clone();
            vanillaItems = wk.itemsList.clone();
        }
        System.arraycopy(vanillaBlocks, 0, apa.r, 0, apa.r.length);
        System.arraycopy(vanillaItems, 0, wk.itemsList, 0, wk.itemsList.length);
        GameRegistry.blocks.clear();
        GameRegistry.items.clear();
        GameRegistry.tileEntities.clear();
        TickRegistry.client.clear();
        TickRegistry.server.clear();
        RenderingRegistry.renderers.clear();
        Loader.load(modClass, runDir);
        MinecraftForge.EVENT_BUS.post(new SoundLoadEvent(mc.sndManager));
        for (apa block : apa.r)
        {
            if (block != null) block.a(mc.iconRegister);
        }
        for (wk item : wk.itemsList)
        {
            if (item != null) item.registerIcons(mc.iconRegister);
        }
        mc.openWorld();
        return mc;
    }

    public boolean hasDisplay()
    {
        return display;
    }

    private void openDisplay(File runDir)
    {
        try
        {
            if (System.getenv("DISPLAY") == null) throw new IllegalStateException("DISPLAY is not set");
            if (Loader.extractNatives(runDir) == null) throw new IllegalStateException("the LWJGL natives are not on the class path");
            if (!Display.isCreated())
            {
                Display.setDisplayMode(new DisplayMode(c, d));
                Display.setTitle("Minecraft");
                Display.create();
                // The window leaves the screen's mode alone, so LWJGL's exit hook that restores
                // the mode has nothing to do; at exit it races AWT's own shutdown and can crash
                // the JVM, so it is taken out.
                Method removeShutdownHook = Display.class.getDeclaredMethod("removeShutdownHook");
                removeShutdownHook.setAccessible(true);
                removeShutdownHook.invoke(null);
            }
            display = true;
        }
        catch (Throwable e)
        {
            System.out.println("Running without a display: " + e);
        }
    }

    /** The server's world and the client's copy, a player in each, logged in. */
    private void openWorld()
    {
        server = new MinecraftServer(this);
        e = new bds(server.world);
        server.player.b(128.5, 64 + 1.62, 128.5);
        server.world.d(server.player);
        g = new sq(e);
        g.k = server.player.k;
        g.b(128.5, 64 + 1.62, 128.5);
        e.d(g);
        h = g;
        for (Object object : NetworkRegistry.instance().connectionHandlers)
        {
            IConnectionHandler handler = (IConnectionHandler) object;
            handler.connectionOpened(new NetHandler(), server, network);
            handler.connectionReceived(new NetLoginHandler(), network);
            handler.playerLoggedIn(server.player, new NetHandler(), network);
            handler.clientLoggedIn(new NetHandler(), network, new Packet1Login());
        }
    }

    /** One server tick, then one client tick. */
    public void runTick()
    {
        server.tick();
        List<Object> received = new ArrayList<Object>(server.player.outgoing);
        server.player.outgoing.clear();
        for (Object object : received)
        {
            if (object instanceof Runnable)
            {
                ((Runnable) object).run();
                continue;
            }
            dk packet = (dk) object;
            Object handler = NetworkRegistry.instance().clientHandlers.get(packet.a);
            if (handler != null) ((IPacketHandler) handler).onPacketData(network, packet, g);
        }
        C.a = mouseX;
        C.b = mouseY;
        mouseX = mouseY = 0;
        updateObjectMouseOver();
        EnumSet<TickType> client = EnumSet.of(TickType.CLIENT);
        for (ITickHandler handler : TickRegistry.client) handler.tickStart(client);
        e.tick();
        for (ITickHandler handler : TickRegistry.client) handler.tickEnd(client);
    }

    /** Draws the entities from the camera, then Forge's RenderWorldLastEvent. */
    public void renderFrame(float partialTick)
    {
        if (!display) return;
        Display.update();
        GL11.glViewport(0, 0, c, d);
        GL11.glClearColor(0, 0, 0, 1);
        GL11.glClear(GL11.GL_COLOR_BUFFER_BIT | GL11.GL_DEPTH_BUFFER_BIT);
        GL11.glMatrixMode(GL11.GL_PROJECTION);
        GL11.glLoadIdentity();
        float near = 0.05F, top = near * (float) Math.tan(Math.toRadians(35));
        GL11.glFrustum(-top * c / d, top * c / d, -top, top, near, 512);
        GL11.glMatrixMode(GL11.GL_MODELVIEW);
        GL11.glLoadIdentity();
        GL11.glRotatef(h.B, 1, 0, 0);
        GL11.glRotatef(h.A + 180, 0, 1, 0);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glEnable(GL11.GL_DEPTH_TEST);
        bgy.a.playerViewY = h.A;
        bgy.a.playerViewX = h.B;
        for (Object object : new ArrayList<Object>(e.e))
        {
            mp entity = (mp) object;
            double dx = entity.u - h.u, dy = entity.v - h.v, dz = entity.w - h.w;
            if (entity != h && entity.a(dx * dx + dy * dy + dz * dz)) bgy.a.renderEntity(entity, h.u, h.v, h.w, partialTick);
        }
        MinecraftForge.EVENT_BUS.post(new RenderWorldLastEvent());
    }

    /** What the crosshair is on: the nearest entity or block within reach 5. */
    private void updateObjectMouseOver()
    {
        arc eye = arc.a(g.u, g.v, g.w), look = g.look();
        arc end = arc.a(eye.c + look.c * 5, eye.d + look.d * 5, eye.e + look.e * 5);
        objectMouseOver = e.rayTraceBlocks(eye, end);
        double nearest = objectMouseOver == null ? 5 : eye.d(objectMouseOver.f);
        for (Object object : e.e)
        {
            mp entity = (mp) object;
            if (entity == g || !entity.K()) continue;
            ara hit = entity.E.b(0.1, 0.1, 0.1).a(eye, end);
            if (hit != null && eye.d(hit.f) < nearest)
            {
                nearest = eye.d(hit.f);
                objectMouseOver = new ara(entity);
            }
        }
    }

    /** Puts a stack in the player's hand, and a copy in the server's player's. */
    public void hold(wm stack)
    {
        g.bK.mainInventory[g.bK.currentItem] = stack;
        server.player.bK.mainInventory[server.player.bK.currentItem] = stack == null ? null : new wm(stack.c, stack.stackSize, stack.damage);
    }

    /** Turns the player, on both sides, to look at a point. */
    public void lookAt(double x, double y, double z)
    {
        for (sq player : new sq[] {g, server.player})
        {
            double dx = x - player.u, dy = y - player.v, dz = z - player.w;
            player.A = (float) Math.toDegrees(Math.atan2(-dx, dz));
            player.B = (float) -Math.toDegrees(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz)));
        }
        updateObjectMouseOver();
    }

    public void setSneaking(boolean sneaking)
    {
        g.sneaking = server.player.sneaking = sneaking;
    }

    public void setUsername(String username)
    {
        g.bS = server.player.bS = username;
    }

    /** Moves the mouse; the next tick sees the movement. */
    public void moveMouse(int dx, int dy)
    {
        mouseX = dx;
        mouseY = dy;
    }

    /**
     * The use key. On a block: the client, then the server, activate it or use the held item on
     * it. Where the client did neither, or there is no block, both use the held item.
     */
    public void rightClick()
    {
        ara over = objectMouseOver;
        boolean done = false;
        if (over != null && over.entityHit == null)
        {
            done = useOnBlock(g, e, over);
            useOnBlock(server.player, server.world, over);
        }
        if (!done && g.cd() != null)
        {
            useItem(g, e);
            useItem(server.player, server.world);
        }
    }

    private boolean useOnBlock(sq player, aab world, ara over)
    {
        int id = world.a(over.blockX, over.blockY, over.blockZ);
        float hitX = (float) (over.f.c - over.blockX), hitY = (float) (over.f.d - over.blockY), hitZ = (float) (over.f.e - over.blockZ);
        if (id != 0 && !player.isSneaking() && apa.r[id].a(world, over.blockX, over.blockY, over.blockZ, player, over.sideHit, hitX, hitY, hitZ)) return true;
        wm stack = player.cd();
        return stack != null && stack.getItem().onItemUse(stack, player, world, over.blockX, over.blockY, over.blockZ, over.sideHit);
    }

    private void useItem(sq player, aab world)
    {
        wm stack = player.cd();
        if (stack == null) return;
        wm result = stack.getItem().onItemRightClick(stack, world, player);
        player.bK.mainInventory[player.bK.currentItem] = result == null || result.stackSize <= 0 ? null : result;
    }

    /** Releases the use key: the item in use stops on both sides. */
    public void releaseItem()
    {
        g.stopUsingItem();
        server.player.stopUsingItem();
    }

    /** The attack key on the block looked at: the client, then the server, break it. */
    public void leftClick()
    {
        ara over = objectMouseOver;
        if (over == null || over.entityHit != null) return;
        for (sq player : new sq[] {g, server.player})
        {
            aab world = player.q;
            int id = world.a(over.blockX, over.blockY, over.blockZ), meta = world.h(over.blockX, over.blockY, over.blockZ);
            if (id == 0) continue;
            world.c(over.blockX, over.blockY, over.blockZ, 0);
            apa.r[id].g(world, over.blockX, over.blockY, over.blockZ, meta);
            if (!player.capabilities.isCreativeMode) apa.r[id].a(world, over.blockX, over.blockY, over.blockZ, meta, 1.0F, 0);
        }
    }

    /** Prints the blocks, items, entities, tile entities, renderers, tick and event handlers. */
    public void printRegistered(PrintStream out)
    {
        for (Map.Entry<apa, String> block : GameRegistry.blocks.entrySet())
        {
            out.println("block " + block.getKey().cz + " " + block.getValue() + " \"" + LanguageRegistry.names.get(block.getKey()) + "\"");
        }
        for (Map.Entry<wk, String> item : GameRegistry.items.entrySet())
        {
            out.println("item " + item.getKey().cp + " " + item.getValue() + " \"" + LanguageRegistry.names.get(item.getKey()) + "\"");
        }
        for (Map.Entry<Class<?>, Integer> entity : EntityRegistry.modIds.entrySet())
        {
            out.println("entity " + entity.getValue() + " " + EntityRegistry.names.get(entity.getKey()) + " " + entity.getKey().getName());
        }
        for (Map.Entry<Class<?>, String> tile : GameRegistry.tileEntities.entrySet())
        {
            out.println("tile entity " + tile.getValue() + " " + tile.getKey().getName());
        }
        Set<ve> tabs = new LinkedHashSet<ve>();
        for (wk item : wk.itemsList)
        {
            if (item != null && item.getCreativeTab() != null) tabs.add(item.getCreativeTab());
        }
        for (ve tab : tabs)
        {
            List<wm> stacks = new ArrayList<wm>();
            tab.displayAllReleventItems(stacks);
            StringBuilder ids = new StringBuilder();
            for (wm stack : stacks) ids.append(' ').append(stack.c);
            out.println("creative tab " + tab.label + " \"" + LanguageRegistry.strings.get("itemGroup." + tab.label) + "\":" + ids);
        }
        for (Map.Entry<Class<?>, ?> renderer : RenderingRegistry.renderers.entrySet())
        {
            out.println("renderer " + renderer.getKey().getSimpleName() + " " + renderer.getValue().getClass().getName());
        }
        for (ITickHandler handler : TickRegistry.client) out.println("tick handler CLIENT " + handler.getLabel());
        for (ITickHandler handler : TickRegistry.server) out.println("tick handler SERVER " + handler.getLabel());
        out.println("sounds " + sndManager.b.sounds.keySet());
        try
        {
            Field methods = MinecraftForge.EVENT_BUS.getClass().getDeclaredField("methods");
            methods.setAccessible(true);
            for (Object method : (List<?>) methods.get(MinecraftForge.EVENT_BUS)) out.println("event handler " + method);
        }
        catch (ReflectiveOperationException e)
        {
            throw new RuntimeException(e);
        }
    }
}
