/*
 * Sets the skill slot to 2 when the OveCha flag is at least 1. State and passive are left
 * untouched, so forms stay selected alongside it.
 */
package me.calvanex.jdam.network;

import io.netty.buffer.ByteBuf;

import me.calvanex.jdam.reference.Reference;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ChatComponentText;

/**
 * The payload is empty. Selects skill 2, Over Charge, which MessageActSkill runs; it must
 * have been bought.
 */
public class MessageSelOveCha extends MessageBase<MessageSelOveCha> {

	@Override
	public void fromBytes(ByteBuf buf) {
	}

	@Override
	public void toBytes(ByteBuf buf) {
	}

	@Override
	public void handleClientSide(MessageSelOveCha message, EntityPlayer player) {
	}

	@Override
	public void handleServerSide(MessageSelOveCha message, EntityPlayer player) {
		NBTTagCompound nbt = player.getEntityData().func_74775_l("PlayerPersisted");
		// Without the flag the request is dropped silently, with no slot change and no message.
		if (nbt.func_74762_e("OveCha") >= 1) {
			nbt.func_74768_a("JdamSkillSelected", 2);
			player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "Overcharge has been selected"));
		}
	}
}
