// Stand-in for the host's model base class: a model draws nothing here, it only keeps its pose.
package net.minecraft.client.model;

import net.minecraft.entity.Entity;

public abstract class ModelBase {
    /** Swing progress of the arm, 0 when not swinging. */
    public float field_78095_p;
    /** True while the entity rides another one. */
    public boolean field_78093_q;
    /** Texture sheet width and height. */
    public int field_78090_t = 64;
    public int field_78089_u = 32;

    /** Draws the model for the entity. */
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {}

    /** Sets the parts' angles for this frame. */
    public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {}
}
