// Stand-in for the base mod's aura lightning entity.
package JinRyuu.DragonBC.common.Npcs;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class EntityAuraLightning extends Entity {
    public EntityAuraLightning(World world) {
        super(world);
    }
}
