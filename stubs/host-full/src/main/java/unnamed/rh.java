/* Stand-in for Minecraft's Item (rh), written from this mod's calls. Not the real host.
 * An item is kept in the list under its id (the number it is made with, plus 256). */
package unnamed;

import java.util.List;
import java.util.Random;

public class rh
{
    public static final rh[] list = new rh[32000];
    protected static Random d = new Random();

    /** Flint and steel. */
    public static final rh i = new rh(3).b("flintAndSteel");
    public static final ItemPotion bs = new ItemPotion(117);

    /** The item's id, and how many make a stack. */
    public final int bT;
    public int bU = 64;
    public int maxDamage;
    public String name;

    public rh(int id)
    {
        bT = 256 + id;
        if (list[bT] != null) throw new IllegalArgumentException("Item slot " + bT + " is already occupied by " + list[bT]);
        list[bT] = this;
    }

    public rh e(int maxDamage)
    {
        this.maxDamage = maxDamage;
        return this;
    }

    public rh d(int maxStackSize)
    {
        bU = maxStackSize;
        return this;
    }

    /** Sets the icon's index in the item sheet. */
    public rh c(int iconIndex)
    {
        return this;
    }

    /** Sets the icon by column and row of the item sheet. */
    public rh b(int column, int row)
    {
        return this;
    }

    public rh b(String name)
    {
        this.name = "item." + name;
        return this;
    }

    /** Marks the item as having kinds by damage value. */
    public rh a(boolean hasSubtypes)
    {
        return this;
    }

    public String a()
    {
        return name;
    }

    public String c(rj stack)
    {
        return a();
    }

    /** Ticks the item can be used for when held down. */
    public int a(rj stack)
    {
        return 0;
    }

    public rj a(rj stack, up world, og player)
    {
        return stack;
    }

    /** Used on a block face; true where it did something. */
    public boolean a(rj stack, og player, up world, int x, int y, int z, int side, float hitX, float hitY, float hitZ)
    {
        return false;
    }

    public void a(rj stack, up world, og player, int ticksLeft)
    {
    }

    public void a(rj stack, List<String> tooltip)
    {
    }
}
