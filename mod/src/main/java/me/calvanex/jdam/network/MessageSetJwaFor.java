/*
 * Selects state 49 on the server, but only for a player whose name contains one fixed text. The
 * passive slot is cleared with it, and the skill slot is kept.
 */
package me.calvanex.jdam.network;

import io.netty.buffer.ByteBuf;

import me.calvanex.jdam.reference.Reference;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ChatComponentText;

/**
 * The payload is empty. Selects state 49, the personal form that GuiSelSkill offers only to
 * its named player, as MsgSelForms does for states 46 and 47.
 */
public class MessageSetJwaFor extends MessageBase<MessageSetJwaFor> {

	@Override
	public void fromBytes(ByteBuf buf) {
	}

	@Override
	public void toBytes(ByteBuf buf) {
	}

	@Override
	public void handleClientSide(MessageSetJwaFor message, EntityPlayer player) {
	}

	@Override
	public void handleServerSide(MessageSetJwaFor message, EntityPlayer player) {
		NBTTagCompound nbt = player.getEntityData().func_74775_l("PlayerPersisted");
		// A player whose name lacks the text gets no slot change and no chat reply.
		if (player.func_70005_c_().contains("ExamplePlayerB")) {
			nbt.func_74768_a("JdamStateSelected", 49);
			nbt.func_74768_a("JdamPassiveStateSelected", 0);
			player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "ExampleB Form has been selected"));
		}
	}
}
