/* Stand-in for Minecraft's EntityPlayer (og), written from this mod's calls. Not the real host. */
package unnamed;

import cpw.mods.fml.common.network.Player;

public class og extends jw implements Player
{
    public String bJ;
    public final Capabilities bZ = new Capabilities();
    public final Inventory by = new Inventory();
    /** The item being used and the ticks of use left. */
    public rj itemInUse;
    public int itemInUseCount;

    public og(up world, String username)
    {
        super(world);
        bJ = username;
        M = 1.62F;
    }

    /** Counts down the use of the held item. */
    @Override
    public void h_()
    {
        super.h_();
        if (itemInUse != null && itemInUseCount > 0) itemInUseCount--;
    }

    public rj bC()
    {
        return by.g();
    }

    public void a(rj stack, int duration)
    {
        itemInUse = stack;
        itemInUseCount = duration;
    }

    /** Sends the player a chat message; the stand-in shows no chat. */
    public void c(String message)
    {
    }

    @Override
    public float e()
    {
        return 0.12F;
    }

    public static class Capabilities
    {
        /** Creative mode. */
        public boolean d;
    }

    public static class Inventory
    {
        public final rj[] a = new rj[36];
        /** The held slot. */
        public int c;

        public rj g()
        {
            return c >= 0 && c < 9 ? a[c] : null;
        }
    }
}
