// Stand-in for the host (Minecraft 1.7.10 / Forge / FML), not the real class: only the members the mod calls.
package net.minecraft.item;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

/** A piece of armour: using it puts it on, in armour slot 3 - type (type 0, the helmet, in slot 3). */
public class ItemArmor extends Item
{
    public enum ArmorMaterial
    {
        CLOTH
    }

    public final ArmorMaterial material;
    public final int renderIndex;
    public final int armorType;

    public ItemArmor(ArmorMaterial material, int renderIndex, int armorType)
    {
        this.material = material;
        this.renderIndex = renderIndex;
        this.armorType = armorType;
        // Holds no durability or protection; the real constructor takes both from the material.
        func_77625_d(1);
    }

    @Override
    public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player)
    {
        int slot = 3 - armorType;
        if (player.field_71071_by.field_70460_b[slot] == null)
        {
            player.field_71071_by.field_70460_b[slot] = new ItemStack(this);
            stack.field_77994_a--;
        }
        return stack;
    }
}
