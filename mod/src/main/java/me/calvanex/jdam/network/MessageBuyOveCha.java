/*
 * Sells Over Charge on the server. The handler checks switch 0 of JdamCoreHandler.EnJDSkil, then
 * the price sentinel, then TP and the OveCha flag. It either sets the flag and deducts the price
 * or explains the refusal in chat. The same array holds the Android switch at 1 and the Namekian
 * Healing switch at 2.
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
 * The payload is empty. Over Charge ownership is the "OveCha" NBT flag, and the price is
 * ConfigHandler.overChargeCost.
 */
public class MessageBuyOveCha extends MessageBase<MessageBuyOveCha> {

	@Override
	public void fromBytes(ByteBuf buf) {
	}

	@Override
	public void toBytes(ByteBuf buf) {
	}
	
	@Override
	public void handleClientSide(MessageBuyOveCha message, EntityPlayer player) {
	}
	
	@Override
	public void handleServerSide(MessageBuyOveCha message, EntityPlayer player) {
		int TP = JRMCoreH.getInt(player, "jrmcTpint");

		NBTTagCompound nbt = player.getEntityData().func_74775_l("PlayerPersisted");
		int OveCha = nbt.func_74762_e("OveCha");
		
		if(!JdamCoreHandler.EnJDSkil[0]){
			player.func_146105_b(new ChatComponentText("Overcharge is disabled!"));
		} else if(ConfigHandler.overChargeCost == -1){
			player.func_146105_b(new ChatComponentText(
					Reference.MESSAGE_PREFIX + "Sorry! This is unobtainable!"));
		} else if(TP >= ConfigHandler.overChargeCost && OveCha == 0){
			nbt.func_74768_a("OveCha", 1);
			player.func_146105_b(new ChatComponentText(
					Reference.MESSAGE_PREFIX + "You have bought Overcharge"));
			JRMCoreH.setInt((JRMCoreH.getInt(player, "jrmcTpint") - ConfigHandler.overChargeCost), player, "jrmcTpint");
			System.out.println("[JDE] " + player.func_70005_c_() + " bought Overcharge for " + ConfigHandler.overChargeCost);
		} else if(TP < ConfigHandler.overChargeCost && OveCha == 0){
			player.func_146105_b(new ChatComponentText(
					Reference.MESSAGE_PREFIX + "You need " + (ConfigHandler.overChargeCost-TP) + " TP to buy Overcharge"));
		} else if(OveCha == 1){
			player.func_146105_b(new ChatComponentText(
					Reference.MESSAGE_PREFIX + "You already bought Overcharge"));
		}
	}
}
