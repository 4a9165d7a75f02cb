// Stand-in for the host (Minecraft 1.7.10 / Forge / FML), not the real class: only the members the mod calls.
package net.minecraft.potion;

public class PotionEffect
{
    public final int id;
    /**
     * The fields are final here, while Minecraft's effect counts its duration down each tick.
     */
    public final int duration;
    public final int amplifier;

    public PotionEffect(int id, int duration, int amplifier)
    {
        this.id = id;
        this.duration = duration;
        this.amplifier = amplifier;
    }
}
