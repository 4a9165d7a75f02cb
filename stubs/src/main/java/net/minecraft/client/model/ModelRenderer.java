// Stand-in for the host's model part: keeps its pivot, angles and children; there is no mesh, and
// drawing only issues the (no-op) GL calls.
package net.minecraft.client.model;

import java.util.ArrayList;
import java.util.List;

import org.lwjgl.opengl.GL11;

public class ModelRenderer {
    /** Pivot point. */
    public float field_78800_c;
    public float field_78797_d;
    public float field_78798_e;
    /** Rotation about x, y and z, in radians. */
    public float field_78795_f;
    public float field_78796_g;
    public float field_78808_h;
    /** Mirrored texture. */
    public boolean field_78809_i;
    public List<ModelRenderer> field_78805_m;

    /**
     * The model and texture offsets are ignored; the real part adds itself to the model's box
     * list.
     */
    public ModelRenderer(ModelBase model, int textureOffsetX, int textureOffsetY) {}

    public void func_78793_a(float x, float y, float z) {
        this.field_78800_c = x;
        this.field_78797_d = y;
        this.field_78798_e = z;
    }

    /** Adds a box (offset, size, inflate); there is no mesh to build here. */
    public void func_78790_a(float x, float y, float z, int width, int height, int depth, float inflate) {}

    public void func_78792_a(ModelRenderer child) {
        if (this.field_78805_m == null) {
            this.field_78805_m = new ArrayList<ModelRenderer>();
        }
        this.field_78805_m.add(child);
    }

    public void func_78785_a(float scale) {
        // Always pushes and rotates; the real part skips hidden parts and draws a display list.
        GL11.glPushMatrix();
        GL11.glTranslatef(this.field_78800_c * scale, this.field_78797_d * scale, this.field_78798_e * scale);
        GL11.glRotatef(this.field_78808_h * (180F / (float)Math.PI), 0.0F, 0.0F, 1.0F);
        GL11.glRotatef(this.field_78796_g * (180F / (float)Math.PI), 0.0F, 1.0F, 0.0F);
        GL11.glRotatef(this.field_78795_f * (180F / (float)Math.PI), 1.0F, 0.0F, 0.0F);
        if (this.field_78805_m != null) {
            for (ModelRenderer child : this.field_78805_m) {
                child.func_78785_a(scale);
            }
        }
        GL11.glPopMatrix();
    }
}
