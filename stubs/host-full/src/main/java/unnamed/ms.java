/* Stand-in for Minecraft's ocelot (ms), written from this mod's calls. Not the real host. */
package unnamed;

public class ms extends jw
{
    public ms(up world)
    {
        super(world);
    }
}
