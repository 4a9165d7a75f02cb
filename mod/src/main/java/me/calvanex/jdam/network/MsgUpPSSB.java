/*
 * Buys the next level of the FSSBSkill chain on the server by spending training points. The
 * message carries no data, so both byte methods and the client handler are empty, and
 * handleServerSide does all the work with the sending player. It reads the current TP and level
 * once, compares them with costs from ConfigHandler, and on success raises the level in the
 * persisted NBT, deducts the cost and prints the purchase to standard output.
 */
package me.calvanex.jdam.network;

import JinRyuu.JRMCore.JRMCoreH;

import io.netty.buffer.ByteBuf;

import me.calvanex.jdam.config.ConfigHandler;
import me.calvanex.jdam.reference.Reference;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ChatComponentText;

public class MsgUpPSSB  extends MessageBase<MsgUpPSSB>
{
    @Override
    public void fromBytes(ByteBuf buffer) { }
    
    @Override
    public void toBytes(ByteBuf buffer) { }
    
    @Override
    public void handleClientSide(MsgUpPSSB message, EntityPlayer player) { }
    
    @Override
    public void handleServerSide(MsgUpPSSB message, EntityPlayer player) {
    	// TP and FSSBSkill are read once before any check, so every later block sees the values as
    	// they were when the message arrived.
    	int TP = JRMCoreH.getInt(player, "jrmcTpint");
		NBTTagCompound nbt = player.getEntityData().func_74775_l("PlayerPersisted");
		int FSSBSkill = nbt.func_74762_e("FSSBSkill");
		// Levels 1 to 3 cost pssbCost, level 4 costs ssb2Cost and level 5 costs ssb3Cost; with
		// pssbCost 500 and 700 TP, a level 1 player pays 500 and ends on 200 TP at level 2.
		int Cost = ConfigHandler.pssbCost;
		int Cost2 = ConfigHandler.ssb2Cost;
		int Cost3 = ConfigHandler.ssb3Cost;
		// A pssbCost of -1 blocks the whole chain, including the steps priced by ssb2Cost and
		// ssb3Cost.
		if (ConfigHandler.pssbCost == -1) {
			player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "Sorry! This is unobtainable!"));
		} else {
			// FSSBSkill is not re-read after the write, so one message buys at most one level even
			// when TP would cover several.
			if (TP >= ConfigHandler.pssbCost && FSSBSkill == 1) {
				nbt.func_74768_a("FSSBSkill", 2);
				player.func_146105_b(new ChatComponentText("You have bought Perfected Super Saiyan Blue Level 2"));
				// The deduction re-reads jrmcTpint instead of using TP, so it subtracts from the
				// value stored at this moment.
				JRMCoreH.setInt((JRMCoreH.getInt(player, "jrmcTpint") - Cost), player, "jrmcTpint");
                System.out.println("[JDE] " + player.func_70005_c_() + " upgraded SSB Ascended to Lvl 2 for " + ConfigHandler.pssbCost);
			} else if (TP < Cost && FSSBSkill == 1) {
				// The shortfall is Cost minus TP; for example, 300 TP against a cost of 500
				// reports 200.
				player.func_146105_b(new ChatComponentText("You need " + (Cost - TP) + " TP to buy Perfected Super Saiyan Blue Level 2"));
			}
			if (TP >= ConfigHandler.pssbCost && FSSBSkill == 2) {
				nbt.func_74768_a("FSSBSkill", 3);
				player.func_146105_b(new ChatComponentText("You have bought Perfected Super Saiyan Blue Level 3"));
				JRMCoreH.setInt((JRMCoreH.getInt(player, "jrmcTpint") - Cost), player, "jrmcTpint");
                System.out.println("[JDE] " + player.func_70005_c_() + " upgraded SSB Ascended to Lvl 3 for " + ConfigHandler.pssbCost);
			} else if (TP < Cost && FSSBSkill == 2) {
				player.func_146105_b(new ChatComponentText("You need " + (Cost - TP) + " TP to buy Perfected Super Saiyan Blue Level 3"));
			}
			if (TP >= ConfigHandler.pssbCost && FSSBSkill == 3) {
				nbt.func_74768_a("FSSBSkill", 4);
				player.func_146105_b(new ChatComponentText("You have bought Full Power SSBlue Level 4"));
				JRMCoreH.setInt((JRMCoreH.getInt(player, "jrmcTpint") - Cost), player, "jrmcTpint");
                System.out.println("[JDE] " + player.func_70005_c_() + " upgraded SSB Ascended to Lvl 4 for " + ConfigHandler.pssbCost);
			} else if (TP < Cost && FSSBSkill == 3) {
				player.func_146105_b(new ChatComponentText("You need " + (Cost - TP) + " TP to buy Full Power SSBlue Level 4"));
			}
			if (TP >= Cost2 && FSSBSkill == 4) {
				nbt.func_74768_a("FSSBSkill", 5);
				player.func_146105_b(new ChatComponentText("You have bought SSBlue 2"));
				JRMCoreH.setInt((JRMCoreH.getInt(player, "jrmcTpint") - Cost2), player, "jrmcTpint");
                System.out.println("[JDE] " + player.func_70005_c_() + " upgraded SSB Ascended to Lvl 5 for " + Cost2);
			} else if (TP < Cost2 && FSSBSkill == 4) {
				player.func_146105_b(new ChatComponentText("You need " + (Cost2 - TP) + " TP to buy SSBlue 2"));
			}
			if (TP >= Cost3 && FSSBSkill == 5) {
				nbt.func_74768_a("FSSBSkill", 6);
				player.func_146105_b(new ChatComponentText("You have bought SSBlue 3"));
				JRMCoreH.setInt((JRMCoreH.getInt(player, "jrmcTpint") - Cost3), player, "jrmcTpint");
                System.out.println("[JDE] " + player.func_70005_c_() + " upgraded SSB Ascended to Lvl 6 for " + Cost3);
			} else if (TP < Cost3 && FSSBSkill == 5) {
				player.func_146105_b(new ChatComponentText("You need " + (Cost3 - TP) + " TP to buy SSBlue 3"));
			} else if (FSSBSkill == 0) {
				player.func_146105_b(new ChatComponentText("Sorry but you need Perfected Super Saiyan Blue Level 1 First"));
			} else if (FSSBSkill == 6) {
				player.func_146105_b(new ChatComponentText("You already maxed out Ascended SSB"));
			}
		}
    }
}
