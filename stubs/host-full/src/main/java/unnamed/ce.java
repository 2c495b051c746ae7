/* Stand-in for Minecraft's Packet250CustomPayload (ce), written from this mod's calls. Not the real host. */
package unnamed;

public class ce
{
    /** Channel, length and data. */
    public String a;
    public int b;
    public byte[] c;
}
