/* Stand-in for Minecraft's Block (aig), written from this mod's calls. Not the real host.
 * A block is kept in the list m under its id when it is made. The vanilla blocks below are the
 * ones the mod names, plus dirt and lava for the stand-in's ground and the mod's volcano. */
package unnamed;

public class aig
{
    public static final aig[] m = new aig[4096];
    /** Whether each id is a solid, full, opaque cube. */
    public static final boolean[] n = new boolean[4096];
    /** The stone step sound. */
    public static final String h = "stone";

    public static final aig t = new aig(1, aco.solidMaterial).hardness(1.5F, 30F);
    public static final aig u = new aig(2, aco.solidMaterial).hardness(0.6F, 3F);
    public static final aig z = new aig(7, aco.solidMaterial).hardness(-1F, 1.8E7F);
    public static final aig A = new aig(8, aco.fluid).hardness(100F, 500F);
    public static final aig B = new aig(9, aco.fluid).hardness(100F, 500F);
    public static final aig J = new aig(17, aco.solidMaterial).hardness(2F, 10F);
    public static final aig K = new aig(18, aco.solidMaterial).hardness(0.2F, 1F);
    public static final aig X = new aig(31, aco.passable);
    public static final aig ac = new aig(36, aco.passable).hardness(-1F, 0F);
    public static final aig am = new aig(46, aco.s);
    public static final aig an = new aig(47, aco.solidMaterial).hardness(1.5F, 7.5F);
    public static final aig ap = new aig(49, aco.solidMaterial).hardness(50F, 6000F);
    public static final aig aq = new aig(50, aco.passable);
    public static final aig ar = new aig(51, aco.passable);
    public static final aig av = new aig(55, aco.passable);
    public static final aig az = new aig(59, aco.passable);
    public static final aig aP = new aig(75, aco.passable);
    /** The lit redstone torch: the one block here that powers its neighbours. */
    public static final aig aQ = new aig(76, aco.passable);
    public static final aig aZ = new aig(85, aco.solidMaterial).hardness(2F, 15F);
    public static final aig ba = new aig(86, aco.solidMaterial).hardness(1F, 5F);
    public static final aig bh = new aig(93, aco.passable);
    public static final aig bi = new aig(94, aco.passable);
    public static final aig bu = new aig(106, aco.passable);
    public static final aig bK = new aig(122, aco.solidMaterial).hardness(3F, 45F);

    static
    {
        new aig(3, aco.solidMaterial).hardness(0.5F, 2.5F);
        new aig(10, aco.fluid).hardness(100F, 500F);
        new aig(11, aco.fluid).hardness(100F, 500F);
    }

    /** The block's id. */
    public final int ca;
    /** The block's index in its texture sheet. */
    public int bZ;
    public final aco material;
    public float hardness;
    public float resistance;
    public String name;
    public double minX, minY, minZ, maxX = 1, maxY = 1, maxZ = 1;

    public aig(int id, aco material)
    {
        if (m[id] != null) throw new IllegalArgumentException("Slot " + id + " is already occupied by " + m[id]);
        ca = id;
        this.material = material;
        m[id] = this;
        n[id] = material.solid && c();
    }

    public aig(int id, int texture, aco material)
    {
        this(id, material);
        bZ = texture;
    }

    private aig hardness(float hardness, float resistance)
    {
        this.hardness = hardness;
        this.resistance = resistance;
        return this;
    }

    /** Lets the block be told of its own changes; the stand-in tells every block alike. */
    protected aig p()
    {
        return this;
    }

    /** Puts the block on a creative tab. */
    public aig a(qg tab)
    {
        return this;
    }

    public aig c(float hardness)
    {
        this.hardness = hardness;
        resistance = Math.max(resistance, hardness * 5.0F);
        return this;
    }

    public aig a(String stepSound)
    {
        return this;
    }

    public aig b(String name)
    {
        this.name = "tile." + name;
        return this;
    }

    /** Sets the light the block gives; the stand-in has no lighting. */
    public aig a(float light)
    {
        return this;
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

    public int a(int side, int meta)
    {
        return a(side);
    }

    public int a(int side)
    {
        return bZ;
    }

    public boolean c()
    {
        return true;
    }

    public int b()
    {
        return 0;
    }

    public boolean i()
    {
        return this == aQ;
    }

    public float a(jn exploder)
    {
        return resistance / 5.0F;
    }

    public float getExplosionResistance(jn exploder, up world, int x, int y, int z, double explosionX, double explosionY, double explosionZ)
    {
        return a(exploder);
    }

    public void f()
    {
    }

    public void a(uz world, int x, int y, int z)
    {
    }

    /** The box entities collide with here, or null where they pass. */
    public ajn e(up world, int x, int y, int z)
    {
        if (!material.solid) return null;
        return ajn.a(x + minX, y + minY, z + minZ, x + maxX, y + maxY, z + maxZ);
    }

    /** Light for drawing the block; the stand-in has no lighting, so it is full. */
    public int e(uz world, int x, int y, int z)
    {
        return 0xF000F0;
    }

    public boolean b(up world, int x, int y, int z)
    {
        int id = world.a(x, y, z);
        return id == 0 || !m[id].material.solid;
    }

    public boolean d(up world, int x, int y, int z)
    {
        return true;
    }

    public void g(up world, int x, int y, int z)
    {
    }

    public void a(up world, int x, int y, int z, int neighbourId)
    {
    }

    public void k(up world, int x, int y, int z)
    {
    }

    public void a(up world, int x, int y, int z, og player)
    {
    }

    public boolean a(up world, int x, int y, int z, og player, int side, float hitX, float hitY, float hitZ)
    {
        return false;
    }

    public void a(up world, int x, int y, int z, jw placer)
    {
    }

    /** Drops the block as items; the stand-in keeps no item entities, so the drops are lost. */
    public void a(up world, int x, int y, int z, int meta, float chance, int fortune)
    {
    }

    public final void c(up world, int x, int y, int z, int meta, int fortune)
    {
        a(world, x, y, z, meta, 1.0F, fortune);
    }

    protected void a(up world, int x, int y, int z, rj stack)
    {
    }
}
