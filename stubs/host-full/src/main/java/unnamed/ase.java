/* Stand-in for Minecraft's snow golem model (ase), written from this mod's calls. Not the real host. */
package unnamed;

public class ase extends art
{
}
