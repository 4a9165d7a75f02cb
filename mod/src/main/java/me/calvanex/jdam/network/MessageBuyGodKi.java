/*
 * Lets the player spend TP ("jrmcTpint") on God Ki once, recording ownership as 1 under "GodKi" in
 * persisted NBT. The packet has no fields, so the server acts on the sender's own data.
 * JdamCoreHandler.EnCusPsForm[0] disables it, and a Reference.GodKiCost of -1 makes it
 * unobtainable. Otherwise the outcome is a purchase, a report of the missing TP, or a note that it
 * is already owned.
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

public class MessageBuyGodKi extends MessageBase<MessageBuyGodKi> {

	@Override
	public void fromBytes(ByteBuf buf) {
	}

	@Override
	public void toBytes(ByteBuf buf) {
	}
	
	@Override
	public void handleClientSide(MessageBuyGodKi message, EntityPlayer player) {
	}
	
	@Override
	public void handleServerSide(MessageBuyGodKi message, EntityPlayer player) {
		int TP = JRMCoreH.getInt(player, "jrmcTpint");

		NBTTagCompound nbt = player.getEntityData().func_74775_l("PlayerPersisted");
		int GodKi = nbt.func_74762_e("GodKi");
		
		if(!JdamCoreHandler.EnCusPsForm[0]){
			player.func_146105_b(new ChatComponentText("God Ki is disabled!"));
		} else if(Reference.GodKiCost == -1){
			player.func_146105_b(new ChatComponentText(
					Reference.MESSAGE_PREFIX + "Sorry! This is unobtainable!"));
		} else if(TP >= Reference.GodKiCost && GodKi == 0){
			nbt.func_74768_a("GodKi", 1);
			player.func_146105_b(new ChatComponentText(
					Reference.MESSAGE_PREFIX + "You have bought God Ki"));
			JRMCoreH.setInt((JRMCoreH.getInt(player, "jrmcTpint") - Reference.GodKiCost), player, "jrmcTpint");
			System.out.println("[JDE] " + player.func_70005_c_() + " bought God Ki for " + ConfigHandler.godKiCost);
		} else if(TP < Reference.GodKiCost && GodKi == 0){
			player.func_146105_b(new ChatComponentText(
					Reference.MESSAGE_PREFIX + "You need " + (Reference.GodKiCost-TP) + " TP to buy God Ki"));
		} else if(GodKi == 1){
			player.func_146105_b(new ChatComponentText(
					Reference.MESSAGE_PREFIX + "You already bought God Ki"));
		}
		
	}
}
