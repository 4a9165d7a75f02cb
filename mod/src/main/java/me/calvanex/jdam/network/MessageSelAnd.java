/*
 * Writes only the skill slot and leaves the state and passive slots as they are, so a selected
 * form survives choosing this skill. The client handler is empty.
 */
package me.calvanex.jdam.network;

import io.netty.buffer.ByteBuf;

import me.calvanex.jdam.reference.Reference;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ChatComponentText;

/**
 * The payload is empty. Selects skill 3, the Android Stamina toggle of MessageActSkill; it
 * must have been bought.
 */
public class MessageSelAnd extends MessageBase<MessageSelAnd> {

	@Override
	public void fromBytes(ByteBuf buf) {
	}

	@Override
	public void toBytes(ByteBuf buf) {
	}

	@Override
	public void handleClientSide(MessageSelAnd message, EntityPlayer player) {
	}

	@Override
	public void handleServerSide(MessageSelAnd message, EntityPlayer player) {
		NBTTagCompound nbt = player.getEntityData().func_74775_l("PlayerPersisted");
		// Without the And flag the request is dropped, with no slot change and no chat reply.
		if (nbt.func_74762_e("And") >= 1) {
			nbt.func_74768_a("JdamSkillSelected", 3);
			player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "Android Stamina has been selected"));
		}
	}
}
