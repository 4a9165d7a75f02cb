/*
 * Sells Namekian Healing on the server. Switch 2 of JdamCoreHandler.EnJDSkil, the -1 price
 * sentinel, TP and the NamHeaSkill flag are tested in that order. Only a player with the flag at 0
 * and enough TP gets it set to 1 and the price taken from jrmcTpint. Every other outcome is a chat
 * reply.
 */
package me.calvanex.jdam.network;

import JinRyuu.JRMCore.JRMCoreH;

import io.netty.buffer.ByteBuf;

import me.calvanex.jdam.JdamCoreHandler;
import me.calvanex.jdam.config.ConfigHandler;
import me.calvanex.jdam.reference.Reference;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ChatComponentText;

/**
 * The payload is empty. Namekian Healing ownership is the "NamHeaSkill" NBT flag, and the
 * price is ConfigHandler.namHeaCost.
 */
public class MsgBuyNamHea extends MessageBase<MsgBuyNamHea> {

	@Override
	public void fromBytes(ByteBuf buf) {
	}

	@Override
	public void toBytes(ByteBuf buf) {
	}
	
	@Override
	public void handleClientSide(MsgBuyNamHea message, EntityPlayer player) {
	}
	
	@Override
	public void handleServerSide(MsgBuyNamHea message, EntityPlayer player) {
		int TP = JRMCoreH.getInt(player, "jrmcTpint");

		NBTTagCompound nbt = player.getEntityData().func_74775_l("PlayerPersisted");
		int NamHeaSkill = nbt.func_74762_e("NamHeaSkill");
		
		if(!JdamCoreHandler.EnJDSkil[2]){
			player.func_146105_b(new ChatComponentText("Namekian Healing is disabled!"));
		} else if(ConfigHandler.namHeaCost == -1){
			player.func_146105_b(new ChatComponentText(
					Reference.MESSAGE_PREFIX + "Sorry! This is unobtainable!"));
		} else if(TP >= ConfigHandler.namHeaCost && NamHeaSkill == 0){
			nbt.func_74768_a("NamHeaSkill", 1);
			player.func_146105_b(new ChatComponentText(
					Reference.MESSAGE_PREFIX + "You have bought Namekian Healing"));
			JRMCoreH.setInt((JRMCoreH.getInt(player, "jrmcTpint") - ConfigHandler.namHeaCost), player, "jrmcTpint");
			System.out.println("[JDE] " + player.func_70005_c_() + " bought Namekian Healing for " + ConfigHandler.namHeaCost);
		} else if(TP < ConfigHandler.namHeaCost && NamHeaSkill == 0){
			player.func_146105_b(new ChatComponentText(
					Reference.MESSAGE_PREFIX + "You need " + (ConfigHandler.namHeaCost-TP) + " TP to buy Namekian Healing"));
		} else if(NamHeaSkill == 1){
			player.func_146105_b(new ChatComponentText(
					Reference.MESSAGE_PREFIX + "You already bought Namekian Healing"));
		}
	}
}
