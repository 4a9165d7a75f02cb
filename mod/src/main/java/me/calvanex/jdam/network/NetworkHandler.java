/*
 * Sets up the mod's single FML channel and routes messages through it. init creates the channel
 * and registers each message with a discriminator taken from a running counter, so ids depend on
 * call order and both sides must register the same list in the same order. sendToServer and
 * sendToClient share the static replyTo. StateRequestHandler sets it while the stats request is
 * handled, so that a server-side send reaches the right player, and clears it afterwards.
 */
package me.calvanex.jdam.network;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import cpw.mods.fml.relauncher.Side;

import me.calvanex.jdam.Main;
import me.calvanex.jdam.proxy.MessageSendStringState;
import me.calvanex.jdam.proxy.MessageSendStringStateC;
import me.calvanex.jdam.proxy.prestige.MessagePreKai;
import me.calvanex.jdam.proxy.prestige.MessagePreLeg;
import me.calvanex.jdam.proxy.prestige.MessagePreMaj;
import me.calvanex.jdam.proxy.training.MessageTraVHard;

import net.minecraft.entity.player.EntityPlayerMP;

/**
 * The mod's one channel. Main calls init at start-up; every message is registered here for the
 * side that handles it.
 */
public class NetworkHandler
{
    /**
     * Null until init has run; every send goes through it.
     */
    public static SimpleNetworkWrapper INSTANCE;

    /** The player whose message the server is handling now: replies and nested sends are for them. */
    static EntityPlayerMP replyTo;

    /**
     * Must run once, before any send, on client and server alike, so that both hold the same
     * table.
     */
    public static void init()
    {
        // The mod id names the channel, and both ends find each other by that name.
        INSTANCE = NetworkRegistry.INSTANCE.newSimpleChannel(Main.MODID);
        // Discriminators are handed out from 0 in registration order; inserting or removing a line
        // renumbers every message after it.
        int id = 0;

        // client to server
        INSTANCE.registerMessage(StateRequestHandler.class, MessageSendStringState.class, id++, Side.SERVER);
        INSTANCE.registerMessage(MessageAceForm.class, MessageAceForm.class, id++, Side.SERVER);
        INSTANCE.registerMessage(MessageActSkill.class, MessageActSkill.class, id++, Side.SERVER);
        INSTANCE.registerMessage(MessageBuyDes.class, MessageBuyDes.class, id++, Side.SERVER);
        INSTANCE.registerMessage(MessageBuyGodKi.class, MessageBuyGodKi.class, id++, Side.SERVER);
        INSTANCE.registerMessage(MessageBuyMys.class, MessageBuyMys.class, id++, Side.SERVER);
        INSTANCE.registerMessage(MsgUpPSSB.class, MsgUpPSSB.class, id++, Side.SERVER);
        INSTANCE.registerMessage(MessageUpRace.class, MessageUpRace.class, id++, Side.SERVER);
        // MsgUpSkill, MsgSelForms and MsgBuyRage register nested handler classes; the other
        // messages handle themselves.
        INSTANCE.registerMessage(MsgUpSkill.MyMessageHandler.class, MsgUpSkill.class, id++, Side.SERVER);
        INSTANCE.registerMessage(MsgSelForms.MyMessageHandler.class, MsgSelForms.class, id++, Side.SERVER);
        INSTANCE.registerMessage(MessageDesForm.class, MessageDesForm.class, id++, Side.SERVER);
        INSTANCE.registerMessage(MsgJDEReset.class, MsgJDEReset.class, id++, Side.SERVER);
        INSTANCE.registerMessage(MsgKKAce.class, MsgKKAce.class, id++, Side.SERVER);
        INSTANCE.registerMessage(MsgSenDBCMas.class, MsgSenDBCMas.class, id++, Side.SERVER);
        INSTANCE.registerMessage(MessageMasForm.class, MessageMasForm.class, id++, Side.SERVER);
        INSTANCE.registerMessage(MsgUpDBCStat.class, MsgUpDBCStat.class, id++, Side.SERVER);
        INSTANCE.registerMessage(MessagePreMaj.class, MessagePreMaj.class, id++, Side.SERVER);
        INSTANCE.registerMessage(MessagePreLeg.class, MessagePreLeg.class, id++, Side.SERVER);
        INSTANCE.registerMessage(MessagePreKai.class, MessagePreKai.class, id++, Side.SERVER);
        INSTANCE.registerMessage(MessageTraVHard.class, MessageTraVHard.class, id++, Side.SERVER);
        // shop and selection messages
        INSTANCE.registerMessage(MessageBuyOveCha.class, MessageBuyOveCha.class, id++, Side.SERVER);
        INSTANCE.registerMessage(MessageBuyAnd.class, MessageBuyAnd.class, id++, Side.SERVER);
        INSTANCE.registerMessage(MessageBuyMUI.class, MessageBuyMUI.class, id++, Side.SERVER);
        INSTANCE.registerMessage(MessageUpMUI.class, MessageUpMUI.class, id++, Side.SERVER);
        INSTANCE.registerMessage(MessageBuyPSSB.class, MessageBuyPSSB.class, id++, Side.SERVER);
        INSTANCE.registerMessage(MsgBuyNamHea.class, MsgBuyNamHea.class, id++, Side.SERVER);
        INSTANCE.registerMessage(MessageSelInsTra.class, MessageSelInsTra.class, id++, Side.SERVER);
        INSTANCE.registerMessage(MessageSelOveCha.class, MessageSelOveCha.class, id++, Side.SERVER);
        INSTANCE.registerMessage(MessageSelAnd.class, MessageSelAnd.class, id++, Side.SERVER);
        INSTANCE.registerMessage(MessageDeselSkill.class, MessageDeselSkill.class, id++, Side.SERVER);
        INSTANCE.registerMessage(MsgSelSenDM.class, MsgSelSenDM.class, id++, Side.SERVER);
        INSTANCE.registerMessage(MsgSelNamHea.class, MsgSelNamHea.class, id++, Side.SERVER);
        INSTANCE.registerMessage(MessageSelRace.class, MessageSelRace.class, id++, Side.SERVER);
        INSTANCE.registerMessage(MessageSelGodKi.class, MessageSelGodKi.class, id++, Side.SERVER);
        INSTANCE.registerMessage(MessageSelMys.class, MessageSelMys.class, id++, Side.SERVER);
        INSTANCE.registerMessage(MessageSelDes.class, MessageSelDes.class, id++, Side.SERVER);
        INSTANCE.registerMessage(MessageSelMUI.class, MessageSelMUI.class, id++, Side.SERVER);
        INSTANCE.registerMessage(MessageSelFSSJ.class, MessageSelFSSJ.class, id++, Side.SERVER);
        INSTANCE.registerMessage(MessageSetJwaFor.class, MessageSetJwaFor.class, id++, Side.SERVER);
        INSTANCE.registerMessage(MsgBuyRage.MyMessageHandler.class, MsgBuyRage.class, id++, Side.SERVER);

        // server to client
        INSTANCE.registerMessage(MessageSendStringStateC.MyMessageHandlerC.class, MessageSendStringStateC.class, id++, Side.CLIENT);
    }

