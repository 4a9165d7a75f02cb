// Stand-in for the host's GL texture-unit helper: no renderer, so switching units does nothing.
package net.minecraft.client.renderer;

public class OpenGlHelper {
    public static int field_77478_a = 33984;
    public static int field_77476_b = 33985;

    public static void func_77473_a(int textureUnit) {}
}
