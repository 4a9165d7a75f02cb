/*
 * Buys the first Perfected Super Saiyan Blue level on the server, gated by entry 2 of
 * JdamCoreHandler.EnCusSaForm; MsgBuyRage reads the same array at 1 and 7. After the -1 sentinel,
 * TP and the current FSSBSkill level decide the outcome. Either level 1 is written and the price
 * deducted from jrmcTpint, or a chat reply explains why not.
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
 * The payload is empty. Ascended SSB ownership is the "FSSBSkill" NBT level (1 once
 * bought; MsgUpPSSB raises it further), and the price is ConfigHandler.pssbCost.
 */
public class MessageBuyPSSB extends MessageBase<MessageBuyPSSB> {

	@Override
	public void fromBytes(ByteBuf buf) {
	}

	@Override
	public void toBytes(ByteBuf buf) {
	}
	
	@Override
	public void handleClientSide(MessageBuyPSSB message, EntityPlayer player) {
	}
	
	@Override
	public void handleServerSide(MessageBuyPSSB message, EntityPlayer player) {
		int TP = JRMCoreH.getInt(player, "jrmcTpint");

		NBTTagCompound nbt = player.getEntityData().func_74775_l("PlayerPersisted");
		int FSSBSkill = nbt.func_74762_e("FSSBSkill");
		
		if(!JdamCoreHandler.EnCusSaForm[2]){
			player.func_146105_b(new ChatComponentText("Perfected Super Saiyan Blue Level 1 is disabled!"));
		} else if(ConfigHandler.pssbCost == -1){
			player.func_146105_b(new ChatComponentText(
					Reference.MESSAGE_PREFIX + "Sorry! This is unobtainable!"));
		} else if(TP >= ConfigHandler.pssbCost && FSSBSkill == 0){
			nbt.func_74768_a("FSSBSkill", 1);
			player.func_146105_b(new ChatComponentText(
					Reference.MESSAGE_PREFIX + "You have bought Perfected Super Saiyan Blue Level 1"));
			JRMCoreH.setInt((JRMCoreH.getInt(player, "jrmcTpint") - ConfigHandler.pssbCost), player, "jrmcTpint");
			System.out.println("[JDE] " + player.func_70005_c_() + " bought Perfected Super Saiyan Blue Level 1 for " + ConfigHandler.pssbCost);
		} else if(TP < ConfigHandler.pssbCost && FSSBSkill == 0){
			player.func_146105_b(new ChatComponentText(
					Reference.MESSAGE_PREFIX + "You need " + (ConfigHandler.pssbCost-TP) + " TP to buy Perfected Super Saiyan Blue Level 1"));
		} else if(FSSBSkill >= 1){
			player.func_146105_b(new ChatComponentText(
					Reference.MESSAGE_PREFIX + "You already bought Perfected Super Saiyan Blue Level 1"));
		}
	}
}
