// Stand-in for the host's render manager: only the camera offsets, and the renderer that drew an
// entity last, which is all that can be seen of a frame without a screen.
package net.minecraft.client.renderer.entity;

public class RenderManager {
    /** Camera position, subtracted from an entity's position to draw it. */
    public static double field_78725_b;
    public static double field_78726_c;
    public static double field_78723_d;

    public static Render lastRender;
}
