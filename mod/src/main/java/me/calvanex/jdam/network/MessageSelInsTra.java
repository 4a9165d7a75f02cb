/*
 * Writes skill 1 into the skill slot on every request, replacing any earlier skill such as
 * Overcharge or Android Stamina. The state and passive slots are untouched, and the client handler
 * does nothing.
 */
package me.calvanex.jdam.network;

import io.netty.buffer.ByteBuf;

import me.calvanex.jdam.reference.Reference;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ChatComponentText;

/**
 * The payload is empty. Selects skill 1, Instant Transmission, in "JdamSkillSelected".
 */
public class MessageSelInsTra extends MessageBase<MessageSelInsTra> {

	@Override
	public void fromBytes(ByteBuf buf) {
	}

	@Override
	public void toBytes(ByteBuf buf) {
	}

	@Override
	public void handleClientSide(MessageSelInsTra message, EntityPlayer player) {
	}

	@Override
	public void handleServerSide(MessageSelInsTra message, EntityPlayer player) {
		NBTTagCompound nbt = player.getEntityData().func_74775_l("PlayerPersisted");
		nbt.func_74768_a("JdamSkillSelected", 1);
		player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "Instant Transmission has been selected"));
	}
}
