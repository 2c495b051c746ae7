/*
 * Stand-in for Minecraft's Item (wk), written from this mod's calls. Not the real host.
 * An item with id n has item id 256 + n and sits in itemsList under it.
 */
package unnamed;

import java.util.List;

public class wk
{
    public static final wk[] itemsList = new wk[32000];
    /** Flint and steel. */
    public static final wk j = new wk(3).setUnlocalizedName("flintAndSteel").setMaxStackSize(1);

    /** Item id. */
    public final int cp;
    public int maxStackSize = 64;
    protected int maxDamage;
    protected String unlocalizedName;
    protected lx itemIcon;
    protected ve tab;

    public wk(int id)
    {
        cp = 256 + id;
        itemsList[cp] = this;
    }

    /** Sets the creative tab. */
    public wk a(ve tab)
    {
        this.tab = tab;
        return this;
    }

    public ve getCreativeTab()
    {
        return tab;
    }

    public wk setMaxDamage(int maxDamage)
    {
        this.maxDamage = maxDamage;
        return this;
    }

    public wk setMaxStackSize(int maxStackSize)
    {
        this.maxStackSize = maxStackSize;
        return this;
    }

    public wk setUnlocalizedName(String name)
    {
        unlocalizedName = name;
        return this;
    }

    public wm onItemRightClick(wm stack, aab world, sq player)
    {
        return stack;
    }

    /** Use on a block's side; true if something happened. */
    public boolean onItemUse(wm stack, sq player, aab world, int x, int y, int z, int side)
    {
        return false;
    }

    public void onPlayerStoppedUsing(wm stack, aab world, sq player, int timeLeft)
    {
    }

    public int getMaxItemUseDuration(wm stack)
    {
        return 0;
    }

    public EnumAction getItemUseAction(wm stack)
    {
        return EnumAction.none;
    }

    public void registerIcons(ly register)
    {
        itemIcon = register.a(unlocalizedName);
    }

    public void addInformation(wm stack, sq player, List lines, boolean advanced)
    {
    }
}
