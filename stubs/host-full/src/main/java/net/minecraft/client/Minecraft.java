/* Stand-in for Minecraft's client, and the game's start, written from this mod's calls. Not the
 * real host.
 *
 * main(mod class, run folder) loads the mod through FML's stand-in loader, opens a small world
 * (the integrated server's world and the client's copy) with one player, logs the player in,
 * runs some ticks, prints what the mod registered and stops. startGame does the same without the
 * ticks and the printing, for tests. The client opens an LWJGL display where it can, as the game
 * does; where it cannot, it runs without one and says so. */
package net.minecraft.client;

import cpw.mods.fml.client.registry.ClientRegistry;
import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.common.ITickHandler;
import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.TickType;
import cpw.mods.fml.common.network.IConnectionHandler;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.registry.EntityRegistry;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.common.registry.LanguageRegistry;
import cpw.mods.fml.common.registry.TickRegistry;

import java.io.File;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;

import net.minecraft.server.MinecraftServer;
import net.minecraftforge.client.event.RenderWorldLastEvent;
import net.minecraftforge.client.event.sound.SoundLoadEvent;
import net.minecraftforge.common.MinecraftForge;

import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.DisplayMode;
import org.lwjgl.opengl.GL11;

import unnamed.FontRenderer;
import unnamed.ItemPotion;
import unnamed.PlayerController;
import unnamed.SoundManager;
import unnamed.TileEntitySpecialRenderer;
import unnamed.aig;
import unnamed.aji;
import unnamed.ajq;
import unnamed.ajs;
import unnamed.apn;
import unnamed.atd;
import unnamed.atg;
import unnamed.aua;
import unnamed.avf;
import unnamed.avy;
import unnamed.avz;
import unnamed.az;
import unnamed.cs;
import unnamed.dc;
import unnamed.gu;
import unnamed.gx;
import unnamed.jn;
import unnamed.jw;
import unnamed.rh;

public class Minecraft
{
    public static final int WIDTH = 427, HEIGHT = 240;
    private static Minecraft instance;

    /** The client's world, its player, the entity the view follows, the open screen. */
    public atd e;
    public atg g;
    public jw h;
    public apn r;
    public final Settings y = new Settings();
    public final MouseHelper B = new MouseHelper();
    public final Effects i = new Effects();
    public final avf o = avy.a.e;
    public final FontRenderer fontRenderer = new FontRenderer();
    public final SoundManager sounds = new SoundManager();
    /** What the crosshair points at. */
    public ajq x;
    public boolean inGameHasFocus;
    /** The client's end of the connection to the server. */
    public az toServer = new az();
    public MinecraftServer server;
    /** Carries the player's actions to both worlds. */
    public final PlayerController playerController = new PlayerController(this);
    private boolean display;

    public static Minecraft x()
    {
        return instance;
    }

    public void a(apn screen)
    {
        if (r != null) r.b();
        r = screen;
        if (screen != null)
        {
            inGameHasFocus = false;
            screen.a(this, WIDTH, HEIGHT);
        }
    }

    public void h()
    {
        inGameHasFocus = true;
        if (r != null) a(null);
    }

    public boolean hasDisplay()
    {
        return display;
    }

    public static Minecraft startGame(Class<?> modClass, File runDir)
    {
        for (int id = 0; id < aig.m.length; id++)
        {
            if (aig.m[id] != null && aig.m[id].getClass() != aig.class) aig.m[id] = null;
        }
        for (int id = 0; id < rh.list.length; id++)
        {
            if (rh.list[id] != null && rh.list[id].getClass() != rh.class && rh.list[id].getClass() != ItemPotion.class) rh.list[id] = null;
        }
        GameRegistry.blocks.clear();
        GameRegistry.tileEntities.clear();
        TickRegistry.client.clear();
        TickRegistry.server.clear();
        RenderingRegistry.renderers.clear();
        ClientRegistry.tileEntityRenderers.clear();

        Minecraft mc = new Minecraft();
        instance = mc;
        mc.openDisplay(runDir);
        Loader.load(modClass, runDir);
        MinecraftForge.EVENT_BUS.post(new SoundLoadEvent(mc.sounds));

        MinecraftServer server = new MinecraftServer();
        MinecraftServer.instance = server;
        mc.server = server;
        mc.e = new atd();
        server.world.client = mc.e;
        server.fromClient = mc.toServer;
        gu player = server.join("Player", 128.5D, 64.0D, 128.5D);
        mc.g = new atg(mc.e, player.bJ);
        mc.g.k = player.k;
        mc.g.b(player.t, player.u, player.v);
        mc.e.d(mc.g);
        mc.h = mc.g;
        mc.inGameHasFocus = true;
        for (Object handler : NetworkRegistry.instance().connectionHandlers)
        {
            IConnectionHandler connection = (IConnectionHandler) handler;
            connection.connectionReceived(new gx(), server.toClient);
            connection.connectionOpened(new dc(false), server, mc.toServer);
            connection.playerLoggedIn(player, new dc(true), server.toClient);
            connection.clientLoggedIn(new dc(false), mc.toServer, new cs());
        }
        return mc;
    }

