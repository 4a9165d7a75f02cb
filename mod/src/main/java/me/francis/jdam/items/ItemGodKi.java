/*
 * Defines a one-per-stack unlock item: using it sets a "GodKi" integer to 1 in the player's
 * "PlayerPersisted" compound, takes one item off the stack and sends a chat line, the chat only
 * when player.field_70170_p.field_72995_K is false. Later uses find the flag and change nothing.
 */
package me.francis.jdam.items;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.world.World;

public class ItemGodKi extends Item
{
    public ItemGodKi()
    {
        super();

        this.func_77655_b("GodKi");
        this.func_77625_d(1); //sets max stack size to 1
    }

    @Override
    public ItemStack func_77659_a(ItemStack item, World world, EntityPlayer player)
    {
        NBTTagCompound nbt = player.getEntityData().func_74775_l("PlayerPersisted");

        // A stored value of 1 or more is refused and the stack comes back untouched; a negative
        // value falls through to the error branch.
        if(nbt.func_74762_e("GodKi") >= 1)
        {
            if(!player.field_70170_p.field_72995_K)
            {
                player.func_146105_b(new ChatComponentText(EnumChatFormatting.RED + "Sorry, you already have " + EnumChatFormatting.GOLD + EnumChatFormatting.UNDERLINE + "God Ki" + EnumChatFormatting.RED + " unlocked!"));
            }

            return item;
        }
        else if(nbt.func_74762_e("GodKi") == 0)
        {
            nbt.func_74768_a("GodKi", 1);
            // Writing the compound back under "PlayerPersisted" keeps the flag whether or not the
            // fetched compound was already held there.
            player.getEntityData().func_74782_a("PlayerPersisted", nbt);
            // With the stack limited to one by the constructor, an unlock takes field_77994_a from
            // 1 to 0.
            item.field_77994_a--;

            if(!player.field_70170_p.field_72995_K)
            {
                player.func_146105_b(new ChatComponentText(EnumChatFormatting.GREEN + "You have unlocked " + EnumChatFormatting.GOLD + EnumChatFormatting.BOLD + "God Ki" + EnumChatFormatting.GREEN + "!"));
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
