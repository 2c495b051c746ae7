/* Stand-in for Minecraft's WorldServer (gr), written from this mod's calls. Not the real host.
 * What changes here reaches the client's copy (atd) as the game's packets carry it: block changes
 * (at the next server tick, after the packets sent before them),
 * and the entities the game or FML tracks (the game's own and the registered mod entities) spawned
 * (made anew from their class, with IEntityAdditionalSpawnData written and read, as FML's spawn
 * packet does) and removed. */
package unnamed;

import com.google.common.io.ByteArrayDataOutput;
import com.google.common.io.ByteStreams;

import cpw.mods.fml.common.registry.EntityRegistry;
import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import java.util.ArrayList;
import java.util.List;

public class gr extends up
{
    /** The client's copy, or null. */
    public atd client;

    public gr()
    {
        super(false);
    }

    /** Block changes not yet sent: x, y, z, id and metadata each. */
    private final List<int[]> changes = new ArrayList<int[]>();

    @Override
    protected void changed(int x, int y, int z, int id, int meta)
    {
        if (client != null) changes.add(new int[] {x, y, z, id, meta});
    }

    /** The block changes made since the last call reach the client, after the packets sent before them. */
    public void sendChanges()
    {
        for (int[] change : changes) client.set(change[0], change[1], change[2], change[3], change[4]);
        changes.clear();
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
