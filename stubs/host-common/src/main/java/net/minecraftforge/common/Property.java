/*
 * Stand-in for Forge's config property, written from this project's calls. Not the real Forge.
 */
package net.minecraftforge.common;

public class Property
{
    public String value;

    public Property(String value)
    {
        this.value = value;
    }

    /** The stored value as a number, or the default where it does not parse. */
    public int getInt(int defaultValue)
    {
        try
        {
            return Integer.parseInt(value.trim());
        }
        catch (NumberFormatException e)
        {
            return defaultValue;
        }
    }
}
