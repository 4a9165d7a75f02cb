// Stand-in for the host (Minecraft 1.7.10 / Forge / FML), not the real class: only the members the mod calls.
package cpw.mods.fml.common;

import java.util.HashSet;
import java.util.Set;

/** The stand-in host's list of loaded mods: only the mod it loads, no other. */
public class Loader
{
    public static final Set<String> loadedMods = new HashSet<String>();

    public static boolean isModLoaded(String modid)
    {
        return loadedMods.contains(modid);
    }
}
