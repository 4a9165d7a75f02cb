/*
 * A RenderLiving subtype that adds nothing; the model and shadow size given to the constructor go
 * unchanged to the base renderer.
 */
package me.calvanex.jdam.mob;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.entity.RenderLiving;

/**
 * Draws the Jwan master mob with the model ClientProxy hands in.
 */
public class RenderJwanMaster extends RenderLiving {

    public RenderJwanMaster(ModelBase model, float shadowSize) {
        super(model, shadowSize);
    }
}
