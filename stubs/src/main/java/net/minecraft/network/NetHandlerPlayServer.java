// Stand-in for the host (Minecraft 1.7.10 / Forge / FML), not the real class: only the members the mod calls.
package net.minecraft.network;

import net.minecraft.entity.player.EntityPlayerMP;

/** A player's connection to the server. */
public class NetHandlerPlayServer
{
    public EntityPlayerMP field_147369_b;

    /**
     * Takes only the player, while Minecraft's constructor also needs the server and network
     * manager.
     */
    public NetHandlerPlayServer(EntityPlayerMP player)
    {
        this.field_147369_b = player;
    }
}
