// Stand-in for the host (Minecraft 1.7.10 / Forge / FML), not the real class: only the members the mod calls.
package net.minecraft.client.entity;

import net.minecraft.world.World;

/** The client's own player. */
public class EntityClientPlayerMP extends AbstractClientPlayer
{
    /**
     * The real one also takes the client, session and handlers.
     */
    public EntityClientPlayerMP(World world, String name)
    {
        super(world, name);
    }
}
