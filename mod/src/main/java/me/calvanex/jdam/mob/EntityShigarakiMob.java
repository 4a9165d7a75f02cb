/*
 * A hostile mob type that adds nothing to EntityMob; its only constructor passes the world to the
 * base class.
 */
package me.calvanex.jdam.mob;

import net.minecraft.entity.monster.EntityMob;
import net.minecraft.world.World;

/**
 * The Shigaraki mob, drawn by RenderShigaraki with the AniTest2 model.
 */
public class EntityShigarakiMob extends EntityMob {

    public EntityShigarakiMob(World world) {
        super(world);
    }
}
