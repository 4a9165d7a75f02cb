/*
 * Asks the server to make the player race 3 through the shared prestige routine.
 */
package me.calvanex.jdam.proxy.prestige;

import io.netty.buffer.ByteBuf;

import me.calvanex.jdam.config.ConfigHandler;
import me.calvanex.jdam.network.MessageBase;

import net.minecraft.entity.player.EntityPlayer;

/**
 * Prestige button "Android": the player becomes JdamRace 3 for ConfigHandler.andRaceCost TP. The
 * payload is empty.
 */
public class MessagePreKai extends MessageBase<MessagePreKai> {

	@Override
	public void fromBytes(ByteBuf buf) {
	}

	@Override
	public void toBytes(ByteBuf buf) {
	}

	@Override
	public void handleClientSide(MessagePreKai message, EntityPlayer player) {
	}

	@Override
	public void handleServerSide(MessagePreKai message, EntityPlayer player) {
		// All checks, charging and chat happen in MessagePreMaj.prestige; only the race number,
		// price and name differ here.
		MessagePreMaj.prestige(player, 3, ConfigHandler.andRaceCost, "an Android");
	}
}
