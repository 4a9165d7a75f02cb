// Stand-in for the host (Minecraft 1.7.10 / Forge / FML), not the real class: only the members the mod calls.
package net.minecraft.potion;

public class Potion
{
    // Effects the mod gives; the ids are the stand-in's own.
    public static final Potion field_76424_c = new Potion(1);
    public static final Potion field_76420_g = new Potion(2);
    public static final Potion field_76430_j = new Potion(3);
    public static final Potion field_76441_p = new Potion(4);

    public final int field_76415_H;

    /**
     * Unlike Minecraft's constructor, this one enters the effect in no table indexed by id.
     */
    public Potion(int id)
    {
        this.field_76415_H = id;
    }

    public int func_76396_c()
    {
        return field_76415_H;
    }
}
