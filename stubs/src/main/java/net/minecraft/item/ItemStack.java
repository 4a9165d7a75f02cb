// Stand-in for the host (Minecraft 1.7.10 / Forge / FML), not the real class: only the members the mod calls.
package net.minecraft.item;

public class ItemStack
{
    private final Item item;
    public int field_77994_a;

    public ItemStack(Item item)
    {
        this(item, 1);
    }

    public ItemStack(Item item, int size)
    {
        this.item = item;
        this.field_77994_a = size;
    }

    public Item func_77973_b()
    {
        return item;
    }

    public ItemStack copy()
    {
        return new ItemStack(item, field_77994_a);
    }
}
