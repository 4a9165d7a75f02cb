// Stand-in for the host (Minecraft 1.7.10 / Forge / FML), not the real class: only the members the mod calls.
package net.minecraft.creativetab;

import net.minecraft.item.Item;

/** An item group in the creative inventory. */
public abstract class CreativeTabs
{
    public final String label;

    public CreativeTabs(String label)
    {
        // Only keeps the label; the real class also claims a slot in the creative inventory's tab
        // list.
        this.label = label;
    }

    /** The item shown as the group's icon. */
    public abstract Item func_78016_d();
}
