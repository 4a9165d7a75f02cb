// Stand-in for the host's player renderer: a living-entity renderer with a biped model.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.ModelBiped;

public class RenderPlayer extends RenderLiving {
    public RenderPlayer() {
        super(new ModelBiped(), 0.5F);
    }
}
