/*
 * Stand-in for Minecraft's Block (apa), written from this mod's calls. Not the real host.
 * A block with id n sits in r[n]; the callbacks are what the world and the players call.
 */
package unnamed;

import java.util.Random;

public class apa
{
    public static final apa[] r = new apa[4096];
    /** Stone. */
    public static final apa x = new apa(1, aif.rock).c(1.5F).b(30).c("stone");
    public static final apa grass = new apa(2, aif.ground).c(0.6F).c("grass");
    public static final apa dirt = new apa(3, aif.ground).c(0.5F).c("dirt");
    public static final apa bedrock = new apa(7, aif.rock).c(-1).b(6000000).c("bedrock");
    /** TNT. */
    public static final apa aq = new apf(46).c(0).c("tnt");
    /** Obsidian, a block the C4 spares. */
    public static final apa aI = new apa(49, aif.rock).c(50).b(2000).c("obsidian");
    /** Bedrock, the other block the C4 spares. */
    public static final apa aP = bedrock;
    /** A block of redstone: the blocks beside it are powered. */
    public static final apa blockRedstone = new apa(152, aif.rock).c(5).b(30).c("blockRedstone");

    static
    {
        for (apa block : r)
        {
            if (block != null) new ItemBlock(block.cz - 256);
        }
    }

    /** Block id. */
    public final int cz;
    /** Icon. */
    protected lx cQ;
    protected float resistance;
    protected String unlocalizedName;
    protected ve tab;
    public double minX, minY, minZ, maxX = 1, maxY = 1, maxZ = 1;

    public apa(int id, aif material)
    {
        cz = id;
        r[id] = this;
    }

    /** Sets the creative tab. */
    public apa a(ve tab)
    {
        this.tab = tab;
        return this;
    }

    /** Sets the unlocalized name. */
    public apa c(String name)
    {
        unlocalizedName = name;
        return this;
    }

    /** Sets the hardness; the resistance is at least five times it. */
    public apa c(float hardness)
    {
        resistance = Math.max(resistance, hardness * 5);
        return this;
    }

    /** Sets the resistance to explosions. */
    public apa b(float resistance)
    {
        this.resistance = resistance * 3;
        return this;
    }

    /** Sets the light given off; this stand-in keeps no light. */
    public apa a(float light)
    {
        return this;
    }

    /** Resistance to an explosion. */
    public float a(mp exploder)
    {
        return resistance / 5;
    }

    public void a(float minX, float minY, float minZ, float maxX, float maxY, float maxZ)
    {
        this.minX = minX;
        this.minY = minY;
        this.minZ = minZ;
        this.maxX = maxX;
        this.maxY = maxY;
        this.maxZ = maxZ;
    }

    /** Sets the bounds for the block's state at a position. */
    public void a(aak world, int x, int y, int z)
    {
    }

    /** Sets the bounds for drawing the block as an item. */
    public void g()
    {
    }

    /** The box entities collide with. */
    public aqx b(aab world, int x, int y, int z)
    {
        return aqx.a(x + minX, y + minY, z + minZ, x + maxX, y + maxY, z + maxZ);
    }

    /** Is an opaque cube. */
    public boolean b()
    {
        return true;
    }

    /** Renders as a normal block. */
    public boolean c()
    {
        return true;
    }

    /** Icon for a side and metadata. */
    public lx a(int side, int meta)
    {
        return cQ;
    }

    /** Icon for a side of the block at a position. */
    public lx b_(aak world, int x, int y, int z, int side)
    {
        return a(side, world.h(x, y, z));
    }

    public void a(ly register)
    {
        cQ = register.a(unlocalizedName);
    }

    /** Placed: returns the metadata to place with. */
    public int a(aab world, int x, int y, int z, int side, float hitX, float hitY, float hitZ, int meta)
    {
        return meta;
    }

    /** Added to the world (on the server). */
    public void a(aab world, int x, int y, int z)
    {
    }

    /** A neighbour changed to the given id. */
    public void a(aab world, int x, int y, int z, int neighbourId)
    {
    }

    /** Destroyed by an explosion. */
    public void a(aab world, int x, int y, int z, zw explosion)
    {
    }

    /** Destroyed by a player, with the metadata it had. */
    public void g(aab world, int x, int y, int z, int meta)
    {
    }

    /** Right-clicked; true if it did something. */
    public boolean a(aab world, int x, int y, int z, sq player, int side, float hitX, float hitY, float hitZ)
    {
        return false;
    }

    /** An entity touches it. */
    public void a(aab world, int x, int y, int z, mp entity)
    {
    }

    public int a(Random random)
    {
        return 1;
    }

    /** Id of what it drops. */
    public int a(int meta, Random random)
    {
        return cz;
    }

    /** Drops what it drops, each with the chance, as items on the ground (on the server). */
    public void a(aab world, int x, int y, int z, int meta, float chance, int fortune)
    {
        if (world.I) return;
        for (int count = a(world.s); count > 0; count--)
        {
            int id = a(meta, world.s);
            if (id > 0 && world.s.nextFloat() <= chance) world.d(new EntityItem(world, x + 0.5, y + 0.5, z + 0.5, new wm(id, 1, meta)));
        }
    }
}
