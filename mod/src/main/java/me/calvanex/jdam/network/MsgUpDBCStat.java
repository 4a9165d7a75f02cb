/*
 * Spends TP to raise one DBC attribute on the server. The client builds the message from its own
 * UUID and an attribute number; toBytes and fromBytes carry that string as UTF-8, and the server
 * handler checks the UUID, then the config switch, then the TP, before writing.
 */
package me.calvanex.jdam.network;

import JinRyuu.JRMCore.JRMCoreH;

import cpw.mods.fml.common.network.ByteBufUtils;

import io.netty.buffer.ByteBuf;

import me.calvanex.jdam.config.ConfigHandler;
import me.calvanex.jdam.reference.Reference;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ChatComponentText;

/**
 * Raises one DBC attribute by ConfigHandler.indStatUp. The payload is "uuid,n" with n from 1 to 5,
 * the attribute JRMCoreH.AttrbtNbtI[n - 1]; with the Individual Stat Cost on, each point costs
 * the attribute's current value in TP.
 */
public class MsgUpDBCStat extends MessageBase<MsgUpDBCStat> {

	/**
	 * The raw payload, split only in handleServerSide.
	 */
	private String data;

	/**
	 * FML builds a message through this empty constructor before fromBytes fills it.
	 */
	public MsgUpDBCStat() {
	}

	public MsgUpDBCStat(String toSend) {
		data = toSend;
	}

	@Override
	public void fromBytes(ByteBuf buf) {
		data = ByteBufUtils.readUTF8String(buf);
	}

	@Override
	public void toBytes(ByteBuf buf) {
		ByteBufUtils.writeUTF8String(buf, data);
	}

	@Override
	public void handleClientSide(MsgUpDBCStat message, EntityPlayer player) {
	}

	@Override
	public void handleServerSide(MsgUpDBCStat message, EntityPlayer player) {
		String[] parts = message.data.split(",");
		// Only the sender's own UUID is served.
		if (!player.func_110124_au().toString().equals(parts[0])) {
			return;
		}
		int stat = Integer.parseInt(parts[1]);
		// The switch is checked after the UUID, so a message for another player is dropped
		// silently even while the feature is off.
		if (!ConfigHandler.indStat) {
			player.func_146105_b(new ChatComponentText("Individual Stat is disabled!"));
			return;
		}
		String key = JRMCoreH.AttrbtNbtI[stat - 1];
		int value = JRMCoreH.getInt(player, key);
		int TP = JRMCoreH.getInt(player, "jrmcTpint");
		// The price scales with the current value: at 50 with indStatUp 2 it costs 100 TP, and the
		// attribute becomes 52.
		int Cost = value * ConfigHandler.indStatUp;

		if (TP >= Cost) {
			JRMCoreH.setInt(value + ConfigHandler.indStatUp, player, key);
			// TP is read again at the write rather than reusing TP; the attribute is written
			// first.
			JRMCoreH.setInt((JRMCoreH.getInt(player, "jrmcTpint") - Cost), player, "jrmcTpint");
			player.func_146105_b(new ChatComponentText(
					Reference.MESSAGE_PREFIX + "You have raised your stat to " + (value + ConfigHandler.indStatUp)));
		} else {
			player.func_146105_b(new ChatComponentText(
					Reference.MESSAGE_PREFIX + "You need " + (Cost - TP) + " TP to raise this stat"));
		}
	}
}
