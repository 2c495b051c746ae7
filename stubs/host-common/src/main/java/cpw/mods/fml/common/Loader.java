/*
 * Stand-in for FML's mod loader, written from this project's calls. Not the real FML.
 * It loads one @Mod class as a single-player game does: it creates the mod, fills its
 * @Mod.Instance and @SidedProxy fields (the client proxy, the integrated server runs in the
 * same process), registers the @NetworkMod packet and connection handlers, then calls the
 * @Mod.PreInit method with the run's config folder and the @Mod.Init method.
 */
package cpw.mods.fml.common;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.network.NetworkMod;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.registry.EntityRegistry;
import cpw.mods.fml.common.registry.LanguageRegistry;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import net.minecraftforge.common.MinecraftForge;

public class Loader
{
    public static Object load(Class<?> modClass, File runDir)
    {
        Mod mod = modClass.getAnnotation(Mod.class);
        if (mod == null) throw new IllegalArgumentException(modClass + " has no @Mod annotation");
        EntityRegistry.clear();
        LanguageRegistry.clear();
        NetworkRegistry.instance().clear();
        MinecraftForge.EVENT_BUS.clear();
        try
        {
            Object instance = modClass.newInstance();
            for (Field field : modClass.getDeclaredFields())
            {
                if (!Modifier.isStatic(field.getModifiers())) continue;
                field.setAccessible(true);
                if (field.isAnnotationPresent(Mod.Instance.class))
                {
                    field.set(null, instance);
                }
                SidedProxy proxy = field.getAnnotation(SidedProxy.class);
                if (proxy != null)
                {
                    field.set(null, Class.forName(proxy.clientSide()).newInstance());
                }
            }
            NetworkMod network = modClass.getAnnotation(NetworkMod.class);
            if (network != null)
            {
                for (String channel : network.clientPacketHandlerSpec().channels())
                {
                    NetworkRegistry.instance().clientHandlers.put(channel, network.clientPacketHandlerSpec().packetHandler().newInstance());
                }
                for (String channel : network.serverPacketHandlerSpec().channels())
                {
                    NetworkRegistry.instance().serverHandlers.put(channel, network.serverPacketHandlerSpec().packetHandler().newInstance());
                }
                if (network.connectionHandler() != Object.class)
                {
                    NetworkRegistry.instance().connectionHandlers.add(network.connectionHandler().newInstance());
                }
            }
            call(instance, Mod.PreInit.class, new FMLPreInitializationEvent(new File(runDir, "config"), mod.modid()));
            call(instance, Mod.Init.class, new FMLInitializationEvent());
            return instance;
        }
        catch (InstantiationException e)
        {
            throw new RuntimeException(e);
        }
        catch (IllegalAccessException e)
        {
            throw new RuntimeException(e);
        }
        catch (ClassNotFoundException e)
        {
            throw new RuntimeException(e);
        }
    }

    private static void call(Object instance, Class<? extends Annotation> phase, Object event) throws IllegalAccessException
    {
        for (Method method : instance.getClass().getMethods())
        {
            if (method.isAnnotationPresent(phase))
            {
                try
                {
                    method.invoke(instance, event);
                }
                catch (InvocationTargetException e)
                {
                    Throwable cause = e.getCause();
                    if (cause instanceof RuntimeException) throw (RuntimeException) cause;
                    if (cause instanceof Error) throw (Error) cause;
                    throw new RuntimeException(cause);
                }
            }
        }
    }

    /**
     * Unpacks the LWJGL natives from the class path into the run folder, as the game's launcher
     * does, and points LWJGL at them. Returns the folder, or null where the natives are not on the
     * class path. Once LWJGL has its natives, they stay where they are: writing over a library
     * the process has loaded breaks it.
     */
    public static File extractNatives(File runDir)
    {
        if (System.getProperty("org.lwjgl.librarypath") != null) return new File(System.getProperty("org.lwjgl.librarypath"));
        File dir = new File(runDir, "natives");
        dir.mkdirs();
        boolean found = false;
        for (String name : new String[] {"liblwjgl.so", "liblwjgl64.so", "libopenal.so", "libopenal64.so"})
        {
            InputStream in = Loader.class.getResourceAsStream("/" + name);
            if (in == null) continue;
            found = true;
            try
            {
                OutputStream out = new FileOutputStream(new File(dir, name));
                try
                {
                    byte[] buffer = new byte[65536];
                    int n;
                    while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
                }
                finally
                {
                    out.close();
                    in.close();
                }
            }
            catch (IOException e)
            {
                throw new RuntimeException(e);
            }
        }
        if (!found) return null;
        System.setProperty("org.lwjgl.librarypath", dir.getAbsolutePath());
        return dir;
    }
}
