// Stand-in for the host (Minecraft 1.7.10 / Forge / FML), not the real class: only the members the mod calls.
package cpw.mods.fml.common.event;

import java.io.File;

public class FMLPreInitializationEvent
{
    private final File configDir;
    private final String modid;

    public FMLPreInitializationEvent(File configDir, String modid)
    {
        this.configDir = configDir;
        this.modid = modid;
    }

    /** The mod's own config file: {@code <configDir>/<modid>.cfg}. */
    public File getSuggestedConfigurationFile()
    {
        return new File(configDir, modid + ".cfg");
    }

    public File getModConfigurationDirectory()
    {
        return configDir;
    }
}
