// Stand-in for the host (Minecraft 1.7.10 / Forge / FML), not the real class: only the members the mod calls.
package net.minecraft.entity;

import net.minecraft.world.World;

public class EntityLiving extends EntityLivingBase
{
    public EntityLiving(World world)
    {
        // The real constructor also builds the AI task lists and the navigator.
        super(world);
    }
}
