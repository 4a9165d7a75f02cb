/*
 * Toggles one persisted int on the server, writing 1 over 0 and 0 over 1, with a chat line for
 * each. Nothing is bought or checked, and the client handler is empty.
 */
package me.calvanex.jdam.network;

import io.netty.buffer.ByteBuf;

import me.calvanex.jdam.reference.Reference;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ChatComponentText;

/**
 * The Mastery Forms button: switches the player's "MasForm" flag on or off. The payload is empty.
 */
public class MessageMasForm extends MessageBase<MessageMasForm> {

	@Override
	public void fromBytes(ByteBuf buf) {
	}

	@Override
	public void toBytes(ByteBuf buf) {
	}

	@Override
	public void handleClientSide(MessageMasForm message, EntityPlayer player) {
	}

	@Override
	public void handleServerSide(MessageMasForm message, EntityPlayer player) {
		NBTTagCompound nbt = player.getEntityData().func_74775_l("PlayerPersisted");
		int MasForm = nbt.func_74762_e("MasForm");

		if (MasForm == 0){
			nbt.func_74768_a("MasForm", 1);
			player.func_146105_b(new ChatComponentText(
					Reference.MESSAGE_PREFIX + "You have enabled your Mastery Forms"));
		}else if (MasForm == 1){
			nbt.func_74768_a("MasForm", 0);
			player.func_146105_b(new ChatComponentText(
					Reference.MESSAGE_PREFIX + "You have disabled your Mastery Forms"));
		}
	}
}
