/*
 * Heals 1,000,000 Body on use, gated by a cooldown kept as an end second in the player's persisted
 * NBT under "jdamHpCC"; the tooltip describes the heal. The HP and Ki capsule classes use the same
 * key and the same length, JdamCoreHandler.CoolHPKiCaps[0], so using one capsule blocks all of
 * them until that second passes.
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

public class CapHp4 extends Item {

	public ItemStack func_77659_a(ItemStack item, World world, EntityPlayer player){
		NBTTagCompound nbt = player.getEntityData().func_74775_l("PlayerPersisted");
		int cooldown = JdamCoreHandler.CoolHPKiCaps[0];
		player.func_110124_au();
		// Epoch seconds as an int, the same unit as the stored end time.
		int currentTime = (int) (System.currentTimeMillis() / 1000);
		int senzuCool = nbt.func_74762_e("jdamHpCC");
		// A key never written reads as 0, so the first use passes. With a cooldown of 60 used at
		// second 1000, 1060 is stored, and a try at 1030 reports 30 seconds.
		if(senzuCool > currentTime){
			player.func_145747_a(new ChatComponentText(Reference.MESSAGE_PREFIX + "Capsule can be used again after " + (senzuCool-currentTime) + " seconds!"));
		} else {
			JRMCoreH.setInt(JRMCoreH.getInt(player, "jrmcBdy") + 1000000, player, "jrmcBdy");
			nbt.func_74768_a("jdamHpCC", currentTime + cooldown);
			player.func_145747_a(new ChatComponentText(Reference.MESSAGE_PREFIX + "Healed 1,000,000 Body"));
			System.out.println("[JDE] "+ player.func_70005_c_() + " healed 1,000,000 Body from a capsule");
			// One item is consumed only on a successful heal.
			item.field_77994_a--;
		}
		return item;
	}

	public void func_77624_a(ItemStack stack, EntityPlayer playerIn, List tooltip, boolean advanced) {
		tooltip.add("Heals 1,000,000 Body");
		tooltip.add("Made by the \u00a78[\u00a7aJDE\u00a78]\u00a77 Team!");
	}
}
