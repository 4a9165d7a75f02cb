// Stand-in for the host (Minecraft 1.7.10 / Forge / FML), not the real class: only the members the mod calls.
package net.minecraft.entity.ai.attributes;

public interface IAttributeInstance
{
    /** Sets the base value. */
    void func_111128_a(double value);

    double func_111125_b();
}
