// Stand-in for the host (Minecraft 1.7.10 / Forge / FML), not the real class: only the members the mod calls.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.AxisAlignedBB;

public class World
{
    /** True for the client's world. */
    public final boolean field_72995_K;
    public final List<EntityPlayer> field_73010_i = new ArrayList<EntityPlayer>();
    public final List<Entity> loadedEntities = new ArrayList<Entity>();
    public Random field_73012_v = new Random();

    public World(boolean isRemote)
    {
        this.field_72995_K = isRemote;
    }

    /** Adds the entity (a player also to the player list). */
    public boolean func_72838_d(Entity entity)
    {
        // Sets the entity's world here; in Minecraft the entity gets it when it is constructed.
        entity.field_70170_p = this;
        loadedEntities.add(entity);
        if (entity instanceof EntityPlayer)
        {
            field_73010_i.add((EntityPlayer) entity);
        }
        // Always true, while Minecraft returns false when the chunk is not loaded or a join-world
        // handler cancels the spawn.
        return true;
    }

    /** The entities of the class whose boxes meet the box. */
    @SuppressWarnings("unchecked")
    public List func_72872_a(Class type, AxisAlignedBB box)
    {
        List found = new ArrayList();
        for (Entity e : loadedEntities)
        {
            if (type.isInstance(e) && e.field_70121_D.intersects(box))
            {
                found.add(e);
            }
        }
        return found;
    }

    public EntityPlayer func_72924_a(String name)
    {
        for (EntityPlayer p : field_73010_i)
        {
            if (p.func_70005_c_().equals(name))
            {
                return p;
            }
        }
        return null;
    }

    /** Sounds are not played in the stand-in host. */
    public void func_72956_a(Entity entity, String sound, float volume, float pitch)
    {
    }
}
