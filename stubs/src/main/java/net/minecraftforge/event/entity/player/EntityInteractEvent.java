// Stand-in for the host (Minecraft 1.7.10 / Forge / FML), not the real class: only the members the mod calls.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;

/** A player right-clicks an entity. */
public class EntityInteractEvent extends PlayerEvent
{
    /**
     * Forge marks this event cancelable; this stub does not.
     */
    public final Entity target;

    public EntityInteractEvent(EntityPlayer player, Entity target)
    {
        super(player);
        this.target = target;
    }
}
