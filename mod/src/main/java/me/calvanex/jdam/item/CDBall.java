/*
 * Reads the player's six attributes through JRMCoreH and converts each with JRMCoreH.stat. It
 * averages the six results and passes ten times the average to JdamCoreHandler.addAllStats, after
 * sending two chat lines. This only runs when the held stack holds more than one item; otherwise
 * the player is told there is not enough.
 */
package me.calvanex.jdam.item;

import JinRyuu.JRMCore.JRMCoreH;

import me.calvanex.jdam.JdamCoreHandler;
import me.calvanex.jdam.reference.Reference;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ChatComponentText;
import net.minecraft.world.World;

public class CDBall extends Item {
	public ItemStack func_77659_a(ItemStack itemstack, World world, EntityPlayer player) {
		// A stack of exactly one goes to the else branch. The count is only read in this method,
		// never changed.
		if (itemstack.field_77994_a > 1) {
			
			int[] PlyrAttrbts = JRMCoreH.PlyrAttrbts(player);
			byte pwr = JRMCoreH.getByte(player, "jrmcPwrtyp");
			byte rce = JRMCoreH.getByte(player, "jrmcRace");
			byte cls = JRMCoreH.getByte(player, "jrmcClass");
			float st = 0;
			int Str = JRMCoreH.stat(pwr, 1, PlyrAttrbts[0], rce, cls, st);
			int Dex = JRMCoreH.stat(pwr, 1, PlyrAttrbts[1], rce, cls, st);
			int Con = JRMCoreH.stat(pwr, 1, PlyrAttrbts[2], rce, cls, st);
			int Wil = JRMCoreH.stat(pwr, 1, PlyrAttrbts[3], rce, cls, st);
			int Mnd = JRMCoreH.stat(pwr, 1, PlyrAttrbts[4], rce, cls, st);
			int Spi = JRMCoreH.stat(pwr, 1, PlyrAttrbts[5], rce, cls, st);

			// The integer division happens before the result is widened to long. Attributes
			// converting to 10, 20, 30, 40, 50 and 60 sum to 210, which gives 35, so 350 is added
			// below.
			long jlvl = (Str+Dex+Con+Wil+Mnd+Spi)/6;
			player.func_146105_b(new ChatComponentText(
					Reference.MESSAGE_PREFIX + "You have become " + 2 + " times stronger!"));
			player.func_146105_b(new ChatComponentText(
					Reference.MESSAGE_PREFIX + "But in return you only have 20 minutes to live!"));
			JdamCoreHandler.addAllStats(player, (int)(jlvl*10));
		} else {
			player.func_146105_b(new ChatComponentText(
					Reference.MESSAGE_PREFIX + "You don't have enough!"));
		}
		return itemstack;
	}
}
