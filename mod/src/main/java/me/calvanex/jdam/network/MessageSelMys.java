/*
 * Selects state 1 on the server behind an ownership test on the Mys value. On success the passive
 * slot is zeroed and the skill slot is kept.
 */
package me.calvanex.jdam.network;

import io.netty.buffer.ByteBuf;

import me.calvanex.jdam.reference.Reference;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ChatComponentText;

/**
 * The payload is empty. Selects state 1, Mystic; MessageAceForm does not check that it was
 * bought, so this does.
 */
public class MessageSelMys extends MessageBase<MessageSelMys> {

	@Override
	public void fromBytes(ByteBuf buf) {
	}

	@Override
	public void toBytes(ByteBuf buf) {
	}

	@Override
	public void handleClientSide(MessageSelMys message, EntityPlayer player) {
	}

	@Override
	public void handleServerSide(MessageSelMys message, EntityPlayer player) {
		NBTTagCompound nbt = player.getEntityData().func_74775_l("PlayerPersisted");
		// Any value of 1 or more passes; below that nothing is written and no chat reply is sent.
		if (nbt.func_74762_e("Mys") >= 1) {
			nbt.func_74768_a("JdamStateSelected", 1);
			nbt.func_74768_a("JdamPassiveStateSelected", 0);
			player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "Mystic has been selected"));
		}
	}
}
