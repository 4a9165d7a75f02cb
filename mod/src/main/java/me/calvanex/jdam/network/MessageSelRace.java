/*
 * Stores state 11 unconditionally and clears the passive slot, replacing any earlier state or
 * passive choice. The skill slot is kept and nothing is charged.
 */
package me.calvanex.jdam.network;

import io.netty.buffer.ByteBuf;

import me.calvanex.jdam.reference.Reference;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ChatComponentText;

/**
 * The payload is empty. Selects state 11, the racial form chain of MessageAceForm.
 */
public class MessageSelRace extends MessageBase<MessageSelRace> {

	@Override
	public void fromBytes(ByteBuf buf) {
	}

	@Override
	public void toBytes(ByteBuf buf) {
	}

	@Override
	public void handleClientSide(MessageSelRace message, EntityPlayer player) {
	}

	@Override
	public void handleServerSide(MessageSelRace message, EntityPlayer player) {
		NBTTagCompound nbt = player.getEntityData().func_74775_l("PlayerPersisted");
		nbt.func_74768_a("JdamStateSelected", 11);
		// Zeroed because these messages never leave a state and a passive both selected.
		nbt.func_74768_a("JdamPassiveStateSelected", 0);
		player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "Racial Form has been selected"));
	}
}
