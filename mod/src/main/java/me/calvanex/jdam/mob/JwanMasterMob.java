/*
 * An EntityCreature subtype with no overrides, so all its behaviour comes from the base class; the
 * constructor only forwards the world.
 */
package me.calvanex.jdam.mob;

import net.minecraft.entity.EntityCreature;
import net.minecraft.world.World;

/**
 * The Jwan master: interacting with it opens GuiDende (JDAMEH). Drawn by RenderJwanMaster with the
 * DendeAdult model.
 */
public class JwanMasterMob extends EntityCreature {

    public JwanMasterMob(World world) {
        super(world);
    }
}
