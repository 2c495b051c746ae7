/* Stand-in for Minecraft's WorldServer (gr), written from this mod's calls. Not the real host.
 * What changes here reaches the client's copy (atd) as the game's packets carry it: block changes,
 * and the entities the game or FML tracks (the game's own and the registered mod entities) spawned
 * (made anew from their class, with IEntityAdditionalSpawnData written and read, as FML's spawn
 * packet does) and removed. */
package unnamed;

import com.google.common.io.ByteArrayDataOutput;
import com.google.common.io.ByteStreams;

import cpw.mods.fml.common.registry.EntityRegistry;
import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

public class gr extends up
{
    /** The client's copy, or null. */
    public atd client;

    public gr()
    {
        super(false);
    }

    @Override
    protected void changed(int x, int y, int z, int id, int meta)
    {
        if (client != null) client.set(x, y, z, id, meta);
    }

    @Override
    protected void spawned(jn entity)
    {
        if (client == null || entity instanceof og) return;
        // FML tracks a mod's entity only where the mod registered it; the game's own always go
        if (!EntityRegistry.modIds.containsKey(entity.getClass()) && entity.getClass().getPackage() != jn.class.getPackage()) return;
        jn copy;
        try
        {
            copy = entity.getClass().getConstructor(up.class).newInstance(client);
        }
        catch (NoSuchMethodException e)
        {
            return;
        }
        catch (Exception e)
        {
            throw new RuntimeException("Cannot make the client copy of " + entity, e);
        }
        copy.k = entity.k;
        copy.b(entity.t, entity.u, entity.v);
        copy.z = entity.z;
        copy.A = entity.A;
        copy.w = entity.w;
        copy.x = entity.x;
        copy.y = entity.y;
        if (entity instanceof IEntityAdditionalSpawnData)
        {
            ByteArrayDataOutput data = ByteStreams.newDataOutput();
            ((IEntityAdditionalSpawnData) entity).writeSpawnData(data);
            ((IEntityAdditionalSpawnData) copy).readSpawnData(ByteStreams.newDataInput(data.toByteArray()));
        }
        client.d(copy);
    }

    @Override
    protected void removed(jn entity)
    {
        jn copy = client == null ? null : client.a(entity.k);
        if (copy != null) copy.y();
    }
}
