/* Stand-in for Minecraft's GuiButton (aoh), written from this mod's calls. Not the real host. */
package unnamed;

import net.minecraft.client.Minecraft;

public class aoh
{
    /** Id and label. */
    public int f;
    public String e;
    public int xPosition, yPosition, width, height;

    public aoh(int id, int x, int y, int width, int height, String label)
    {
        f = id;
        xPosition = x;
        yPosition = y;
        this.width = width;
        this.height = height;
        e = label;
    }

    public void a(Minecraft mc, int mouseX, int mouseY)
    {
        mc.fontRenderer.b(e, xPosition + 4, yPosition + (height - 8) / 2, 0xE0E0E0);
    }

    public boolean contains(int x, int y)
    {
        return x >= xPosition && y >= yPosition && x < xPosition + width && y < yPosition + height;
    }
}
