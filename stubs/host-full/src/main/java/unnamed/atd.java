/* Stand-in for Minecraft's WorldClient (atd), written from this mod's calls. Not the real host. */
package unnamed;

public class atd extends up
{
    public atd()
    {
        super(true);
    }
}
