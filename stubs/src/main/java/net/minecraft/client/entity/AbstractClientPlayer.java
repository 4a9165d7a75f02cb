// Stand-in for the host (Minecraft 1.7.10 / Forge / FML), not the real class: only the members the mod calls.
package net.minecraft.client.entity;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class AbstractClientPlayer extends EntityPlayer
{
    /**
     * The real constructor takes a GameProfile.
     */
    public AbstractClientPlayer(World world, String name)
    {
        super(world, name);
    }
}
