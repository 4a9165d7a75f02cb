/*
 * Follows the same flow as the smaller Ki capsule, but with 10,000,000 Ki. It reads the shared
 * "jdamHpCC" end second from persisted NBT and refuses, reporting the wait, while that second lies
 * in the future. Otherwise it adds to "jrmcEnrgy", moves the end second forward by
 * CoolHPKiCaps[0], logs the heal and takes one item from the stack.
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

public class CapKi5 extends Item {
	public ItemStack func_77659_a(ItemStack item, World world, EntityPlayer player){
		NBTTagCompound nbt = player.getEntityData().func_74775_l("PlayerPersisted");
		int cooldown = JdamCoreHandler.CoolHPKiCaps[0];
		player.func_110124_au();
		// Truncating milliseconds to int seconds keeps this value comparable with the int stored
		// in NBT.
		int currentTime = (int) (System.currentTimeMillis() / 1000);
		int senzuCool = nbt.func_74762_e("jdamHpCC");
		if(senzuCool > currentTime){
			player.func_145747_a(new ChatComponentText(Reference.MESSAGE_PREFIX + "Capsule can be used again after " + (senzuCool-currentTime) + " seconds!"));
		} else {
			JRMCoreH.setInt(JRMCoreH.getInt(player, "jrmcEnrgy") + 10000000, player, "jrmcEnrgy");
			nbt.func_74768_a("jdamHpCC", currentTime + cooldown);
			player.func_145747_a(new ChatComponentText(Reference.MESSAGE_PREFIX + "Healed 10,000,000 Ki"));
			System.out.println("[JDE] "+ player.func_70005_c_() + " healed 10,000,000 Ki from a capsule");
			item.field_77994_a--;
		}
		return item;
	}

	/**
	 * Tooltip text only; the amount is written separately in the use handler above.
	 */
	public void func_77624_a(ItemStack stack, EntityPlayer playerIn, List tooltip, boolean advanced) {
		tooltip.add("Heals 10,000,000 Ki");
		tooltip.add("Made by the \u00a78[\u00a7aJDE\u00a78]\u00a77 Team!");
	}
}
