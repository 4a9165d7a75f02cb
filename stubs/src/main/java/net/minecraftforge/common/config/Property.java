// Stand-in for the host (Minecraft 1.7.10 / Forge / FML), not the real class: only the members the mod calls.
package net.minecraftforge.common.config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** One config value (or list of values), kept as text, with its type letter and comment. */
public class Property
{
    public final String name;
    /** I, B or S. */
    public final char type;
    public final boolean isList;
    public String comment;
    private String value;
    private String[] values;

    public Property(String name, char type, String value)
    {
        this.name = name;
        this.type = type;
        this.isList = false;
        this.value = value;
    }

    public Property(String name, char type, String[] values)
    {
        this.name = name;
        this.type = type;
        this.isList = true;
        this.values = values.clone();
    }

    /** The value, or the given default when the text is not a whole number. */
    public int getInt(int def)
    {
        try
        {
            return Integer.parseInt(value.trim());
        }
        catch (RuntimeException e)
        {
            return def;
        }
    }

    public boolean getBoolean(boolean def)
    {
        if ("true".equalsIgnoreCase(value == null ? null : value.trim()))
        {
            return true;
        }
        if ("false".equalsIgnoreCase(value == null ? null : value.trim()))
        {
            return false;
        }
        return def;
    }

    /** The entries that are whole numbers. */
    public int[] getIntList()
    {
        List<Integer> ints = new ArrayList<Integer>();
        for (String s : getStringList())
        {
            try
            {
                ints.add(Integer.parseInt(s.trim()));
            }
            catch (NumberFormatException e)
            {
                // not a number: left out
            }
        }
        int[] out = new int[ints.size()];
        for (int i = 0; i < out.length; i++)
        {
            out[i] = ints.get(i);
        }
        return out;
    }

    public String[] getStringList()
    {
        return values == null ? new String[0] : values.clone();
    }

    public void set(String[] values)
    {
        this.values = values.clone();
    }

    public String getString()
    {
        return isList ? Arrays.toString(values) : value;
    }
}
