/*
 * Stand-in for Minecraft's Explosion (zw), written from this mod's calls. Not the real host.
 * The vanilla blast of this stand-in is plain: it clears every block within its size that
 * resists less than the size, tells each cleared block, and hurts and pushes the entities within
 * twice its size.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class zw
{
    protected final aab worldObj;
    public final mp exploder;
    public final double explosionX, explosionY, explosionZ;
    public float explosionSize;
    /** Positions {x, y, z} of the blocks the blast clears. */
    public final List<int[]> affectedBlockPositions = new ArrayList<int[]>();

    public zw(aab world, mp exploder, double x, double y, double z, float size)
    {
        worldObj = world;
        this.exploder = exploder;
        explosionX = x;
        explosionY = y;
        explosionZ = z;
        explosionSize = size;
    }

    /** Finds the blocks and hurts the entities. */
    public void doExplosionA()
    {
        int radius = (int) Math.ceil(explosionSize);
        int cx = kx.c(explosionX), cy = kx.c(explosionY), cz = kx.c(explosionZ);
        for (int x = cx - radius; x <= cx + radius; x++)
        {
            for (int y = cy - radius; y <= cy + radius; y++)
            {
                for (int z = cz - radius; z <= cz + radius; z++)
                {
                    double dx = x + 0.5 - explosionX, dy = y + 0.5 - explosionY, dz = z + 0.5 - explosionZ;
                    int id = worldObj.a(x, y, z);
                    if (id != 0 && dx * dx + dy * dy + dz * dz <= explosionSize * explosionSize && apa.r[id].a(exploder) < explosionSize)
                    {
                        affectedBlockPositions.add(new int[] {x, y, z});
                    }
                }
            }
        }
        double reach = explosionSize * 2;
        for (Object object : worldObj.b(exploder, aqx.a(explosionX - reach, explosionY - reach, explosionZ - reach, explosionX + reach, explosionY + reach, explosionZ + reach)))
        {
            mp entity = (mp) object;
            double dx = entity.u - explosionX, dy = entity.v - explosionY, dz = entity.w - explosionZ;
            double distance = Math.sqrt(dx * dx + dy * dy + dz * dz);
            if (distance > reach || distance == 0) continue;
            double impact = 1 - distance / reach;
            entity.a(mg.k, (int) ((impact * impact + impact) / 2 * 8 * reach + 1));
            entity.x += dx / distance * impact;
            entity.y += dy / distance * impact;
            entity.z += dz / distance * impact;
        }
    }

    /** Clears the blocks, telling each. */
    public void doExplosionB(boolean particles)
    {
        worldObj.a(explosionX, explosionY, explosionZ, "random.explode", 4.0F, 1.0F);
        for (int[] position : affectedBlockPositions)
        {
            int id = worldObj.a(position[0], position[1], position[2]);
            if (id == 0) continue;
            worldObj.f(position[0], position[1], position[2], 0, 0, 3);
            apa.r[id].a(worldObj, position[0], position[1], position[2], this);
        }
    }
}
