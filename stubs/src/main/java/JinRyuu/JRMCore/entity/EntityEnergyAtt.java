// Stand-in for the base mod's energy-attack projectile.
package JinRyuu.JRMCore.entity;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class EntityEnergyAtt extends Entity {
    public EntityEnergyAtt(World world) {
        super(world);
    }
}
