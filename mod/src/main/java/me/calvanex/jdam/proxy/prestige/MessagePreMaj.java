/*
 * Asks the server to make the player race 1, and holds the prestige routine that the other two
 * prestige messages also call.
 */
package me.calvanex.jdam.proxy.prestige;

import JinRyuu.JRMCore.JRMCoreH;

import io.netty.buffer.ByteBuf;

import me.calvanex.jdam.config.ConfigHandler;
import me.calvanex.jdam.network.MessageBase;
import me.calvanex.jdam.reference.Reference;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ChatComponentText;

/**
 * Prestige button "Majin": the player becomes JdamRace 1 for ConfigHandler.majinCost TP. The
 * payload is empty.
 */
public class MessagePreMaj extends MessageBase<MessagePreMaj> {

	@Override
	public void fromBytes(ByteBuf buf) {
	}

	@Override
	public void toBytes(ByteBuf buf) {
	}

	@Override
	public void handleClientSide(MessagePreMaj message, EntityPlayer player) {
	}

	@Override
	public void handleServerSide(MessagePreMaj message, EntityPlayer player) {
		prestige(player, 1, ConfigHandler.majinCost, "a Majin");
	}

	/**
	 * Sets JdamRace, which the player tick reads, and starts its form line at JdamTR 0. The name
	 * goes in chat with its article, as "a Majin".
	 */
	public static void prestige(EntityPlayer player, int race, int cost, String name) {
		int TP = JRMCoreH.getInt(player, "jrmcTpint");

		NBTTagCompound nbt = player.getEntityData().func_74775_l("PlayerPersisted");

		// The config switch is checked before TP, so with prestige off nothing is charged or
		// changed.
		if(!ConfigHandler.EnaPre){
			player.func_146105_b(new ChatComponentText("Prestige is disabled!"));
		} else if(TP >= cost){
			nbt.func_74768_a("JdamRace", race);
			// JdamTR goes back to 0 with every change of race.
			nbt.func_74768_a("JdamTR", 0);
			player.func_146105_b(new ChatComponentText(
					Reference.MESSAGE_PREFIX + "You are now " + name));
			// TP is read again at the write: 1000 TP at a cost of 400 leaves 600.
			JRMCoreH.setInt((JRMCoreH.getInt(player, "jrmcTpint") - cost), player, "jrmcTpint");
			System.out.println("[JDE] " + player.func_70005_c_() + " became " + name + " for " + cost);
		} else {
			player.func_146105_b(new ChatComponentText(
					Reference.MESSAGE_PREFIX + "You need " + (cost-TP) + " TP to become " + name));
		}
	}
}
