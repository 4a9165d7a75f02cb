/*
 * Buys Android on the server, using the TP read from jrmcTpint. The handler tests the skill switch
 * first, then the -1 price sentinel, then TP together with the ownership flag, and it answers
 * every outcome in chat. Only the success branch writes anything: it sets the flag to 1 and stores
 * TP minus the price. The client handler is empty.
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
 * The payload is empty. Android ownership is the "And" NBT flag, and the price is
 * Reference.AndCost.
 */
public class MessageBuyAnd extends MessageBase<MessageBuyAnd> {

	@Override
	public void fromBytes(ByteBuf buf) {
	}

	@Override
	public void toBytes(ByteBuf buf) {
	}
	
	@Override
	public void handleClientSide(MessageBuyAnd message, EntityPlayer player) {
	}
	
	@Override
	public void handleServerSide(MessageBuyAnd message, EntityPlayer player) {
		int TP = JRMCoreH.getInt(player, "jrmcTpint");

		NBTTagCompound nbt = player.getEntityData().func_74775_l("PlayerPersisted");
		int And = nbt.func_74762_e("And");
		
		if(!JdamCoreHandler.EnJDSkil[1]){
			player.func_146105_b(new ChatComponentText("Android is disabled!"));
		} else if(Reference.AndCost == -1){
			player.func_146105_b(new ChatComponentText(
					Reference.MESSAGE_PREFIX + "Sorry! This is unobtainable!"));
		} else if(TP >= Reference.AndCost && And == 0){
			nbt.func_74768_a("And", 1);
			player.func_146105_b(new ChatComponentText(
					Reference.MESSAGE_PREFIX + "You have bought Android"));
			JRMCoreH.setInt((JRMCoreH.getInt(player, "jrmcTpint") - Reference.AndCost), player, "jrmcTpint");
			System.out.println("[JDE] " + player.func_70005_c_() + " bought Android for " + ConfigHandler.andCost);
		} else if(TP < Reference.AndCost && And == 0){
			player.func_146105_b(new ChatComponentText(
					Reference.MESSAGE_PREFIX + "You need " + (Reference.AndCost-TP) + " TP to buy Android"));
		} else if(And == 1){
			player.func_146105_b(new ChatComponentText(
					Reference.MESSAGE_PREFIX + "You already bought Android"));
		}
	}
}
