// Stand-in for the host's vertex batcher: there is no renderer, so vertices go nowhere.
package net.minecraft.client.renderer;

public class Tessellator {
    /** The shared instance. */
    public static final Tessellator field_78398_a = new Tessellator();

    /** Starts a batch of quads. */
    public void func_78382_b() {}

    public void func_78369_a(float r, float g, float b, float a) {}

    /** Adds a vertex with texture coordinates. */
    public void func_78374_a(double x, double y, double z, double u, double v) {}

    /** Draws the batch. */
    public int func_78381_a() {
        // Always 0, where the real draw reports the batch size.
        return 0;
    }
}
