/* Stand-in for Minecraft's Material (aco), written from this mod's calls. Not the real host. */
package unnamed;

public class aco
{
    /** Air, plants, torches, fire and the like: nothing stops at them. */
    public static final aco passable = new aco(false, false);
    public static final aco solidMaterial = new aco(true, false);
    public static final aco fluid = new aco(false, true);
    /** The material of TNT. */
    public static final aco s = new aco(true, false);

    /** Solid blocks stop entities and rays; liquids don't. */
    public final boolean solid;
    public final boolean liquid;

    public aco(boolean solid, boolean liquid)
    {
        this.solid = solid;
        this.liquid = liquid;
    }
}
