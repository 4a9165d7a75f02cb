package me.francis.jdam.items;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.world.World;

/**
 * Defines a one-per-stack unlock item: using it sets a "MasUI" integer to 1 in the player's
 * "PlayerPersisted" compound, takes one item off the stack and sends a chat line, the chat only
 * when player.field_70170_p.field_72995_K is false. Repeat uses only get a refusal.
 */
public class ItemMUI extends Item
{
    public ItemMUI()
    {
        super();

        this.func_77655_b("MUI");
        this.func_77625_d(1); //sets max stack size to 1
    }

    @Override
    public ItemStack func_77659_a(ItemStack item, World world, EntityPlayer player)
    {
        NBTTagCompound nbt = player.getEntityData().func_74775_l("PlayerPersisted");

        // The key is "MasUI", not the "MUI" name set in the constructor, so any code reading this
        // flag must use "MasUI".
        if(nbt.func_74762_e("MasUI") >= 1)
        {
            if(!player.field_70170_p.field_72995_K)
            {
                player.func_146105_b(new ChatComponentText(EnumChatFormatting.RED + "Sorry, you already have " + EnumChatFormatting.WHITE + EnumChatFormatting.UNDERLINE + "MUI" + EnumChatFormatting.RED + " unlocked!"));
            }

            return item;
        }
        else if(nbt.func_74762_e("MasUI") == 0)
        {
            // Only a stored value of exactly 0 unlocks; negative values reach the error branch.
            nbt.func_74768_a("MasUI", 1);
            // Storing the compound back keeps the flag whether or not the fetched compound was
            // already held there.
            player.getEntityData().func_74782_a("PlayerPersisted", nbt);
            item.field_77994_a--;

            if(!player.field_70170_p.field_72995_K)
            {
                player.func_146105_b(new ChatComponentText(EnumChatFormatting.GREEN + "You have unlocked " + EnumChatFormatting.WHITE + EnumChatFormatting.BOLD + "MUI" + EnumChatFormatting.GREEN + "!"));
            }

            return item;
        }
        else
        {
            if(!player.field_70170_p.field_72995_K)
            {
                player.func_146105_b(new ChatComponentText(EnumChatFormatting.DARK_RED + "ERROR!! Somehow your problem is something we did not notice while testing!"));
            }

            return item;
        }
    }
}
