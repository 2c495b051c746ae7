/* Stand-in for Minecraft's potion item, written from this mod's calls. Not the real host. */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ItemPotion extends rh
{
    public ItemPotion(int id)
    {
        super(id);
    }

    /** The effects of the potion with this damage value: the stand-in knows poison (19) only. */
    public List<jj> f(int damage)
    {
        List<jj> effects = new ArrayList<jj>();
        if (damage == 19) effects.add(new jj(ji.u.H, 900, 0));
        return effects;
    }
}
