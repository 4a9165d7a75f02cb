// Stand-in for the host (Minecraft 1.7.10 / Forge / FML), not the real class: only the members the mod calls.
package net.minecraft.entity.ai.attributes;

/** An attribute with a name and a default base value. */
public class BaseAttribute implements IAttribute, IAttributeInstance
{
    private final String name;
    /**
     * Settable here; the real class only describes an attribute, and each entity's value is held
     * in a separate instance.
     */
    private double value;

    public BaseAttribute(String name, double value)
    {
        this.name = name;
        this.value = value;
    }

    public String func_111108_a()
    {
        return name;
    }

    public void func_111128_a(double value)
    {
        this.value = value;
    }

    public double func_111125_b()
    {
        return value;
    }
}
