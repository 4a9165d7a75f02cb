/*
 * Asks the server to make the player race 2 through the shared prestige routine.
 */
package me.calvanex.jdam.proxy.prestige;

import io.netty.buffer.ByteBuf;

import me.calvanex.jdam.config.ConfigHandler;
import me.calvanex.jdam.network.MessageBase;

import net.minecraft.entity.player.EntityPlayer;

/**
 * Prestige button "Legendary": the player becomes JdamRace 2 for ConfigHandler.legendaryCost TP. The
 * payload is empty.
 */
public class MessagePreLeg extends MessageBase<MessagePreLeg> {

	@Override
	public void fromBytes(ByteBuf buf) {
	}

	@Override
	public void toBytes(ByteBuf buf) {
	}

	@Override
	public void handleClientSide(MessagePreLeg message, EntityPlayer player) {
	}

	@Override
	public void handleServerSide(MessagePreLeg message, EntityPlayer player) {
		// All checks, charging and chat happen in MessagePreMaj.prestige; only the race number,
		// price and name differ here.
		MessagePreMaj.prestige(player, 2, ConfigHandler.legendaryCost, "a Legendary Saiyan");
	}
}
