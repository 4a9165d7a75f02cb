/*
 * Sets the player's selected skill to 4 on the server when they own Namekian Healing, and confirms
 * it in chat.
 */
package me.calvanex.jdam.network;

import io.netty.buffer.ByteBuf;

import me.calvanex.jdam.reference.Reference;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ChatComponentText;

/**
 * The payload is empty. Selects skill 4, Namekian Healing; it must have been bought.
 */
public class MsgSelNamHea extends MessageBase<MsgSelNamHea> {

	@Override
	public void fromBytes(ByteBuf buf) {
	}

	@Override
	public void toBytes(ByteBuf buf) {
	}

	@Override
	public void handleClientSide(MsgSelNamHea message, EntityPlayer player) {
	}

	@Override
	public void handleServerSide(MsgSelNamHea message, EntityPlayer player) {
		NBTTagCompound nbt = player.getEntityData().func_74775_l("PlayerPersisted");
		// Only an owned value of exactly 1 passes; otherwise nothing changes and no message is
		// sent. The selection replaces any earlier one.
		if (nbt.func_74762_e("NamHeaSkill") == 1) {
			nbt.func_74768_a("JdamSkillSelected", 4);
			player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "Namek Healing has been selected"));
		}
	}
}
