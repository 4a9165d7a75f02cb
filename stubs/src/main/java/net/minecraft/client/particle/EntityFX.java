// Stand-in for the host's particle: a plain entity that moves by its motion, ages and dies at its
// lifetime; drawing it does nothing.
package net.minecraft.client.particle;

import net.minecraft.client.renderer.Tessellator;
import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class EntityFX extends Entity {
    /** Camera position of the frame, subtracted from the interpolated particle position. */
    public static double field_70556_an;
    public static double field_70554_ao;
    public static double field_70555_ap;
    /** Age and lifetime in ticks. */
    protected int field_70546_d;
    protected int field_70547_e;
    protected float field_70544_f;
    /** Colour. */
    protected float field_70552_h = 1.0F;
    protected float field_70553_i = 1.0F;
    protected float field_70551_j = 1.0F;

    public EntityFX(World world, double x, double y, double z, double motionX, double motionY, double motionZ) {
        super(world);
        this.func_70107_b(x, y, z);
        this.field_70169_q = x;
        this.field_70167_r = y;
        this.field_70166_s = z;
        // Motion is kept exactly and the lifetime is fixed at 20; the real particle adds random
        // jitter to both and to its scale.
        this.field_70159_w = motionX;
        this.field_70181_x = motionY;
        this.field_70179_y = motionZ;
        this.field_70544_f = 1.0F;
        this.field_70547_e = 20;
    }

    /** Picks the tile of the particle sheet; there is no sheet here. */
    public void func_70536_a(int index) {}

    public void func_70538_b(float r, float g, float b) {
        this.field_70552_h = r;
        this.field_70553_i = g;
        this.field_70551_j = b;
    }

    /** Draws the particle as a camera-facing quad. */
    public void func_70539_a(Tessellator tessellator, float partialTicks, float rotX, float rotXZ, float rotZ, float rotYZ, float rotXY) {}

    @Override
    public void func_70071_h_() {
        this.field_70169_q = this.field_70165_t;
        this.field_70167_r = this.field_70163_u;
        this.field_70166_s = this.field_70161_v;
        if (this.field_70546_d++ >= this.field_70547_e) {
            this.func_70106_y();
        }
        // Moves without collision, gravity or drag; the real particle slows by 0.98 each tick.
        this.func_70107_b(this.field_70165_t + this.field_70159_w, this.field_70163_u + this.field_70181_x, this.field_70161_v + this.field_70179_y);
    }
}
