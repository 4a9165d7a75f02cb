// Stand-in for the host (Minecraft 1.7.10 / Forge / FML), not the real class: only the members the mod calls.
package cpw.mods.fml.common.network;

import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;

public enum NetworkRegistry
{
    INSTANCE;

    /**
     * Unlike FML, a repeated channel name does not throw here.
     */
    public SimpleNetworkWrapper newSimpleChannel(String name)
    {
        SimpleNetworkWrapper channel = new SimpleNetworkWrapper(name);
        SimpleNetworkWrapper.channels.add(channel);
        return channel;
    }
}
