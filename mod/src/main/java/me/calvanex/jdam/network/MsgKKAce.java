/*
 * Advances Kaio-Ken on the server by at most one level per message. The handler reads the
 * persisted level and timer, the JRMC state, release and energy, and the skill level from the
 * skill list, then returns early on any failed rule; only the last step writes, raising KaioKenSt
 * and adding the status marker once.
 */
package me.calvanex.jdam.network;

import JinRyuu.JRMCore.JRMCoreH;

import io.netty.buffer.ByteBuf;

import me.calvanex.jdam.JdamCoreHandler;
import me.calvanex.jdam.config.ConfigHandler;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;

/**
 * Sent on every tick while the ascend key is held: starts Kaio-Ken, then raises "KaioKenSt" one
 * level a second (level n once "KKTmr", the ticks since it started, reaches 20 n) up to the
 * player's Kaio-Ken skill level. The payload is empty; the player tick keeps, drains and ends it.
 */
public class MsgKKAce extends MessageBase<MsgKKAce> {

	@Override
	public void fromBytes(ByteBuf buf) {
	}

	@Override
	public void toBytes(ByteBuf buf) {
	}

	@Override
	public void handleClientSide(MsgKKAce message, EntityPlayer player) {
	}

	@Override
	public void handleServerSide(MsgKKAce message, EntityPlayer player) {
		NBTTagCompound nbt = player.getEntityData().func_74775_l("PlayerPersisted");
		int KaioKenSt = nbt.func_74762_e("KaioKenSt");
		int KKTmr = nbt.func_74762_e("KKTmr");
		int JdamState = nbt.func_74762_e("JdamState");
		int jrmcstate = JRMCoreH.getInt(player, "jrmcState");
		int Release = JRMCoreH.getInt(player, "jrmcRelease");
		int Ki = JRMCoreH.getInt(player, "jrmcEnrgy");

		// the level follows the two-character "KK" skill prefix in this player's own "jrmcSSlts"
		int KKLvl = -1;
		// If several entries contain KK, the last one wins; with none the level stays -1, which
		// the next check refuses.
		for (String skillStr : JRMCoreH.getString(player, "jrmcSSlts").split(",")) {
			if (skillStr != null && skillStr.contains("KK")) {
				KKLvl = Integer.parseInt(skillStr.substring(2));
			}
		}

		// Stops at the skill level: with KKLvl 3 and KaioKenSt 3 nothing changes. Zero release or
		// energy also blocks it.
		if (KKLvl <= 0 || KaioKenSt >= KKLvl || Release <= 0 || Ki <= 0) {
			return;
		}
		// the player tick's rules: no Kaio-Ken in a form that forbids it, nor in any form without
		// Super Kaio-Ken
		if (JdamState > 0 && !JdamCoreHandler.useKaioken[JdamState]) {
			return;
		}
		if (!ConfigHandler.enableSKaio && (JdamState > 0 || jrmcstate > 0)) {
			return;
		}
		// At KaioKenSt 0 the first message raises it to 1 at once; at 1 the next rise waits until
		// KKTmr is at least 20, and at 2 until it is at least 40.
		if (KKTmr >= 20 * KaioKenSt) {
			nbt.func_74768_a("KaioKenSt", KaioKenSt + 1);
			// The marker is appended only if absent, so repeated rises leave one copy.
			if (JRMCoreH.getString(player, "jrmcStatusEff").indexOf("?$!_") == -1) {
				JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff") + "?$!_", player, "jrmcStatusEff");
			}
		}
	}
}
