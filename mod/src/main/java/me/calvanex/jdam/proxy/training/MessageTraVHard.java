/*
 * Stores the Very Hard training choice in the player's persisted data on the server and confirms
 * it in chat.
 */
package me.calvanex.jdam.proxy.training;

import io.netty.buffer.ByteBuf;

import me.calvanex.jdam.config.ConfigHandler;
import me.calvanex.jdam.network.MessageBase;
import me.calvanex.jdam.reference.Reference;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ChatComponentText;

/**
 * Selects the "Very Hard" custom training, kept in the player's "JdamTraining" key. Refused while
 * the config's custom training is off. The payload is empty.
 */
public class MessageTraVHard extends MessageBase<MessageTraVHard> {

	@Override
	public void fromBytes(ByteBuf buf) {
	}

	@Override
	public void toBytes(ByteBuf buf) {
	}

	@Override
	public void handleClientSide(MessageTraVHard message, EntityPlayer player) {
	}

	@Override
	public void handleServerSide(MessageTraVHard message, EntityPlayer player) {
		// The config switch is checked first, so with custom training off the stored choice is
		// left as it was.
		if (!ConfigHandler.cusTraining) {
			player.func_146105_b(new ChatComponentText("Custom Training is disabled!"));
			return;
		}
		NBTTagCompound nbt = player.getEntityData().func_74775_l("PlayerPersisted");
		// Overwrites any earlier training choice; 4 is the value that stands for Very Hard.
		nbt.func_74768_a("JdamTraining", 4);
		player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "Very Hard Training has been selected"));
	}
}
