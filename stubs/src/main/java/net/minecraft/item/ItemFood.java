// Stand-in for the host (Minecraft 1.7.10 / Forge / FML), not the real class: only the members the mod calls.
package net.minecraft.item;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

/** Food: the stand-in host has no hunger, so using it eats one at once. */
public class ItemFood extends Item
{
    public final int healAmount;
    public final float saturation;
    public final boolean isWolfsFavoriteMeat;
    public boolean alwaysEdible;

    public ItemFood(int healAmount, float saturation, boolean isWolfsFavoriteMeat)
    {
        this.healAmount = healAmount;
        this.saturation = saturation;
        this.isWolfsFavoriteMeat = isWolfsFavoriteMeat;
    }

    public ItemFood func_77848_i()
    {
        alwaysEdible = true;
        return this;
    }

    @Override
    public int func_77626_a(ItemStack stack)
    {
        return 32;
    }

    /** Eats one: the stack shrinks, then the food's own effect runs. */
    @Override
    public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player)
    {
        // The real item starts a 32-tick use and eats only when that use ends; alwaysEdible goes
        // unread here.
        stack.field_77994_a--;
        func_77849_c(stack, world, player);
        return stack;
    }

    /** The food's effect once eaten. */
    public void func_77849_c(ItemStack stack, World world, EntityPlayer player)
    {
    }
}
