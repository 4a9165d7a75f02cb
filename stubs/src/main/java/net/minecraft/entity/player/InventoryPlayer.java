// Stand-in for the host (Minecraft 1.7.10 / Forge / FML), not the real class: only the members the mod calls.
package net.minecraft.entity.player;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

/** Main slots 0-35 (0-8 the hotbar) and four armour slots. */
public class InventoryPlayer
{
    public ItemStack[] field_70462_a = new ItemStack[36];
    public ItemStack[] field_70460_b = new ItemStack[4];
    /** The held hotbar slot. */
    public int currentItem;
    public EntityPlayer player;

    public InventoryPlayer(EntityPlayer player)
    {
        this.player = player;
    }

    /** The held stack, or null for an empty hand. */
    public ItemStack func_70448_g()
    {
        // A slot outside 0-35 throws here; the real inventory gives null for any slot outside the
        // hotbar's 0-8.
        return field_70462_a[currentItem];
    }

    public boolean func_146028_b(Item item)
    {
        return slotOf(item) >= 0;
    }

    /** Takes one of the item from the first slot that holds it; false if none. */
    public boolean func_146026_a(Item item)
    {
        int i = slotOf(item);
        if (i < 0)
        {
            return false;
        }
        if (--field_70462_a[i].field_77994_a <= 0)
        {
            field_70462_a[i] = null;
        }
        return true;
    }

    /** Adds the stack to a slot holding the same item with room, else to the first empty slot; false if full. */
    public boolean func_70441_a(ItemStack stack)
    {
        if (stack == null || stack.field_77994_a <= 0)
        {
            return false;
        }
        for (ItemStack s : field_70462_a)
        {
            // Merges only when the whole stack fits; the real inventory also tops up slots and
            // leaves any remainder in the stack.
            if (s != null && s.func_77973_b() == stack.func_77973_b() && s.field_77994_a + stack.field_77994_a <= stack.func_77973_b().maxStackSize)
            {
                s.field_77994_a += stack.field_77994_a;
                stack.field_77994_a = 0;
                return true;
            }
        }
        for (int i = 0; i < field_70462_a.length; i++)
        {
            if (field_70462_a[i] == null)
            {
                field_70462_a[i] = stack.copy();
                stack.field_77994_a = 0;
                return true;
            }
        }
        return false;
    }

    private int slotOf(Item item)
    {
        for (int i = 0; i < field_70462_a.length; i++)
        {
            if (field_70462_a[i] != null && field_70462_a[i].func_77973_b() == item)
            {
                return i;
            }
        }
        return -1;
    }
}
