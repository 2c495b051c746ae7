/* Stand-in for Minecraft's font renderer, written from this mod's calls. Not the real host.
 * Draws nothing of its own. */
package unnamed;

public class FontRenderer
{
    /** Draws the string at (x, y) and gives its width: six pixels a character. */
    public int b(String text, int x, int y, int color)
    {
        return text.length() * 6;
    }
}
