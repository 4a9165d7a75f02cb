// Stand-in for the host (Minecraft 1.7.10 / Forge / FML), not the real class: only the members the mod calls.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

/** Named, typed values: ints, bytes, strings and child compounds. */
public class NBTTagCompound
{
    private final Map<String, Object> tags = new LinkedHashMap<String, Object>();

    /** The child compound; a missing one is created and kept, so writes to it persist. */
    public NBTTagCompound func_74775_l(String key)
    {
        Object v = tags.get(key);
        if (!(v instanceof NBTTagCompound))
        {
            v = new NBTTagCompound();
            // Minecraft's own getter hands back a fresh compound without storing it, so writes to
            // it are lost; this stub keeps the new compound under the key instead.
            tags.put(key, v);
        }
        return (NBTTagCompound) v;
    }

    public void setCompound(String key, NBTTagCompound value)
    {
        tags.put(key, value);
    }

    /** Stores the child compound under the key (the host's takes any tag; the mod passes compounds). */
    public void func_74782_a(String key, NBTTagCompound value)
    {
        tags.put(key, value);
    }

    /** A copy of this compound and of each child compound in it. */
    public NBTTagCompound copy()
    {
        NBTTagCompound copy = new NBTTagCompound();
        for (Map.Entry<String, Object> e : tags.entrySet())
        {
            copy.tags.put(e.getKey(), e.getValue() instanceof NBTTagCompound ? ((NBTTagCompound) e.getValue()).copy() : e.getValue());
        }
        return copy;
    }

    /** An int, or a byte stored under the key; 0 when absent. */
    public int func_74762_e(String key)
    {
        Object v = tags.get(key);
        return v instanceof Integer || v instanceof Byte ? ((Number) v).intValue() : 0;
    }

    public void func_74768_a(String key, int value)
    {
        tags.put(key, value);
    }

    /** A byte, or an int stored under the key (cut to a byte); 0 when absent. */
    public byte func_74771_c(String key)
    {
        Object v = tags.get(key);
        return v instanceof Integer || v instanceof Byte ? ((Number) v).byteValue() : 0;
    }

    public void func_74774_a(String key, byte value)
    {
        tags.put(key, value);
    }

    /** The string under the key; "" when absent or of another type. */
    public String func_74779_i(String key)
    {
        Object v = tags.get(key);
        return v instanceof String ? (String) v : "";
    }

    /** A null value is stored as "", as the string getter never returns null. */
    public void func_74778_a(String key, String value)
    {
        tags.put(key, value == null ? "" : value);
    }

    /** The raw value under the key (Integer, Byte, String or NBTTagCompound), or null. */
    public Object getValue(String key)
    {
        return tags.get(key);
    }
}
