/* Stand-in for Minecraft's ModelSnowMan (bcq), written from this mod's calls. Not the real host. */
package unnamed;

public class bcq extends bcd
{
}
