// Stand-in for the host (Minecraft 1.7.10 / Forge / FML), not the real class: only the members the mod calls.
package net.minecraft.entity.ai.attributes;

public interface IAttribute
{
    String func_111108_a();
}
