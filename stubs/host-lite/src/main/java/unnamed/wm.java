/* Stand-in for Minecraft's ItemStack (wm), written from this mod's calls. Not the real host. */
package unnamed;

public class wm
{
    /** Item id. */
    public final int c;
    public int stackSize;
    public int damage;

    public wm(int id, int count, int damage)
    {
        c = id;
        stackSize = count;
        this.damage = damage;
    }

    public wm(apa block, int count, int damage)
    {
        this(block.cz, count, damage);
    }

    public wm(wk item, int count, int damage)
    {
        this(item.cp, count, damage);
    }

    public wk getItem()
    {
        return wk.itemsList[c];
    }

    /** Wears the stack; at full wear one item of it is used up. */
    public void damageItem(int amount, sq player)
    {
        if (getItem().maxDamage <= 0) return;
        damage += amount;
        if (damage > getItem().maxDamage)
        {
            stackSize--;
            damage = 0;
        }
    }
}
