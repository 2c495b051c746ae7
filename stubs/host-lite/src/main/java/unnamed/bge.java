/*
 * Stand-in for Minecraft's RenderEngine (bge), written from this mod's calls. Not the real host.
 * None of the mod's art is in this project, so every texture is made plain white, one GL texture
 * per path.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;

public class bge
{
    private final Map<String, Integer> textures = new HashMap<String, Integer>();

    /** The GL texture for a path. */
    public int f(String path)
    {
        Integer id = textures.get(path);
        if (id == null)
        {
            id = GL11.glGenTextures();
            GL11.glBindTexture(GL11.GL_TEXTURE_2D, id);
            GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MIN_FILTER, GL11.GL_NEAREST);
            GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MAG_FILTER, GL11.GL_NEAREST);
            ByteBuffer white = BufferUtils.createByteBuffer(4);
            white.put(new byte[] {-1, -1, -1, -1}).flip();
            GL11.glTexImage2D(GL11.GL_TEXTURE_2D, 0, GL11.GL_RGBA, 1, 1, 0, GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE, white);
            textures.put(path, id);
        }
        return id;
    }

    /** Binds the texture for a path. */
    public void b(String path)
    {
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, f(path));
    }
}
