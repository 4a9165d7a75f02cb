/*
 * Adds 10,000,000 to the player's "jrmcBdy" value when used, unless the end second saved under
 * "jdamHpCC" in persisted NBT still lies ahead of now. A success writes now plus
 * JdamCoreHandler.CoolHPKiCaps[0] back to that key, which the other HP and Ki capsule classes also
 * read. It then removes one item from the stack; the tooltip states the amount.
 */
package me.calvanex.jdam.item;

import JinRyuu.JRMCore.JRMCoreH;

import java.util.List;

import me.calvanex.jdam.JdamCoreHandler;
import me.calvanex.jdam.reference.Reference;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ChatComponentText;
import net.minecraft.world.World;

public class CapHp5 extends Item {

	public ItemStack func_77659_a(ItemStack item, World world, EntityPlayer player){
		NBTTagCompound nbt = player.getEntityData().func_74775_l("PlayerPersisted");
		int cooldown = JdamCoreHandler.CoolHPKiCaps[0];
		player.func_110124_au();
		int currentTime = (int) (System.currentTimeMillis() / 1000);
		int senzuCool = nbt.func_74762_e("jdamHpCC");
		// The test is strictly greater, so the capsule is usable again at the stored second
		// itself. The wait shown is the stored end minus now.
		if(senzuCool > currentTime){
			player.func_145747_a(new ChatComponentText(Reference.MESSAGE_PREFIX + "Capsule can be used again after " + (senzuCool-currentTime) + " seconds!"));
		} else {
			// Read-add-write on the current Body value; nothing in this method caps it at a
			// maximum.
			JRMCoreH.setInt(JRMCoreH.getInt(player, "jrmcBdy") + 10000000, player, "jrmcBdy");
			nbt.func_74768_a("jdamHpCC", currentTime + cooldown);
			player.func_145747_a(new ChatComponentText(Reference.MESSAGE_PREFIX + "Healed 10,000,000 Body"));
			System.out.println("[JDE] "+ player.func_70005_c_() + " healed 10,000,000 Body from a capsule");
			// The count drops only in this branch, so a blocked use keeps the item.
			item.field_77994_a--;
		}
		return item;
	}

	public void func_77624_a(ItemStack stack, EntityPlayer playerIn, List tooltip, boolean advanced) {
		tooltip.add("Heals 10,000,000 Body");
		tooltip.add("Made by the \u00a78[\u00a7aJDE\u00a78]\u00a77 Team!");
	}
}
