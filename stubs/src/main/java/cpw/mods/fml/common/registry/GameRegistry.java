// Stand-in for the host (Minecraft 1.7.10 / Forge / FML), not the real class: only the members the mod calls.
package cpw.mods.fml.common.registry;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.item.Item;

public class GameRegistry
{
    /** Registered items by name, in registration order. */
    public static final Map<String, Item> items = new LinkedHashMap<String, Item>();

    public static void registerItem(Item item, String name)
    {
        items.put(name, item);
    }

    /**
     * FML's findItem takes a mod id and a name.
     */
    public static Item findItem(String name)
    {
        return items.get(name);
    }
}
