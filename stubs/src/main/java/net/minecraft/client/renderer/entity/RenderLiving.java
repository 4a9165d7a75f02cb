// Stand-in for the host's renderer of living entities: draws its model on the stand-in GL and
// records itself as the last renderer.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.ModelBase;
import net.minecraft.entity.Entity;

import org.lwjgl.opengl.GL11;

public class RenderLiving extends Render {
    protected ModelBase field_77045_g;
    protected float field_76989_e;

    public RenderLiving(ModelBase model, float shadowSize) {
        this.field_77045_g = model;
        this.field_76989_e = shadowSize;
    }

    @Override
    public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks) {
        GL11.glPushMatrix();
        GL11.glTranslatef((float)x, (float)y, (float)z);
        // Limb and head angles are always 0 here; the real renderer interpolates them from the
        // entity.
        this.field_77045_g.func_78088_a(entity, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
        GL11.glPopMatrix();
        RenderManager.lastRender = this;
    }
}
