/*
 * Handles a Mastered UI purchase on the server. A disable switch, the -1 price sentinel, TP and
 * the level in MasUI decide between granting level 1 and sending a chat explanation. The grant
 * writes the level before it deducts the price from jrmcTpint, and nothing runs on the client.
 */
package me.calvanex.jdam.network;

import JinRyuu.JRMCore.JRMCoreH;

import io.netty.buffer.ByteBuf;

import me.calvanex.jdam.config.ConfigHandler;
import me.calvanex.jdam.reference.Reference;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ChatComponentText;

/**
 * The payload is empty. Mastered UI ownership is the "MasUI" NBT level (1 once bought,
 * 2 after MessageUpMUI), and the price is Reference.MUICost.
 */
public class MessageBuyMUI extends MessageBase<MessageBuyMUI> {

	@Override
	public void fromBytes(ByteBuf buf) {
	}

	@Override
	public void toBytes(ByteBuf buf) {
	}
	
	@Override
	public void handleClientSide(MessageBuyMUI message, EntityPlayer player) {
	}
	
	@Override
	public void handleServerSide(MessageBuyMUI message, EntityPlayer player) {
		int TP = JRMCoreH.getInt(player, "jrmcTpint");

		NBTTagCompound nbt = player.getEntityData().func_74775_l("PlayerPersisted");
		int MasUI = nbt.func_74762_e("MasUI");
		
		// This switch is a disable flag rather than an entry in an enable array, so true blocks
		// the purchase.
		if(ConfigHandler.DisMUI){
			player.func_146105_b(new ChatComponentText("Mastered UI is disabled!"));
		} else if(Reference.MUICost == -1){
			player.func_146105_b(new ChatComponentText(
					Reference.MESSAGE_PREFIX + "Sorry! This is unobtainable!"));
		} else if(TP >= Reference.MUICost && MasUI == 0){
			nbt.func_74768_a("MasUI", 1);
			player.func_146105_b(new ChatComponentText(
					Reference.MESSAGE_PREFIX + "You have bought Mastered UI"));
			JRMCoreH.setInt((JRMCoreH.getInt(player, "jrmcTpint") - Reference.MUICost), player, "jrmcTpint");
			System.out.println("[JDE] " + player.func_70005_c_() + " bought Mastered UI for " + ConfigHandler.muiCost);
		} else if(TP < Reference.MUICost && MasUI == 0){
			player.func_146105_b(new ChatComponentText(
					Reference.MESSAGE_PREFIX + "You need " + (Reference.MUICost-TP) + " TP to buy Mastered UI"));
		} else if(MasUI >= 1){
			player.func_146105_b(new ChatComponentText(
					Reference.MESSAGE_PREFIX + "You already bought Mastered UI"));
		}
	}
}
