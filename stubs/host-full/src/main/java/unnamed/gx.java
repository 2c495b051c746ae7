/* Stand-in for Minecraft's NetLoginHandler (gx), written from this mod's calls. Not the real host. */
package unnamed;

public class gx extends dc
{
    public gx()
    {
        super(true);
    }
}
