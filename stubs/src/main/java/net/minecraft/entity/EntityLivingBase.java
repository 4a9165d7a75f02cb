// Stand-in for the host (Minecraft 1.7.10 / Forge / FML), not the real class: only the members the mod calls.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.entity.ai.attributes.BaseAttribute;
import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;

public class EntityLivingBase extends Entity
{
    private final Map<IAttribute, IAttributeInstance> attributes = new HashMap<IAttribute, IAttributeInstance>();
    /** Active potion effects by potion id. */
    public final Map<Integer, PotionEffect> activePotions = new HashMap<Integer, PotionEffect>();

    public EntityLivingBase(World world)
    {
        super(world);
    }

    /** The entity's instance of the attribute, created from its default on first use. */
    public IAttributeInstance func_110148_a(IAttribute attribute)
    {
        // The real class gives null for an attribute the entity never registered; this one makes
        // it on first use.
        IAttributeInstance inst = attributes.get(attribute);
        if (inst == null)
        {
            inst = new BaseAttribute(attribute.func_111108_a(), ((IAttributeInstance) attribute).func_111125_b());
            attributes.put(attribute, inst);
        }
        return inst;
    }

    public boolean func_70644_a(Potion potion)
    {
        return activePotions.containsKey(potion.field_76415_H);
    }

    public void func_70690_d(PotionEffect effect)
    {
        // Replaces any effect with this id; the real class combines the two effects.
        activePotions.put(effect.id, effect);
    }
}
