// Stand-in for the host (Minecraft 1.7.10 / Forge / FML), not the real class: only the members the mod calls.
package net.minecraftforge.client.event;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class RenderPlayerEvent extends PlayerEvent
{
    public RenderPlayerEvent(EntityPlayer player)
    {
        super(player);
    }

    /** Before the player is drawn; canceling it skips the host's own drawing. */
    public static class Pre extends RenderPlayerEvent
    {
        public Pre(EntityPlayer player)
        {
            super(player);
        }
    }
}
