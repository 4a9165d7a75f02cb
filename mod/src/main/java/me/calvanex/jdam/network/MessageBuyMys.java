/*
 * Buys the Mystic form for TP from a packet that carries no data. The server reads TP from
 * "jrmcTpint" and ownership from the "Mys" int in persisted NBT. It then tries, in order: the
 * EnCusNRForm[0] switch, the -1 unobtainable cost, a purchase when TP reaches Reference.MysCost,
 * the shortfall message, and the already-bought message. The first match wins.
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

public class MessageBuyMys extends MessageBase<MessageBuyMys> {

	@Override
	public void fromBytes(ByteBuf buf) {
	}

	@Override
	public void toBytes(ByteBuf buf) {
	}
	
	@Override
	public void handleClientSide(MessageBuyMys message, EntityPlayer player) {
	}
	
	@Override
	public void handleServerSide(MessageBuyMys message, EntityPlayer player) {
		int TP = JRMCoreH.getInt(player, "jrmcTpint");

		NBTTagCompound nbt = player.getEntityData().func_74775_l("PlayerPersisted");
		int Mys = nbt.func_74762_e("Mys");
		
		if(!JdamCoreHandler.EnCusNRForm[0]){
			player.func_146105_b(new ChatComponentText("Mystic is disabled!"));
		} else if(Reference.MysCost == -1){
			player.func_146105_b(new ChatComponentText(
					Reference.MESSAGE_PREFIX + "Sorry! This is unobtainable!"));
		} else if(TP >= Reference.MysCost && Mys == 0){
			nbt.func_74768_a("Mys", 1);
			player.func_146105_b(new ChatComponentText(
					Reference.MESSAGE_PREFIX + "You have bought Mystic"));
			// The deduction and log happen only in this branch; the other branches change no
			// state.
			JRMCoreH.setInt((JRMCoreH.getInt(player, "jrmcTpint") - Reference.MysCost), player, "jrmcTpint");
			System.out.println("[JDE] " + player.func_70005_c_() + " bought Mystic for " + ConfigHandler.mysCost);
		} else if(TP < Reference.MysCost && Mys == 0){
			player.func_146105_b(new ChatComponentText(
					Reference.MESSAGE_PREFIX + "You need " + (Reference.MysCost-TP) + " TP to buy Mystic"));
		} else if(Mys == 1){
			player.func_146105_b(new ChatComponentText(
					Reference.MESSAGE_PREFIX + "You already bought Mystic"));
		}
	}
}