    private void openDisplay(File runDir)
    {
        if (System.getenv("DISPLAY") == null)
        {
            System.out.println("No X display: running without an LWJGL display");
            return;
        }
        try
        {
            if (Loader.extractNatives(runDir) == null)
            {
                throw new IllegalStateException("no LWJGL natives on the class path");
            }
            if (!Display.isCreated())
            {
                Display.setDisplayMode(new DisplayMode(WIDTH * 2, HEIGHT * 2));
                Display.setTitle("Minecraft");
                Display.create();
            }
            display = true;
        }
        catch (Throwable t)
        {
            System.out.println("Cannot open an LWJGL display (" + t + "): running without one");
        }
    }

    /** One server tick, then one client tick, then a frame where there is a display. */
    public void runTick()
    {
        if (display && inGameHasFocus)
        {
            B.a = Mouse.getDX();
            B.b = Mouse.getDY();
        }
        // The integrated server ticks here, on the client's thread and once per client tick; in
        // the game it runs on a thread of its own.
        server.tick();
        EnumSet<TickType> type = EnumSet.of(TickType.CLIENT);
        for (ITickHandler handler : TickRegistry.client) handler.tickStart(type);
        e.tick();
        x = mouseOver();
        server.toClient.read(NetworkRegistry.instance().clientHandlers, toServer, g);
        if (r != null) r.c();
        for (ITickHandler handler : TickRegistry.client) handler.tickEnd(type);
        if (display) renderFrame();
    }

    /** The nearest entity within 3 blocks along the player's look, else the block looked at within 4.5. */
    private ajq mouseOver()
    {
        ajs look = g.look(), eyes = ajs.a().a(g.t, g.u + g.e(), g.v);
        List<jn> near = e.b(g, g.D.a(look.a * 3.0D, look.b * 3.0D, look.c * 3.0D).b(1.0D, 1.0D, 1.0D));
        return ajq.nearest(near, eyes, eyes.c(look.a * 3.0D, look.b * 3.0D, look.c * 3.0D), 0.1D, g.a(4.5D, 1.0F));
    }

