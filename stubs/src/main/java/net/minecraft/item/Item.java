// Stand-in for the host (Minecraft 1.7.10 / Forge / FML), not the real class: only the members the mod calls.
package net.minecraft.item;

import java.util.List;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class Item
{
    private String unlocalizedName;
    public int maxStackSize = 64;
    public CreativeTabs tab;
    public String iconName;

    public Item func_77655_b(String name)
    {
        unlocalizedName = name;
        return this;
    }

    /** The name with its "item." prefix. */
    public String func_77658_a()
    {
        return "item." + unlocalizedName;
    }

    public Item func_77625_d(int size)
    {
        maxStackSize = size;
        return this;
    }

    public Item func_77637_a(CreativeTabs tab)
    {
        this.tab = tab;
        return this;
    }

    public Item func_111206_d(String icon)
    {
        iconName = icon;
        return this;
    }

    /** Right-click with the item: by default nothing happens. */
    public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player)
    {
        return stack;
    }

    /** Ticks it takes to use the item. */
    public int func_77626_a(ItemStack stack)
    {
        return 0;
    }

    /** Tooltip lines. */
    public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced)
    {
    }
}
