// Stand-in for the base mod (JRMCore), not the real class: only the members the add-on calls.
package JinRyuu.JRMCore;

import net.minecraft.client.settings.KeyBinding;

public class JRMCoreKeyHandler
{
    /** The base mod's ascend key (K). */
    public static KeyBinding KiAscend = new KeyBinding("KiAscend", 37, "JRMCore");
}
