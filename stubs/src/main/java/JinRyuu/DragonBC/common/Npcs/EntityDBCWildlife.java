// Stand-in for the base mod's wild animals: a creature with a fixed maximum health.
package JinRyuu.DragonBC.common.Npcs;

import net.minecraft.entity.EntityCreature;
import net.minecraft.world.World;

public class EntityDBCWildlife extends EntityCreature {
    private float maxHealth = 20.0F;

    public EntityDBCWildlife(World world) {
        super(world);
    }

    /**
     * Always 20 here; in Minecraft the maximum health comes from the entity's max-health
     * attribute.
     */
    public float func_110138_aP() {
        return this.maxHealth;
    }
}
