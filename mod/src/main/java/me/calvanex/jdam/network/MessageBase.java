/*
 * Gives each message a single dispatch point: onMessage checks which side received it, calls the
 * matching abstract handler, and always returns null, so no reply message is sent back. Subclasses
 * must implement both handlers, even when one of them is left empty.
 */
package me.calvanex.jdam.network;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.relauncher.Side;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;

/**
 * Base of the mod's messages: each message is its own handler. A received message goes to
 * handleServerSide with the sending player, or to handleClientSide with the client's own player.
 */
public abstract class MessageBase<T extends IMessage> implements IMessage, IMessageHandler<T, IMessage>
{
    public abstract void handleClientSide(T message, EntityPlayer player);

    public abstract void handleServerSide(T message, EntityPlayer player);

    @Override
    public IMessage onMessage(T message, MessageContext ctx)
    {
        if (ctx.side == Side.SERVER)
        {
            // Published in the static NetworkHandler.replyTo before the handler runs, so code the
            // handler calls can reach the sender without it being passed along.
            NetworkHandler.replyTo = ctx.getServerHandler().field_147369_b;
            try
            {
                handleServerSide(message, NetworkHandler.replyTo);
            }
            finally
            {
                // Cleared in finally so a handler that throws cannot leave a stale player in the
                // shared field for later messages.
                NetworkHandler.replyTo = null;
            }
        }
        else
        {
            handleClientSide(message, ClientPlayer.get());
        }
        return null;
    }

    /** Looked up only on the client, so a dedicated server never loads the client classes. */
    private static class ClientPlayer
    {
        static EntityPlayer get()
        {
            return Minecraft.func_71410_x().field_71439_g;
        }
    }
}
