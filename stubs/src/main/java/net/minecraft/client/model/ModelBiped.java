// Stand-in for the host's biped model: head, body and legs, posed and "drawn" on the stand-in GL.
package net.minecraft.client.model;

import net.minecraft.entity.Entity;

public class ModelBiped extends ModelBase {
    public ModelRenderer field_78116_c;
    public ModelRenderer field_78115_e;
    public ModelRenderer field_78123_h;
    public ModelRenderer field_78124_i;
    /** Item held in the left / right hand (0 none). */
    public int field_78119_l;
    public int field_78120_m;
    /** Aiming pose. */
    public boolean field_78118_o;

    /**
     * No arms or headwear are built, unlike the real biped model.
     */
    public ModelBiped() {
        this.field_78116_c = new ModelRenderer(this, 0, 0);
        this.field_78116_c.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F);
        this.field_78115_e = new ModelRenderer(this, 16, 16);
        this.field_78115_e.func_78790_a(-4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F);
        this.field_78123_h = new ModelRenderer(this, 0, 16);
        this.field_78123_h.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
        this.field_78123_h.func_78793_a(-1.9F, 12.0F, 0.0F);
        this.field_78124_i = new ModelRenderer(this, 0, 16);
        this.field_78124_i.field_78809_i = true;
        this.field_78124_i.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
        this.field_78124_i.func_78793_a(1.9F, 12.0F, 0.0F);
    }

    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        this.field_78116_c.func_78785_a(scale);
        this.field_78115_e.func_78785_a(scale);
        this.field_78123_h.func_78785_a(scale);
        this.field_78124_i.func_78785_a(scale);
    }

    @Override
    public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {
        // Only the head follows the view here; the real model also swings the limbs and poses for
        // sneaking, riding and aiming.
        this.field_78116_c.field_78796_g = netHeadYaw / (180F / (float)Math.PI);
        this.field_78116_c.field_78795_f = headPitch / (180F / (float)Math.PI);
    }
}
