/*
 * The passive counterpart of the state selectors: it sets passive slot 1 with state slot 0, so
 * picking God Ki drops any chosen form. The skill slot stays as it was.
 */
package me.calvanex.jdam.network;

import io.netty.buffer.ByteBuf;

import me.calvanex.jdam.reference.Reference;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ChatComponentText;

/**
 * The payload is empty. Selects passive 1, God Ki; MessageAceForm checks that it was
 * bought.
 */
public class MessageSelGodKi extends MessageBase<MessageSelGodKi> {

	@Override
	public void fromBytes(ByteBuf buf) {
	}

	@Override
	public void toBytes(ByteBuf buf) {
	}

	@Override
	public void handleClientSide(MessageSelGodKi message, EntityPlayer player) {
	}

	@Override
	public void handleServerSide(MessageSelGodKi message, EntityPlayer player) {
		NBTTagCompound nbt = player.getEntityData().func_74775_l("PlayerPersisted");
		// Zeroing the state keeps at most one of state and passive selected.
		nbt.func_74768_a("JdamStateSelected", 0);
		nbt.func_74768_a("JdamPassiveStateSelected", 1);
		player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "God Ki has been selected"));
	}
}
