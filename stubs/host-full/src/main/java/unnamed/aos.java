/* Stand-in for Minecraft's GuiTextField (aos), written from this mod's calls. Not the real host. */
package unnamed;

public class aos
{
    private final FontRenderer font;
    private final int x, y, width, height;
    private String text = "";
    private int maxLength = 32;
    private boolean focused;
    private int cursorCounter;

    public aos(FontRenderer font, int x, int y, int width, int height)
    {
        this.font = font;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public void a(String text)
    {
        this.text = text.length() > maxLength ? text.substring(0, maxLength) : text;
    }

    public String b()
    {
        return text;
    }

    public void b(boolean focused)
    {
        this.focused = focused;
    }

    public boolean l()
    {
        return focused;
    }

    public void f(int maxLength)
    {
        this.maxLength = maxLength;
    }

    /** A typed key: backspace (14) takes the last character, a printable one is added. */
    public boolean a(char typed, int keyCode)
    {
        if (!focused) return false;
        if (keyCode == 14)
        {
            if (text.length() > 0) text = text.substring(0, text.length() - 1);
            return true;
        }
        if (typed >= ' ' && typed != 127 && text.length() < maxLength)
        {
            text += typed;
            return true;
        }
        return false;
    }

    /** A click focuses the field when it falls inside it, and unfocuses it otherwise. */
    public void a(int mouseX, int mouseY, int button)
    {
        focused = mouseX >= x && mouseX < x + width && mouseY >= y && mouseY < y + height;
    }

    public void a()
    {
        cursorCounter++;
    }

    public void f()
    {
        font.b(text + (focused && cursorCounter / 6 % 2 == 0 ? "_" : ""), x + 4, y + (height - 8) / 2, 0xE0E0E0);
    }
}
