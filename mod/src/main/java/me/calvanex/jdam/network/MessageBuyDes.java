/*
 * Server-side purchase of the Destroyer unlock for TP; the packet carries no data. Ownership is
 * the 0/1 int "Des" in persisted NBT, and the price is Reference.DesCost. Checks run in order: the
 * JdamCoreHandler.EnCusNRForm[1] switch, a cost of -1 meaning unobtainable, then purchase,
 * shortfall, or already owned.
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

public class MessageBuyDes extends MessageBase<MessageBuyDes> {

	@Override
	public void fromBytes(ByteBuf buf) {
	}

	@Override
	public void toBytes(ByteBuf buf) {
	}
	
	@Override
	public void handleClientSide(MessageBuyDes message, EntityPlayer player) {
	}
	
	@Override
	public void handleServerSide(MessageBuyDes message, EntityPlayer player) {
		int TP = JRMCoreH.getInt(player, "jrmcTpint");

		NBTTagCompound nbt = player.getEntityData().func_74775_l("PlayerPersisted");
		int Des = nbt.func_74762_e("Des");
		
		if(!JdamCoreHandler.EnCusNRForm[1]){
			player.func_146105_b(new ChatComponentText("Destroyer is disabled!"));
		} else if(Reference.DesCost == -1){
			player.func_146105_b(new ChatComponentText(
					Reference.MESSAGE_PREFIX + "Sorry! This is unobtainable!"));
		} else if(TP >= Reference.DesCost && Des == 0){
			nbt.func_74768_a("Des", 1);
			player.func_146105_b(new ChatComponentText(
					Reference.MESSAGE_PREFIX + "You have bought Destroyer"));
			JRMCoreH.setInt((JRMCoreH.getInt(player, "jrmcTpint") - Reference.DesCost), player, "jrmcTpint");
			System.out.println("[JDE] " + player.func_70005_c_() + " bought Destroyer for " + ConfigHandler.desCost);
		} else if(TP < Reference.DesCost && Des == 0){
			player.func_146105_b(new ChatComponentText(
					Reference.MESSAGE_PREFIX + "You need " + (Reference.DesCost-TP) + " TP to buy Destroyer"));
		} else if(Des == 1){
			player.func_146105_b(new ChatComponentText(
					Reference.MESSAGE_PREFIX + "You already bought Destroyer"));
		}
	}
}