    /**
     * Sends a message to the server. Called from a server handler (a message that sends another),
     * it is handled at once for the same player. Otherwise it goes over the client's connection,
     * as FML sends it, also when a tick of the single-player server sends it; a dedicated server
     * has no client and sends nothing.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void sendToServer(IMessage msg)
    {
        // All three conditions are needed: a reply target, a message that carries its own server
        // handler, and a server thread. The handler receives the message itself as its argument.
        if (replyTo != null && msg instanceof MessageBase && FMLCommonHandler.instance().getEffectiveSide() == Side.SERVER)
        {
            ((MessageBase) msg).handleServerSide(msg, replyTo);
        }
        else if (FMLCommonHandler.instance().getSide() == Side.CLIENT)
        {
            // This branch is also reached by a message without its own server handler, as long as
            // the physical side is the client.
            INSTANCE.sendToServer(msg);
        }
    }

    /** The stats request's handler, run with its sender as the player sendToClient answers. */
    public static class StateRequestHandler extends MessageSendStringState.MyMessageHandler
    {
        @Override
        public IMessage onMessage(MessageSendStringState message, MessageContext ctx)
        {
            // field_147369_b is the player entity on the sender's server connection.
            replyTo = ctx.getServerHandler().field_147369_b;
            try
            {
                // Whatever the parent handler returns is FML's reply, sent back to the same
                // player.
                return super.onMessage(message, ctx);
            }
            finally
            {
                // Cleared in finally, so an exception in the request cannot leave a stale player
                // behind for later sends.
                replyTo = null;
            }
        }
    }

    /** Sends a server reply to the player whose message is being handled. */
    public static void sendToClient(IMessage msg)
    {
        // Outside a handled request the message is dropped without error.
        if (replyTo != null)
        {
            // replyTo is an EntityPlayerMP, the type sendTo takes.
            INSTANCE.sendTo(msg, replyTo);
        }
    }
}
