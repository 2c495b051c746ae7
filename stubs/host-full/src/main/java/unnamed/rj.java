/* Stand-in for Minecraft's ItemStack (rj), written from this mod's calls. Not the real host. */
package unnamed;

import cpw.mods.fml.common.registry.LanguageRegistry;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class rj
{
    /** Stack size and item id. */
    public int a;
    public int c;
    private int damage;

    public rj(int id, int size, int damage)
    {
        c = id;
        a = size;
        this.damage = damage;
    }

    public rj(aig block)
    {
        this(block, 1, 0);
    }

    public rj(aig block, int size, int damage)
    {
        this(block.ca, size, damage);
    }

    public rh b()
    {
        return rh.list[c];
    }

    public int j()
    {
        return damage;
    }

    /** Wears a damageable item by amount; a worn-out one leaves the stack. */
    public void a(int amount, jw user)
    {
        if (b().maxDamage <= 0 || user instanceof og && ((og) user).bZ.d) return;
        damage += amount;
        if (damage > b().maxDamage)
        {
            a--;
            damage = 0;
        }
    }

    /** The tooltip: the name given in the language registry, then the item's own lines. */
    public List<String> r()
    {
        List<String> lines = new ArrayList<String>();
        String name = null;
        for (Map.Entry<Object, String> entry : LanguageRegistry.names.entrySet())
        {
            Object key = entry.getKey();
            if (key instanceof rj && ((rj) key).c == c && ((rj) key).damage == damage) name = entry.getValue();
            if (name == null && key == b()) name = entry.getValue();
        }
        lines.add(name != null ? name : b().c(this));
        b().a(this, lines);
        return lines;
    }
}
