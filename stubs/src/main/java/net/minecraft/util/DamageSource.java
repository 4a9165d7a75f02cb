// Stand-in for the host (Minecraft 1.7.10 / Forge / FML), not the real class: only the members the mod calls.
package net.minecraft.util;

import net.minecraft.entity.Entity;

/** What hurt an entity: a type name and, for an attack, the attacker. */
public class DamageSource
{
    private final String type;
    private final Entity attacker;

    public DamageSource(String type, Entity attacker)
    {
        this.type = type;
        this.attacker = attacker;
    }

    public String func_76355_l()
    {
        return type;
    }

    /** The attacker, or null. */
    public Entity func_76346_g()
    {
        return attacker;
    }

    /** The entity that dealt the damage directly: here the attacker itself. */
    public Entity func_76364_f()
    {
        // Minecraft's indirect sources, such as arrows, return the projectile here and its shooter
        // from func_76346_g.
        return attacker;
    }
}
