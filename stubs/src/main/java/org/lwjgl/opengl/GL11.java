// Stand-in for the host's LWJGL GL11 binding: there is no renderer here, so every call does nothing.
package org.lwjgl.opengl;

/**
 * Methods here keep no blend, colour or matrix state; LWJGL's GL11 forwards each call to the
 * current OpenGL context.
 */
public class GL11 {
    public static final int GL_SRC_ALPHA = 770;
    public static final int GL_ONE_MINUS_SRC_ALPHA = 771;
    public static final int GL_CULL_FACE = 2884;
    public static final int GL_LIGHTING = 2896;
    public static final int GL_BLEND = 3042;
    public static final int GL_TEXTURE_2D = 3553;
    public static final int GL_LINE_SMOOTH = 2848;
    public static final int GL_POLYGON_SMOOTH = 2881;
    public static final int GL_LINE_SMOOTH_HINT = 3154;
    public static final int GL_POLYGON_SMOOTH_HINT = 3155;
    public static final int GL_NICEST = 4354;

    public static void glColor4f(float r, float g, float b, float a) {}
    public static void glEnable(int cap) {}
    public static void glDisable(int cap) {}
    public static void glBlendFunc(int src, int dst) {}
    public static void glHint(int target, int mode) {}
    public static void glPushMatrix() {}
    public static void glPopMatrix() {}
    public static void glNormal3f(float x, float y, float z) {}
    public static void glScalef(float x, float y, float z) {}
    public static void glTranslatef(float x, float y, float z) {}
    public static void glRotatef(float angle, float x, float y, float z) {}
}
