// Stand-in for the host (Minecraft 1.7.10 / Forge / FML), not the real class: only the members the mod calls.
package net.minecraft.util;

public class MathHelper
{
    /**
     * Exact sine and cosine here; Minecraft's come from an approximate lookup table.
     */
    public static float func_76126_a(float value)
    {
        return (float) Math.sin(value);
    }

    public static float func_76134_b(float value)
    {
        return (float) Math.cos(value);
    }
}
