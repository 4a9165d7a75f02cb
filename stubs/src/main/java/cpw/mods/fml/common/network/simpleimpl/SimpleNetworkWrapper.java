// Stand-in for the host (Minecraft 1.7.10 / Forge / FML), not the real class: only the members the mod calls.
package cpw.mods.fml.common.network.simpleimpl;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.relauncher.Side;
import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;

/**
 * A channel between the client and the server inside the stand-in host. A message sent is
 * encoded into a buffer, decoded into a fresh instance and handed at once to the handler
 * registered for the other side; a reply goes back the same way.
 */
public class SimpleNetworkWrapper
{
    /** Every channel made; the host empties this at each boot. */
    public static final List<SimpleNetworkWrapper> channels = new ArrayList<SimpleNetworkWrapper>();

    public final String name;
    private final Map<Class<?>, IMessageHandler<IMessage, IMessage>> serverHandlers = new HashMap<Class<?>, IMessageHandler<IMessage, IMessage>>();
    private final Map<Class<?>, IMessageHandler<IMessage, IMessage>> clientHandlers = new HashMap<Class<?>, IMessageHandler<IMessage, IMessage>>();

    public SimpleNetworkWrapper(String name)
    {
        this.name = name;
    }

    /** Registers a handler (made through its no-argument constructor) for the message on the side that receives it. */
    @SuppressWarnings("unchecked")
    public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(Class<? extends IMessageHandler<REQ, REPLY>> handler, Class<REQ> message, int id, Side side)
    {
        // The id is not used here; handlers are found by message class, where FML keys messages by
        // that id on the wire.
        IMessageHandler<IMessage, IMessage> h = (IMessageHandler<IMessage, IMessage>) newInstance(handler);
        (side == Side.SERVER ? serverHandlers : clientHandlers).put(message, h);
    }

    /** From the client's player to its player on the server. */
    public void sendToServer(IMessage message)
    {
        EntityPlayer client = Minecraft.func_71410_x().field_71439_g;
        EntityPlayerMP player = serverPlayer(client);
        // Runs the server handler at once on the caller's thread; FML sends a packet that is
        // handled later on the network thread.
        IMessage reply = deliver(message, Side.SERVER, player);
        if (reply != null)
        {
            sendTo(reply, player);
        }
    }

    /** From the server to a player's client; only the host's own client has one. */
    public void sendTo(IMessage message, EntityPlayerMP player)
    {
        EntityPlayer client = Minecraft.func_71410_x().field_71439_g;
        // A player other than the host's own client gets nothing here, and no error, where FML
        // sends to that player's connection.
        if (client != null && player != null && client.func_110124_au().equals(player.func_110124_au()))
        {
            IMessage reply = deliver(message, Side.CLIENT, null);
            if (reply != null)
            {
                sendToServer(reply);
            }
        }
    }

    /** From the server to every client: here the host's own. */
    public void sendToAll(IMessage message)
    {
        // Reaches only the host's own client; FML sends to every connected player.
        sendTo(message, serverPlayer(Minecraft.func_71410_x().field_71439_g));
    }

    private IMessage deliver(IMessage message, Side side, EntityPlayerMP player)
    {
        IMessageHandler<IMessage, IMessage> handler = (side == Side.SERVER ? serverHandlers : clientHandlers).get(message.getClass());
        if (handler == null)
        {
            throw new IllegalArgumentException(message.getClass().getName() + " is not registered on channel " + name + " for the " + side + " side");
        }
        ByteBuf buf = Unpooled.buffer();
        message.toBytes(buf);
        IMessage copy = newInstance(message.getClass());
        copy.fromBytes(buf);
        Side old = FMLCommonHandler.instance().setEffectiveSide(side);
        try
        {
            return handler.onMessage(copy, new MessageContext(side, player == null ? null : player.field_71135_a));
        }
        finally
        {
            FMLCommonHandler.instance().setEffectiveSide(old);
        }
    }

    /** The server's player with the same id as the given client player. */
    private static EntityPlayerMP serverPlayer(EntityPlayer client)
    {
        MinecraftServer server = MinecraftServer.func_71276_C();
        if (client == null || server == null)
        {
            return null;
        }
        for (World w : server.field_71305_c)
        {
            for (EntityPlayer p : w.field_73010_i)
            {
                if (p instanceof EntityPlayerMP && p.func_110124_au().equals(client.func_110124_au()))
                {
                    return (EntityPlayerMP) p;
                }
            }
        }
        return null;
    }

    private static <T> T newInstance(Class<T> type)
    {
        try
        {
            Constructor<T> c = type.getDeclaredConstructor();
            c.setAccessible(true);
            return c.newInstance();
        }
        catch (ReflectiveOperationException e)
        {
            throw new IllegalStateException("cannot make " + type.getName() + " through its no-argument constructor", e);
        }
    }
}
