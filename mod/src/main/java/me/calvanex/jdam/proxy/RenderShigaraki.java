/*
 * Renders a living mob with a given model and shadow size, adding nothing to RenderLiving's
 * drawing.
 */
package me.calvanex.jdam.proxy;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.entity.RenderLiving;

/**
 * Draws the Shigaraki mob with the model ClientProxy hands in.
 */
public class RenderShigaraki extends RenderLiving {

    public RenderShigaraki(ModelBase model, float shadowSize) {
        super(model, shadowSize);
    }
}
