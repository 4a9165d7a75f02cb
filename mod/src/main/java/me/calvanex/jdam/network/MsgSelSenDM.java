/*
 * Sets the player's selected skill to 5 on the server and confirms it in chat.
 */
package me.calvanex.jdam.network;

import io.netty.buffer.ByteBuf;

import me.calvanex.jdam.reference.Reference;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ChatComponentText;

/**
 * The payload is empty. Selects skill 5, Sense DBC Masters, which MessageActSkill runs.
 */
public class MsgSelSenDM extends MessageBase<MsgSelSenDM> {

	@Override
	public void fromBytes(ByteBuf buf) {
	}

	@Override
	public void toBytes(ByteBuf buf) {
	}

	@Override
	public void handleClientSide(MsgSelSenDM message, EntityPlayer player) {
	}

	@Override
	public void handleServerSide(MsgSelSenDM message, EntityPlayer player) {
		NBTTagCompound nbt = player.getEntityData().func_74775_l("PlayerPersisted");
		// No purchase key is read here, unlike skill 4's selection, so this always overwrites the
		// current JdamSkillSelected.
		nbt.func_74768_a("JdamSkillSelected", 5);
		player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "Sense DBC Masters has been selected"));
	}
}
