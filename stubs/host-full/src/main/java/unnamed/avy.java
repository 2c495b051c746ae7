/* Stand-in for Minecraft's RenderManager (avy), written from this mod's calls. Not the real host. */
package unnamed;

public class avy
{
    public static final avy a = new avy();

    public avf e = new avf();
}
