/* Stand-in for Minecraft's RenderEngine (avf), written from this mod's calls. Not the real host.
 * Gives each texture path a number; binding draws nothing of its own. */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class avf
{
    private final Map<String, Integer> textures = new HashMap<String, Integer>();

    public int b(String path)
    {
        Integer id = textures.get(path);
        if (id == null)
        {
            id = textures.size() + 1;
            textures.put(path, id);
        }
        return id;
    }

    public void b(int texture)
    {
    }
}
