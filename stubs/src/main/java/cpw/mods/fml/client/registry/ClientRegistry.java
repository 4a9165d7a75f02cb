// Stand-in for the host (Minecraft 1.7.10 / Forge / FML), not the real class: only the members the mod calls.
package cpw.mods.fml.client.registry;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.settings.KeyBinding;

public class ClientRegistry
{
    /** Every registered key binding; the stand-in host presses them by description. */
    public static final List<KeyBinding> keyBindings = new ArrayList<KeyBinding>();

    /**
     * Here a list without duplicates; FML appends the key to the game settings' key array.
     */
    public static void registerKeyBinding(KeyBinding key)
    {
        if (!keyBindings.contains(key))
        {
            keyBindings.add(key);
        }
    }
}
