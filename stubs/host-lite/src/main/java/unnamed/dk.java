/* Stand-in for Minecraft's Packet250CustomPayload (dk), written from this mod's calls. Not the real host. */
package unnamed;

public class dk
{
    /** Channel. */
    public String a;
    /** Length. */
    public int b;
    /** Data. */
    public byte[] c;
    /** Is a chunk data packet. */
    public boolean s;
}
