// Stand-in for the host's entity renderer base.
package net.minecraft.client.renderer.entity;

import net.minecraft.entity.Entity;

public abstract class Render {
    /** Draws the entity at x, y, z relative to the camera. */
    public abstract void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks);
}
