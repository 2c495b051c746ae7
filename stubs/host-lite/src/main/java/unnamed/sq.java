/*
 * Stand-in for Minecraft's EntityPlayer (sq), written from this mod's calls. Not the real host.
 * A username, an inventory with the held stack, an item in use counting down, sneaking, a
 * creative flag and a ray trace along the look.
 */
package unnamed;

import cpw.mods.fml.common.network.Player;

public class sq extends ng implements Player
{
    /** Username. */
    public String bS = "Player";
    public final InventoryPlayer bK = new InventoryPlayer();
    public final PlayerCapabilities capabilities = new PlayerCapabilities();
    public boolean sneaking;
    public wm itemInUse;
    public int itemInUseCount;

    public sq(aab world)
    {
        super(world);
        N = 1.62F;
    }

    /** The held stack. */
    public wm cd()
    {
        return bK.h();
    }

    /** Ticks the item in use has been used. */
    public int bY()
    {
        return itemInUse == null ? 0 : itemInUse.getItem().getMaxItemUseDuration(itemInUse) - itemInUseCount;
    }

    public void setItemInUse(wm stack, int duration)
    {
        itemInUse = stack;
        itemInUseCount = duration;
    }

    /** Lets go of the item in use, as the use key is released. */
    public void stopUsingItem()
    {
        if (itemInUse != null) itemInUse.getItem().onPlayerStoppedUsing(itemInUse, q, this, itemInUseCount);
        itemInUse = null;
    }

    public boolean isSneaking()
    {
        return sneaking;
    }

    public void addChatMessage(String message)
    {
        System.out.println("[" + bS + "] " + message);
    }

    /** Players stay in the world at no health; creative players take no damage. */
    public boolean a(mg source, int amount)
    {
        if (capabilities.isCreativeMode) return false;
        health = Math.max(0, health - amount);
        return true;
    }

    /** The first block along the look within the reach, or null. */
    public ara a(double reach, float partialTick)
    {
        arc eye = arc.a(u, v, w);
        arc look = look();
        return q.rayTraceBlocks(eye, arc.a(eye.c + look.c * reach, eye.d + look.d * reach, eye.e + look.e * reach));
    }

    /** The unit vector of the look. */
    public arc look()
    {
        float yaw = A * (float) Math.PI / 180, pitch = B * (float) Math.PI / 180;
        return arc.a(-kx.a(yaw) * kx.b(pitch), -kx.a(pitch), kx.b(yaw) * kx.b(pitch));
    }

    public void l_()
    {
        super.l_();
        if (itemInUse != null && (itemInUse != cd() || --itemInUseCount <= 0)) itemInUse = null;
    }
}
