/*
 * Stand-in for Minecraft's integrated server, written from this mod's calls. Not the real host.
 * It holds the server's world and player and ticks them. Like the game's entity tracker, it hands
 * the client a copy of each entity the world spawns (vanilla ones, and the mod's that are
 * registered with FML's EntityRegistry, with their extra spawn data), moves the copies after the
 * originals and removes them with them; changed chunks and sounds go to the client as well.
 */
package net.minecraft.server;

import com.google.common.io.ByteArrayDataOutput;
import com.google.common.io.ByteStreams;

import cpw.mods.fml.common.ITickHandler;
import cpw.mods.fml.common.TickType;
import cpw.mods.fml.common.network.IPacketHandler;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.registry.EntityRegistry;
import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;
import cpw.mods.fml.common.registry.TickRegistry;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.client.Minecraft;

import unnamed.ServerConfigurationManager;
import unnamed.aab;
import unnamed.abw;
import unnamed.dk;
import unnamed.jc;
import unnamed.mp;
import unnamed.sq;

public class MinecraftServer
{
    private static MinecraftServer instance;

    public final aab world = new aab();
    public final jc player;
    private final Minecraft client;
    private final ServerConfigurationManager configurationManager = new ServerConfigurationManager();
    private final Set<Integer> tracked = new HashSet<Integer>();

    public MinecraftServer(Minecraft client)
    {
        instance = this;
        this.client = client;
        world.server = this;
        player = new jc(world);
        configurationManager.a.add(player);
    }

    public static MinecraftServer getServer()
    {
        return instance;
    }

    public ServerConfigurationManager ad()
    {
        return configurationManager;
    }

    /** One tick: changed chunks out, the world, moved entities out, packets in. */
    public void tick()
    {
        EnumSet<TickType> server = EnumSet.of(TickType.SERVER);
        for (ITickHandler handler : TickRegistry.server) handler.tickStart(server);
        sendChangedChunks();
        world.tick();
        for (Object object : world.e)
        {
            final mp entity = (mp) object;
            if (!tracked.contains(entity.k)) continue;
            final double x = entity.u, y = entity.v, z = entity.w, motionX = entity.x, motionY = entity.y, motionZ = entity.z;
            final float yaw = entity.A, pitch = entity.B;
            player.outgoing.add(new Runnable()
            {
                public void run()
                {
                    mp copy = client.e.a(entity.k);
                    if (copy == null) return;
                    copy.b(x, y, z);
                    copy.A = yaw;
                    copy.B = pitch;
                    copy.x = motionX;
                    copy.y = motionY;
                    copy.z = motionZ;
                }
            });
        }
        List<dk> received = new ArrayList<dk>(client.toServer);
        client.toServer.clear();
        for (dk packet : received)
        {
            Object handler = NetworkRegistry.instance().serverHandlers.get(packet.a);
            if (handler != null) ((IPacketHandler) handler).onPacketData(client.network, packet, player);
        }
        for (ITickHandler handler : TickRegistry.server) handler.tickEnd(server);
    }

    private void sendChangedChunks()
    {
        for (abw chunk : new ArrayList<abw>(world.K().chunks()))
        {
            if (!chunk.l) continue;
            chunk.l = false;
            final int chunkX = chunk.g, chunkZ = chunk.h;
            final int[][] sections = new int[16][];
            for (int s = 0; s < 16; s++) sections[s] = chunk.i()[s] == null ? null : chunk.i()[s].clone();
            player.outgoing.add(new Runnable()
            {
                public void run()
                {
                    client.e.K().c(chunkX, chunkZ).a(sections);
                }
            });
        }
    }

    /** The world spawned an entity: the client gets its copy. */
    public void trackSpawn(mp entity)
    {
        final Class<? extends mp> type = entity.getClass();
        if (entity instanceof sq || !type.getName().startsWith("unnamed.") && !EntityRegistry.modIds.containsKey(type)) return;
        tracked.add(entity.k);
        final int id = entity.k;
        final double x = entity.u, y = entity.v, z = entity.w, motionX = entity.x, motionY = entity.y, motionZ = entity.z;
        final float yaw = entity.A, pitch = entity.B;
        ByteArrayDataOutput data = ByteStreams.newDataOutput();
        if (entity instanceof IEntityAdditionalSpawnData) ((IEntityAdditionalSpawnData) entity).writeSpawnData(data);
        final byte[] spawnData = data.toByteArray();
        player.outgoing.add(new Runnable()
        {
            public void run()
            {
                mp copy;
                try
                {
                    copy = type.getConstructor(aab.class).newInstance(client.e);
                }
                catch (Exception e)
                {
                    throw new RuntimeException("Cannot make the client's copy of " + type.getName(), e);
                }
                copy.k = id;
                copy.b(x, y, z, yaw, pitch);
                copy.x = motionX;
                copy.y = motionY;
                copy.z = motionZ;
                if (copy instanceof IEntityAdditionalSpawnData) ((IEntityAdditionalSpawnData) copy).readSpawnData(ByteStreams.newDataInput(spawnData));
                client.e.d(copy);
            }
        });
    }

    /** The world dropped an entity: so does the client. */
    public void trackRemove(mp entity)
    {
        if (!tracked.remove(entity.k)) return;
        final int id = entity.k;
        player.outgoing.add(new Runnable()
        {
            public void run()
            {
                mp copy = client.e.a(id);
                if (copy != null) client.e.removeEntity(copy);
            }
        });
    }

    /** A sound in the world: the client plays it. */
    public void sendSound(final String name)
    {
        player.outgoing.add(new Runnable()
        {
            public void run()
            {
                client.sndManager.playSound(name);
            }
        });
    }
}
