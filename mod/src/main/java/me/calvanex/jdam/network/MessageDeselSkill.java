/*
 * Resets the skill, state and passive slots in the player's persisted data to 0 in one step and
 * confirms in chat. No ownership or cost is involved, and the client handler does nothing.
 */
package me.calvanex.jdam.network;

import io.netty.buffer.ByteBuf;

import me.calvanex.jdam.reference.Reference;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ChatComponentText;

/**
 * The payload is empty. Clears the selected skill, state and passive state.
 */
public class MessageDeselSkill extends MessageBase<MessageDeselSkill> {

	@Override
	public void fromBytes(ByteBuf buf) {
	}

	@Override
	public void toBytes(ByteBuf buf) {
	}

	@Override
	public void handleClientSide(MessageDeselSkill message, EntityPlayer player) {
	}

	@Override
	public void handleServerSide(MessageDeselSkill message, EntityPlayer player) {
		NBTTagCompound nbt = player.getEntityData().func_74775_l("PlayerPersisted");
		// 0 is the value the select messages write into a slot they clear, so it stands for
		// nothing selected.
		nbt.func_74768_a("JdamSkillSelected", 0);
		nbt.func_74768_a("JdamStateSelected", 0);
		nbt.func_74768_a("JdamPassiveStateSelected", 0);
		player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "Skills and Forms have been deselected"));
	}
}
