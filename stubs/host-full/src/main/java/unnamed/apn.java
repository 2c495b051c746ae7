/* Stand-in for Minecraft's GuiScreen (apn), written from this mod's calls. Not the real host.
 * The client opens a screen with a(Minecraft, width, height), which calls w_(); it passes keys
 * and mouse clicks in through handleKey and handleClick, and calls c() every tick and b() on
 * closing. Draws do nothing of their own. */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;

public class apn
{
    public Minecraft mc;
    /** Width and height. */
    public int f;
    public int g;
    public FontRenderer k;
    /** The buttons. */
    public List h = new ArrayList();

    public void a(Minecraft mc, int width, int height)
    {
        this.mc = mc;
        k = mc.fontRenderer;
        f = width;
        g = height;
        h.clear();
        w_();
    }

    /** Sets the screen up. */
    public void w_()
    {
    }

    public void a(int mouseX, int mouseY, float partialTicks)
    {
        for (Object button : h) ((aoh) button).a(mc, mouseX, mouseY);
    }

    protected void a(char typed, int keyCode)
    {
        if (keyCode == 1)
        {
            mc.a(null);
            mc.h();
        }
    }

    protected void a(int mouseX, int mouseY, int mouseButton)
    {
        if (mouseButton != 0) return;
        for (Object button : new ArrayList<Object>(h))
        {
            if (((aoh) button).contains(mouseX, mouseY)) a((aoh) button);
        }
    }

    protected void a(aoh button)
    {
    }

    /** Called every client tick. */
    public void c()
    {
    }

    /** Called on closing. */
    public void b()
    {
    }

    public void v_()
    {
    }

    public void b(int x, int y, int u, int v, int width, int height)
    {
    }

    public void handleKey(char typed, int keyCode)
    {
        a(typed, keyCode);
    }

    public void handleClick(int mouseX, int mouseY, int mouseButton)
    {
        a(mouseX, mouseY, mouseButton);
    }
}
