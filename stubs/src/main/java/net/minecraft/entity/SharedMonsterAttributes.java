// Stand-in for the host (Minecraft 1.7.10 / Forge / FML), not the real class: only the members the mod calls.
package net.minecraft.entity;

import net.minecraft.entity.ai.attributes.BaseAttribute;
import net.minecraft.entity.ai.attributes.IAttribute;

/**
 * Attack damage here has no lower bound of zero, unlike the real ranged attribute.
 */
public class SharedMonsterAttributes
{
    /** Attack damage; base 1.0. */
    public static final IAttribute field_111264_e = new BaseAttribute("generic.attackDamage", 1.0D);
}
