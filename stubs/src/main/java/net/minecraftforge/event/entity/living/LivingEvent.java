// Stand-in for the host (Minecraft 1.7.10 / Forge / FML), not the real class: only the members the mod calls.
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.EntityLivingBase;
import net.minecraftforge.event.entity.EntityEvent;

public class LivingEvent extends EntityEvent
{
    /**
     * Lacks Forge's entityLiving field; the entity is reachable only as entity.
     */
    public LivingEvent(EntityLivingBase entity)
    {
        super(entity);
    }
}
