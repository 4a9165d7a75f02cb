/*
 * Reports each DBC form's stored mastery timer next to its configured target, one chat line per
 * form.
 */
package me.calvanex.jdam.network;

import io.netty.buffer.ByteBuf;

import me.calvanex.jdam.config.ConfigHandler;
import me.calvanex.jdam.reference.Reference;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ChatComponentText;

/**
 * Skill 5, "Sense DBC Mastery", sent by MessageActSkill on the server: tells the player how far
 * each DBC form's mastery timer has run against the time the config sets for it. The payload is
 * empty.
 */
public class MsgSenDBCMas extends MessageBase<MsgSenDBCMas> {

	@Override
	public void fromBytes(ByteBuf buf) {
	}

	@Override
	public void toBytes(ByteBuf buf) {
	}

	@Override
	public void handleClientSide(MsgSenDBCMas message, EntityPlayer player) {
	}

	@Override
	public void handleServerSide(MsgSenDBCMas message, EntityPlayer player) {
		NBTTagCompound nbt = player.getEntityData().func_74775_l("PlayerPersisted");
		// forms and times are parallel: index i pairs a name with its config time, so both arrays
		// must change together.
		String[] forms = {"SSJ2", "SSJ3", "SSJ4", "SSG", "SSBE"};
		int[] times = {ConfigHandler.ssj2MasTmr, ConfigHandler.ssj3MasTmr, ConfigHandler.ssj4MasTmr,
				ConfigHandler.ssgMasTmr, ConfigHandler.ssbeMasTmr};
		for (int i = 0; i < forms.length; i++) {
			// The key is the name plus MasTimer, as SSJ2MasTimer; a missing key reads as 0, giving
			// a line like SSJ2 Mastery: 0/600 when the config sets 600.
			player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + forms[i] + " Mastery: "
					+ nbt.func_74762_e(forms[i] + "MasTimer") + "/" + times[i]));
		}
	}
}