    /** Draws the client's entities and tile entities with their renderers, seen from the view
     * entity's eyes, then the open screen in screen coordinates. */
    public void renderFrame()
    {
        // Only entities and tile entities with a registered renderer are drawn; unlike the game,
        // there is no terrain, sky or HUD.
        GL11.glClear(GL11.GL_COLOR_BUFFER_BIT | GL11.GL_DEPTH_BUFFER_BIT);
        GL11.glMatrixMode(GL11.GL_PROJECTION);
        GL11.glLoadIdentity();
        double top = 0.05D * Math.tan(Math.toRadians(35.0D));
        GL11.glFrustum(-top * WIDTH / HEIGHT, top * WIDTH / HEIGHT, -top, top, 0.05D, 512.0D);
        GL11.glMatrixMode(GL11.GL_MODELVIEW);
        GL11.glLoadIdentity();
        GL11.glRotatef(h.A, 1.0F, 0.0F, 0.0F);
        GL11.glRotatef(h.z + 180.0F, 0.0F, 1.0F, 0.0F);
        GL11.glEnable(GL11.GL_DEPTH_TEST);
        for (jn entity : new ArrayList<jn>(e.f))
        {
            avz renderer = null;
            for (Class<?> type = entity.getClass(); renderer == null && type != null; type = type.getSuperclass())
            {
                renderer = RenderingRegistry.renderers.get(type);
            }
            // The partial tick is always 0 here, so nothing is interpolated between ticks as the
            // game does.
            if (renderer != null) renderer.a(entity, entity.t - h.t, entity.u - h.u, entity.v - h.v, entity.z, 0.0F);
        }
        for (aji tileEntity : new ArrayList<aji>(e.h))
        {
            // Tile entity renderers are looked up by exact class only, unlike the game, which
            // falls back to a superclass's renderer.
            TileEntitySpecialRenderer renderer = ClientRegistry.tileEntityRenderers.get(tileEntity.getClass());
            if (renderer != null) renderer.a(tileEntity, tileEntity.l - h.t, tileEntity.m - h.u, tileEntity.n - h.v, 0.0F);
        }
        MinecraftForge.EVENT_BUS.post(new RenderWorldLastEvent());
        GL11.glMatrixMode(GL11.GL_PROJECTION);
        GL11.glLoadIdentity();
        GL11.glOrtho(0.0D, WIDTH, HEIGHT, 0.0D, -1.0D, 1.0D);
        GL11.glMatrixMode(GL11.GL_MODELVIEW);
        GL11.glLoadIdentity();
        GL11.glDisable(GL11.GL_DEPTH_TEST);
        GL11.glDisable(GL11.GL_LIGHTING);
        // Screens always get mouse position (0, 0) and partial tick 0; the game passes the
        // cursor's position.
        if (r != null) r.a(0, 0, 0.0F);
        Display.update();
    }

    public static void main(String[] args) throws ClassNotFoundException
    {
        Class<?> modClass = Class.forName(args[0]);
        File runDir = new File(args.length > 1 ? args[1] : "run");
        Minecraft mc = startGame(modClass, runDir);
        for (int tick = 0; tick < 40; tick++) mc.runTick();

        System.out.println("Blocks:");
        for (Map.Entry<aig, ?> entry : GameRegistry.blocks.entrySet())
        {
            String name = LanguageRegistry.names.get(entry.getKey());
            System.out.println("  " + entry.getKey().ca + " " + entry.getKey().name + (name != null ? " \"" + name + "\"" : ""));
        }
        System.out.println("Items and named stacks:");
        for (Map.Entry<Object, String> entry : LanguageRegistry.names.entrySet())
        {
            Object named = entry.getKey();
            if (named instanceof rh) System.out.println("  " + ((rh) named).bT + " " + ((rh) named).a() + " \"" + entry.getValue() + "\"");
            if (named instanceof unnamed.rj) System.out.println("  " + ((unnamed.rj) named).c + ":" + ((unnamed.rj) named).j() + " \"" + entry.getValue() + "\"");
        }
        System.out.println("Entities:");
        for (Map.Entry<Class<?>, String> entry : EntityRegistry.names.entrySet())
        {
            System.out.println("  " + EntityRegistry.modIds.get(entry.getKey()) + " " + entry.getValue() + " " + entry.getKey().getSimpleName());
        }
        System.out.println("Tile entities: " + GameRegistry.tileEntities);
        System.out.println("Entity renderers: " + RenderingRegistry.renderers.size() + ", tile entity renderers: " + ClientRegistry.tileEntityRenderers.size());
        System.out.println("Sounds: " + mc.sounds.b.sounds.keySet());
        System.out.println("Tick handlers: " + TickRegistry.server.size() + " server, " + TickRegistry.client.size() + " client");
        System.out.println("Ran 40 ticks; entities in the server world: " + mc.server.world.f.size());
        if (mc.display) Display.destroy();
    }

    public static class Settings
    {
        /** Third person view, camera mode, render distance. */
        public boolean O;
        public int P;
        public int e;
    }

    public static class MouseHelper
    {
        /** Mouse movement since the last tick. */
        public int a;
        public int b;
    }

    /** Particles: the stand-in draws none. */
    public static class Effects
    {
        public void a(aua particle)
        {
        }
    }
}
