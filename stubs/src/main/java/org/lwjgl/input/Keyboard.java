// Stand-in for the host's LWJGL Keyboard: only the key codes the mod binds.
package org.lwjgl.input;

public class Keyboard {
    public static final int KEY_U = 22;
    public static final int KEY_J = 36;
    public static final int KEY_V = 47;
    public static final int KEY_N = 49;
    public static final int KEY_M = 50;
}
