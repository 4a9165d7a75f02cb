/*
 * Upgrades Mastered UI on the server. It tests the -1 price sentinel first, then pairs TP with the
 * current MasUI level. Level 1 with enough TP becomes level 2 and pays the price; every other
 * combination only gets a chat reply. The client handler is empty.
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
 * The payload is empty. Raises "MasUI" from 1 (bought with MessageBuyMUI) to 2, the last level
 * MessageAceForm knows, for Reference.MUICost.
 */
public class MessageUpMUI extends MessageBase<MessageUpMUI>
{
    @Override
    public void fromBytes(ByteBuf buffer) { }
    
    @Override
    public void toBytes(ByteBuf buffer) { }
    
    @Override
    public void handleClientSide(MessageUpMUI message, EntityPlayer player) { }
    
    @Override
    public void handleServerSide(MessageUpMUI message, EntityPlayer player) {
    	int TP = JRMCoreH.getInt(player, "jrmcTpint");
		NBTTagCompound nbt = player.getEntityData().func_74775_l("PlayerPersisted");
		int MasUI = nbt.func_74762_e("MasUI");
		int Cost = Reference.MUICost;
		// Must come first, since TP >= -1 would otherwise pass for any non-negative balance.
		if (Cost == -1) {
			player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "Sorry! This is unobtainable!"));
		} else if (TP >= Cost && MasUI == 1) {
			nbt.func_74768_a("MasUI", 2);
			player.func_146105_b(new ChatComponentText("You have bought Mastered UI Level 2"));
			JRMCoreH.setInt((JRMCoreH.getInt(player, "jrmcTpint") - Cost), player, "jrmcTpint");
			System.out.println("[JDE] " + player.func_70005_c_() + " upgraded Mastered UI to Lvl 2 for " + ConfigHandler.muiCost);
		} else if (TP < Cost && MasUI == 1) {
			player.func_146105_b(new ChatComponentText("You need " + (Cost - TP) + " TP to buy Mastered UI Level 2"));
		} else if (MasUI == 0) {
			player.func_146105_b(new ChatComponentText("Sorry but you need Mastered UI Level 1 First"));
		} else if (MasUI == 2) {
			player.func_146105_b(new ChatComponentText("You already maxed out Mastered UI"));
		}
    }
}
