/*
 * Handles a paid character reset on the server. It checks the player's TP against the configured
 * cost, leaves any active form through MessageDesForm's own server handler, writes 0 to every key
 * in RESET_KEYS in the player's persisted compound, then takes the cost from TP and reports in
 * chat and on standard output.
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
 * The Reset screen's button: for ConfigHandler.jdeResetCost TP the player leaves any active form
 * and loses the skills, forms and selections bought with JDE. The payload is empty.
 */
public class MsgJDEReset extends MessageBase<MsgJDEReset> {

	/** The keys a reset sets back to 0. */
	static final String[] RESET_KEYS = {"JdamState", "JdamPassiveState", "JdamSkillSelected",
			"JdamStateSelected", "JdamPassiveStateSelected", "JdamTR", "OveCha", "And", "AndSta",
			"MasUI", "GodKi", "DemKi", "Mys", "Des", "FalSSJ", "FSSBSkill", "NamHeaSkill", "SSRage",
			"SSRose", "QuiCha", "UltEgo", "KiRed", "LimBrk", "BeaFor", "KaioKenSt", "KKTmr"};

	@Override
	public void fromBytes(ByteBuf buf) {
	}

	@Override
	public void toBytes(ByteBuf buf) {
	}

	@Override
	public void handleClientSide(MsgJDEReset message, EntityPlayer player) {
	}

	@Override
	public void handleServerSide(MsgJDEReset message, EntityPlayer player) {
		int TP = JRMCoreH.getInt(player, "jrmcTpint");
		int Cost = ConfigHandler.jdeResetCost;

		NBTTagCompound nbt = player.getEntityData().func_74775_l("PlayerPersisted");

		// Refused before anything changes: with TP 100 and a cost of 300 the player is told they
		// need 200 TP. A cost of 0 always passes.
		if(TP < Cost){
			player.func_146105_b(new ChatComponentText(
					Reference.MESSAGE_PREFIX + "You need " + (Cost-TP) + " TP to Reset"));
			return;
		}
		// An active form, passive or Kaio-Ken is left first, which restores aura, hair and markers.
		if(nbt.func_74762_e("JdamState") > 0 || nbt.func_74762_e("JdamPassiveState") > 0 || nbt.func_74762_e("KaioKenSt") > 0){
			// This runs before the loop below, because once the keys are 0 the check above could
			// no longer see the active form.
			MessageDesForm descend = new MessageDesForm();
			descend.handleServerSide(descend, player);
		}
		for(String key : RESET_KEYS){
			nbt.func_74768_a(key, 0);
		}
		// TP is read again rather than reusing TP: 500 TP at a cost of 300 leaves 200.
		JRMCoreH.setInt((JRMCoreH.getInt(player, "jrmcTpint") - Cost), player, "jrmcTpint");
		player.func_146105_b(new ChatComponentText(
				Reference.MESSAGE_PREFIX + "Your character has been Reset"));
		System.out.println("[JDE] " + player.func_70005_c_() + " reset their character for " + Cost);
	}
}
