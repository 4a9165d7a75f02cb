// Stand-in for the host (Minecraft 1.7.10 / Forge / FML), not the real class: only the members the mod calls.
package cpw.mods.fml.common.network.simpleimpl;

import cpw.mods.fml.relauncher.Side;
import net.minecraft.network.NetHandlerPlayServer;

public class MessageContext
{
    public final Side side;
    private final NetHandlerPlayServer serverHandler;

    public MessageContext(Side side, NetHandlerPlayServer serverHandler)
    {
        this.side = side;
        this.serverHandler = serverHandler;
    }

    /** The sending player's connection, on the server side. */
    public NetHandlerPlayServer getServerHandler()
    {
        return serverHandler;
    }
}
